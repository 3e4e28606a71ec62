package com.elvitro.days.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.bean.LockAutoTime;

import java.util.List;

/**
 * Single-choice list of lock times (or lock music). The title is shown above the first row, so
 * row positions stay the list's indexes.
 */
public class SelectTimeAdapter extends RecyclerView.Adapter<SelectTimeAdapter.ViewHolder> {

    private final List<LockAutoTime> mTimeList;
    private final Context context;
    private String title;
    private int position;
    private OnItemClickListener listener;

    public SelectTimeAdapter(List<LockAutoTime> timeList, Context context) {
        this.mTimeList = timeList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        LockAutoTime lockAutoTime = mTimeList.get(pos);
        holder.tvTitle.setVisibility(pos == 0 && title != null ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(title);
        holder.tvName.setText(lockAutoTime.getTitle());
        holder.ivSelected.setImageResource(pos == position ? R.drawable.ic_check_circle : R.drawable.ic_circle_outline);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                int p = holder.getAdapterPosition();
                listener.onItemClick(mTimeList.get(p), p == position, p);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTimeList.size();
    }

    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(LockAutoTime lockAutoTime, boolean isSelected, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvName;
        ImageView ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }
}
