/*
 * Lists upcoming festivals from FestivalUtil.upcoming() in a RecyclerView, one row per item.
 * Tapping a row opens AddSortActivity prefilled with that festival's name and date. The list is
 * fetched once in initViews and is not refreshed while the activity is open.
 */
package com.elvitro.days.module;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.utils.FestivalUtil;

import java.util.List;

public class FestivalActivity extends BaseActivity {

    /**
     * Opaque ARGB colors for the days block. COLOR_TODAY marks rows whose days value is 0, and
     * COLOR_NORMAL marks all other rows.
     */
    private static final int COLOR_TODAY = 0xFFF78803;
    private static final int COLOR_NORMAL = 0xFF3184D0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_festival;
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.fl_back).setOnClickListener(v -> finish());

        RecyclerView rv = findViewById(R.id.rv_festival);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Adapter(FestivalUtil.upcoming()));
    }

    /**
     * Sends plain "name" and "date" extras, not the Serializable "data" SortBean that the detail
     * screen uses.
     */
    private void openAdd(FestivalUtil.Item item) {
        Intent intent = new Intent(this, AddSortActivity.class);
        intent.putExtra("name", item.name);
        intent.putExtra("date", item.date);
        startActivity(intent);
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        private final List<FestivalUtil.Item> items;

        Adapter(List<FestivalUtil.Item> items) {
            this.items = items;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_festival, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            FestivalUtil.Item item = items.get(position);
            boolean today = item.days == 0;
            holder.icon.setText(item.icon);
            holder.name.setText(item.name);
            holder.date.setText(FestivalUtil.dateText(item.date));
            holder.block.setBackgroundColor(today ? COLOR_TODAY : COLOR_NORMAL);
            holder.prefix.setText(today ? "就是" : "还有");
            holder.days.setText(today ? "今天" : String.valueOf(item.days));
            holder.unit.setVisibility(today ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> openAdd(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Looks up the seven row views once per inflated row, so later rebinding only sets text, color
     * and visibility.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final TextView icon;
        final TextView name;
        final TextView date;
        final View block;
        final TextView prefix;
        final TextView days;
        final TextView unit;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.tv_festival_icon);
            name = view.findViewById(R.id.tv_festival_name);
            date = view.findViewById(R.id.tv_festival_date);
            block = view.findViewById(R.id.ll_festival_days);
            prefix = view.findViewById(R.id.tv_festival_prefix);
            days = view.findViewById(R.id.tv_festival_days);
            unit = view.findViewById(R.id.tv_festival_unit);
        }
    }
}
