/*
 * Lets the user create a new turntable question or edit an existing one, keeping its options in a
 * list that the RecyclerView adapter shows and then writing everything to the database. A
 * QuestionBean passed as the "data" extra selects edit mode; without it the screen starts in
 * create mode with one blank option. Options are added one at a time by the add button, which
 * stops at ten, or arrive as newline-separated text through onNewIntent. Saving validates the
 * question and options, stores the options as JSON inside the question, posts an empty
 * QuestionBean on the event bus and closes the screen. Both the toolbar back button and the system
 * back key go through a save/exit/cancel dialog.
 */
package com.elvitro.days.module;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvitro.days.R;
import com.elvitro.days.adapter.DecideListAdapter;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.DecideBean;
import com.elvitro.days.bean.QuestionBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TurntableDetActivity extends BaseActivity {

    ImageView action_back;
    TextView action_title;

    EditText et_question;
    RecyclerView rv_decide_list;

    LinearLayout ll_add;
    LinearLayout ll_add_list;
    ImageView iv_save;

    DecideListAdapter decideListAdapter;

    /**
     * Null while creating. In edit mode it holds the record that was passed in, and saveDecide
     * writes the new title and options back onto it.
     */
    QuestionBean questionBean;

    /**
     * True means create mode: saveDecide builds a fresh QuestionBean and inserts it with save().
     * False means the loaded record is updated by its id.
     */
    boolean isSave;
    AlertDialog dialog;
    /**
     * Backing list handed to the adapter with setNewData after every change; initViews, the add
     * button and onNewIntent all append to it.
     */
    ArrayList<DecideBean> decideBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_turntable_det;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Null when the screen was opened without a "data" extra, as TurntableListActivity's add
        // button does; that null picks create mode below.
        questionBean = (QuestionBean) getIntent().getSerializableExtra("data");

        action_back = findViewById(R.id.action_back);
        action_title = findViewById(R.id.action_title);

        iv_save = findViewById(R.id.iv_save);
        et_question = findViewById(R.id.et_question);
        rv_decide_list = findViewById(R.id.rv_decide_list);
        ll_add = findViewById(R.id.ll_add);
        ll_add_list = findViewById(R.id.ll_add_list);

        decideListAdapter = new DecideListAdapter();

        rv_decide_list.setLayoutManager(new LinearLayoutManager(this));
        rv_decide_list.setAdapter(decideListAdapter);

        decideBeans = new ArrayList<>();

        action_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitSave();
            }
        });

        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is for exactly 10, which works here because this button adds one row
                // per tap. onNewIntent appends with no such check, so saveDecide also tests for
                // more than 10.
                if (decideListAdapter.getData() != null && decideListAdapter.getData().size() == 10) {
                    ToastUtil.showCustom(TurntableDetActivity.this,getResources().getString(R.string.add_max_10_options));
                    return;
                }
                decideListAdapter.setAdd(true);
                // A blank DecideBean shows as an empty row to fill in; saveDecide refuses to save
                // while any option title is still empty.
                decideBeans.add(new DecideBean());
                decideListAdapter.setNewData(decideBeans);
            }
        });

        ll_add_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TurntableDetActivity.this, AddDecideActivity.class));
            }
        });

        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDecide();
            }
        });
        // Create mode starts with one empty option row. Edit mode fills in the question text and
        // restores the options that SortBeanManager.getDecideBeans reads from the stored question.
        if (questionBean == null) {
            action_title.setText(getResources().getString(R.string.Create_new_turntable));
            isSave = true;
            decideBeans.add(new DecideBean());
        } else {
            action_title.setText(getResources().getString(R.string.Edit_turntable));
            isSave = false;
            et_question.setText(questionBean.getTitle());
            List<DecideBean> beanList = SortBeanManager.getDecideBeans(questionBean);

            decideBeans.addAll(beanList);
        }
        decideListAdapter.setNewData(decideBeans);
    }

    /**
     * Checks run in a fixed order: question text present, at least 2 options, at most 10, every
     * option titled. The first failure shows a toast and returns with nothing written; for
     * example, 11 titled options fail at the third check.
     */
    private void saveDecide() {
        if (TextUtils.isEmpty(et_question.getText().toString())) {
            ToastUtil.showCustom(this, getResources().getString(R.string.Please_enter_question));
            return;
        }
        // Any list with fewer than two options, including an empty or null one, is rejected here.
        if (decideListAdapter.getData() == null||decideListAdapter.getData().size()==0||decideListAdapter.getData().size()<2) {
            ToastUtil.showCustom(this, getResources().getString(R.string.Add_least_2_options));
            return;
        }
        if (decideListAdapter.getData() != null && decideListAdapter.getData().size() > 10) {
            ToastUtil.showCustom(this, getResources().getString(R.string.add_max_10_options));
            return;
        }
        for (DecideBean temp: decideListAdapter.getData()) {
            if (TextUtils.isEmpty(temp.getTitle())) {
                ToastUtil.showCustom(this, getResources().getString(R.string.Please_fill_in_options));
                return;
            }
        }
        if (isSave) {
            questionBean = new QuestionBean();
        }
        questionBean.setTitle(et_question.getText().toString());
        // All options are stored as one JSON string in the question's decide field, serialized by
        // Gson from the adapter's current data.
        questionBean.setDecide(new Gson().toJson(decideListAdapter.getData()));
        if (isSave) {
            questionBean.save();
        } else {
            // Updates the row whose id matches this question's id.
            questionBean.saveOrUpdate("id = ?", questionBean.getId() + "");
        }
        // The posted QuestionBean is empty and only acts as a signal: a subscriber such as
        // TurntableListActivity.refreshQuestionData reloads its list from the database when it
        // arrives.
        EventBus.getDefault().post(new QuestionBean());
        finish();
    }

    @Override
    public void onBackPressed() {
        exitSave();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Save runs saveDecide, which can fail
     * validation and leave the screen open. Exit finishes without saving. Cancel only closes the
     * dialog.
     */
    public void exitSave() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.ave_this_edit));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveDecide();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.Exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Each line of the "decideList" extra becomes a new option, appended after the existing ones.
     * For example, "Yes\nNo" adds two options titled Yes and No.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            String decideList = intent.getStringExtra("decideList");
            if (!TextUtils.isEmpty(decideList)) {
                // String.split drops trailing empty strings but keeps inner ones. "A\n\nB"
                // therefore adds an untitled middle option, which saveDecide will reject until it
                // is filled in.
                if (decideList.contains("\n")) {
                    String[] split = decideList.split("\n");
                    for (int i = 0; i < split.length; i++) {
                        DecideBean decideBean = new DecideBean();
                        decideBean.setTitle(split[i]);
                        decideBeans.add(decideBean);
                    }
                } else {
                    DecideBean decideBean = new DecideBean();
                    decideBean.setTitle(decideList);
                    decideBeans.add(decideBean);
                }
                decideListAdapter.setNewData(decideBeans);
                Log.i("decideList: ", decideList + "  " + decideList.contains("\n"));
            }
        }
    }
}
