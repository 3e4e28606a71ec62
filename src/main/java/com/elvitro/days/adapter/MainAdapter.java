package com.elvitro.days.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.bean.CommLockInfo;
import com.elvitro.days.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed apps of the app lock: icon, name and a lock switch. The switch is saved under
 * "lock_" + package name.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    private final Context context;
    private List<CommLockInfo> lockInfos = new ArrayList<>();

    public MainAdapter(Context context) {
        this.context = context;
    }

    public void setLockInfos(List<CommLockInfo> lockInfos) {
        this.lockInfos = lockInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lock_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String packageName = lockInfos.get(position).getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            holder.ivAppIcon.setImageDrawable(pm.getApplicationIcon(info));
            holder.tvAppName.setText(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            // 应用已卸载
            holder.ivAppIcon.setImageDrawable(null);
            holder.tvAppName.setText(packageName);
        }
        holder.cbLock.setOnCheckedChangeListener(null);
        holder.cbLock.setChecked(SPUtils.getBoolean(context, "lock_" + packageName, false));
        holder.cbLock.setOnCheckedChangeListener((buttonView, isChecked) ->
                SPUtils.putBoolean(context, "lock_" + packageName, isChecked));
    }

    @Override
    public int getItemCount() {
        return lockInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAppIcon;
        TextView tvAppName;
        CheckBox cbLock;

        ViewHolder(View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.iv_app_icon);
            tvAppName = itemView.findViewById(R.id.tv_app_name);
            cbLock = itemView.findViewById(R.id.cb_lock);
        }
    }
}
