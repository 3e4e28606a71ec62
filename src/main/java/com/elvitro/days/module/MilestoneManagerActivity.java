/*
 * Lets the user choose which sort entries count as milestones, and holds the edits in memory until
 * they are saved. The list comes from SortBeanManager and is shown in a SortListAdapter with
 * milestone mode on. A select-all toggle is kept in step with the per-row flags. Row taps and the
 * toggle only change flags on the shared list; save writes every entry back and closes, while back
 * closes without writing, so unsaved toggles are dropped.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.adapter.SortListAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;

import java.util.ArrayList;
import java.util.List;

public class MilestoneManagerActivity extends BaseActivity {

    private ImageView ivBack;
    private LinearLayout llSelected;
    ImageView ivSave;
    private TextView tvSortName;
    SortListAdapter sortListAdapter;
    List<SortBean> sortList;
    private RecyclerView rvList;
    private ImageView ivSelected;
    LinearLayout llEmpty;
    /**
     * Holds whether every entry is a milestone. Only setAllSelected writes it, and the select-all
     * click reads it to decide which way to flip.
     */
    boolean isAllSelected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_milestone_manager;
    }

    @Override
    protected void initViews() {
        ivSave = (ImageView) findViewById(R.id.iv_save);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvSortName = (TextView) findViewById(R.id.tv_sort_name);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        ivSelected = (ImageView) findViewById(R.id.iv_selected);
        llSelected = (LinearLayout) findViewById(R.id.ll_selected);

        sortListAdapter = new SortListAdapter();
        sortList = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(sortListAdapter);

        sortListAdapter.setMilestone(true);

        sortList = SortBeanManager.findTagMiles(false);
        sortListAdapter.setNewData(sortList);

        // With nothing loaded, the toggle is cleared and no data is touched. Otherwise it starts
        // checked only when every entry already has its flag set, so one unflagged entry out of
        // five leaves it unchecked.
        if (DataUtils.isListEmpty(sortList)) {
            llEmpty.setVisibility(View.VISIBLE);
            setAllSelected(false, false);
        } else {
            boolean isAllSelected = true;
            for (SortBean sortBean : sortList) {

                if (!sortBean.isMilestone()) {
                    isAllSelected = false;
                }
            }
            setAllSelected(isAllSelected, false);
            llEmpty.setVisibility(View.GONE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an empty list the screen stays open and nothing is written. Otherwise each
                // entry is saved with a condition on its own id, so the in-memory flags are stored
                // row by row.
                if (DataUtils.isListEmpty(sortList)) {
                    return;
                }

                for (SortBean sortBean : sortList) {
                    sortBean.saveOrUpdate("id = ?", "" + sortBean.getId());
                }
                finish();
            }
        });

        llSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (DataUtils.isListEmpty(sortList)) {
                    return;
                }
                // Passing true as updateFlag pushes the flipped state onto every entry. The
                // recount paths pass false and only redraw the icon.
                setAllSelected(!isAllSelected, true);
            }
        });

        sortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Flips only the tapped entry, then counts all flags again. The select-all icon
                // turns on when the last unflagged entry is tapped, and turns off as soon as any
                // entry is cleared.
                SortBean sortBean = sortList.get(position);
                sortBean.setMilestone(!sortBean.isMilestone());
                sortListAdapter.notifyDataSetChanged();

                boolean isAllSelected = true;
                for (SortBean sortBean1 : sortList) {

                    if (!sortBean1.isMilestone()) {
                        isAllSelected = false;
                    }
                }
                setAllSelected(isAllSelected, false);
            }
        });
    }

    /**
     * Stores the select-all state and swaps its icon; resource 0 clears the image. Entries are
     * overwritten and the adapter reloaded only when updateFlag is true and the list is non-empty,
     * so callers that only recount pass false to avoid flagging the list again.
     */
    public void setAllSelected(boolean isAllSelected, boolean updateFlag) {
        updateFlag = updateFlag && !DataUtils.isListEmpty(sortList);

        this.isAllSelected = isAllSelected;
        if (isAllSelected) {
            if (updateFlag) {
                for (SortBean sortBean : sortList) {
                    sortBean.setMilestone(true);
                }
            }

            ivSelected.setImageResource(R.mipmap.icon_sort_selected);
        } else {
            if (updateFlag) {
                for (SortBean sortBean : sortList) {
                    sortBean.setMilestone(false);
                }
            }
            ivSelected.setImageResource(0);
        }

        if (updateFlag) {
            sortListAdapter.setNewData(sortList);
        }
    }
}
