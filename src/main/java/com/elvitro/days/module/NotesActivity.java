/*
 * Shows the notes from SortBeanManager.findNotesBeans in a vertical list, with an empty-state
 * layout in place of the list when there are none. The add button opens AddNotesActivity with a
 * null note and true, and a row tap opens it with that row's NotesBean and false. Any NotesBean
 * event delivered on the main thread reloads the whole list, so changes saved in the editor appear
 * here.
 */
package com.elvitro.days.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvitro.days.R;
import com.elvitro.days.adapter.NotesAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.NotesBean;
import com.elvitro.days.manager.SortBeanManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotesActivity extends BaseActivity {
    private ImageView iv_back;
    private FrameLayout iv_add;
    private RecyclerView rv_list;
    private LinearLayout ll_notes_empty;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notes;
    }

    @Override
    protected void initViews() {
        super.initViews();

        iv_back = findViewById(R.id.iv_back);

        iv_add = findViewById(R.id.iv_add);

        rv_list = findViewById(R.id.rv_list);
        ll_notes_empty = findViewById(R.id.ll_notes_empty);

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AddNotesActivity.startNotesRecord(NotesActivity.this, null, true);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and is then used by initAction and updateData, so both
        // depend on initViews having run first or they hit a null adapter.
        notesAdapter = new NotesAdapter();
        rv_list.setAdapter(notesAdapter);
        updateData();
    }

    @Override
    protected void initAction() {
        super.initAction();
        notesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which updateData replaces as a
                // whole, so the bean passed is the one shown at the time of the tap.
                AddNotesActivity.startNotesRecord(NotesActivity.this, (NotesBean) notesAdapter.getData().get(position), false);
            }
        });
    }


    NotesAdapter notesAdapter;

    public void updateData() {
        notesAdapter.setNewData(SortBeanManager.findNotesBeans());
        // A null result and an empty list both show the empty layout; any other result hides it.
        if (notesAdapter.getData() == null || notesAdapter.getData().size() == 0) {
            ll_notes_empty.setVisibility(View.VISIBLE);
        } else {
            ll_notes_empty.setVisibility(View.GONE);

        }
    }


    /**
     * The event's contents are ignored: any posted NotesBean triggers a full reload rather than an
     * in-place update of one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNotesBean(NotesBean event) {
        updateData();

    }

}
