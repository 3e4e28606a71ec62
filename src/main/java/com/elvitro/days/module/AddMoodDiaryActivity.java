/*
 * Screen that edits one mood diary record, and stores or deletes it through LitePal. A caller
 * opens it with startAddMoodDiary, passing the record and an isSave flag. initData fills the day,
 * weekday, note and expression from the record. The expression dialog changes only the record's
 * title and image index. Confirm writes the note, then inserts the record or updates it by id.
 * Delete asks first, then removes the row. Both paths post an empty MoodDiaryBean on EventBus and
 * finish.
 */
package com.elvitro.days.module;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.MoodDiaryBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.MoodDiaryDialog;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddMoodDiaryActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_expression;
    TextView tv_day;
    TextView tv_week;
    ImageView iv_expression;
    LinearLayout ll_expression;
    ImageView iv_back;
    TextView tv_delet;
    TextView tv_confirm;
    EditText et_note;

    /**
     * The record being edited. It arrives through the "data" extra, and every edit changes this
     * same object.
     */
    private MoodDiaryBean moodDiaryBean;

    /**
     * True means a new record that save() inserts. False means an existing row: the delete button
     * is then shown, and save() updates by id.
     */
    private boolean isSave;
    /**
     * Created on first use and then reused, so later taps reopen the same dialog.
     */
    private MoodDiaryDialog moodDiaryDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_mood_diary;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tv_expression = findViewById(R.id.tv_expression);
        tv_day = findViewById(R.id.tv_day);
        tv_week = findViewById(R.id.tv_week);
        iv_expression = findViewById(R.id.iv_expression);
        ll_expression = findViewById(R.id.ll_expression);
        iv_back = findViewById(R.id.iv_back);
        tv_delet = findViewById(R.id.tv_delet);
        tv_confirm = findViewById(R.id.tv_confirm);
        et_note = findViewById(R.id.et_note);
    }

    @Override
    protected void initData() {
        super.initData();
        // Assumes the launching Intent has extras and a non-null "data" bean, as startAddMoodDiary
        // sets them. Without them this line throws.
        moodDiaryBean = (MoodDiaryBean) getIntent().getExtras().getSerializable("data");
        isSave = getIntent().getExtras().getBoolean("isSave");
        if (!isSave) {
            tv_delet.setVisibility(View.VISIBLE);
        }
        tv_day.setText(moodDiaryBean.getDay());
        tv_week.setText(DateUtil.dateToWeek(moodDiaryBean.getDate()));

        if (moodDiaryBean.getContent() != null) {
            et_note.setText(moodDiaryBean.getContent());
        }
        tv_expression.setText(moodDiaryBean.getTitle());
        // getImg() is an index into MoodDiaryActivity.expressionImg, so it must lie inside that
        // array's bounds.
        iv_expression.setImageResource(MoodDiaryActivity.expressionImg[moodDiaryBean.getImg()]);
    }

    /**
     * Entry point that sets the two extras initData reads.
     */
    public static void startAddMoodDiary(Context context, MoodDiaryBean moodDiaryBean, boolean isSave) {
        Intent intent = new Intent(context, AddMoodDiaryActivity.class);
        intent.putExtra("data", moodDiaryBean);
        intent.putExtra("isSave", isSave);
        context.startActivity(intent);
    }

    @Override
    protected void initAction() {
        super.initAction();
        tv_day.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_delet.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        ll_expression.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_delet) {
            deleteClick();
        } else if (v.getId() == R.id.tv_confirm) {
            save();
        } else if (v.getId() == R.id.ll_expression) {
            if (moodDiaryDialog == null) {
                // The dialog returns a bean whose title and image are copied onto the edited
                // record. The note, date and id stay unchanged.
                moodDiaryDialog = new MoodDiaryDialog(this, 0, new MoodDiaryDialog.OnClickListener() {
                    @Override
                    public void onClick(MoodDiaryBean moodDiaryBean) {
                        AddMoodDiaryActivity.this.moodDiaryBean.setTitle(moodDiaryBean.getTitle());
                        AddMoodDiaryActivity.this.moodDiaryBean.setImg(moodDiaryBean.getImg());

                        tv_expression.setText(moodDiaryBean.getTitle());
                        iv_expression.setImageResource(MoodDiaryActivity.expressionImg[moodDiaryBean.getImg()]);
                    }
                });
            }
            moodDiaryDialog.showDialog();
        }
    }

    private void save() {
        // The note text is copied onto the record before either write, so an empty note is stored
        // as an empty string.
        moodDiaryBean.setContent(et_note.getText().toString());

        if (isSave) {
            moodDiaryBean.save();
        } else {
            // Updates the row whose id matches this record's id. If no row matches, LitePal's
            // saveOrUpdate inserts instead.
            moodDiaryBean.saveOrUpdate("id = ?", moodDiaryBean.getId() + "");
        }
        Log.e("MoodDiaryBean: " + isSave, new Gson().toJson(moodDiaryBean));
        // Posts a new, empty bean and not the saved one, so subscribers learn only that mood diary
        // data changed.
        EventBus.getDefault().post(new MoodDiaryBean());
        finish();
    }

    public void deleteClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(SortBeanManager.getKeyString(this, R.string.prompt));
        builder.setMessage(SortBeanManager.getKeyString(this, R.string.deleted_hint));
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.showToast(getResources().getString(R.string.successfully_deleted));
                // Deletes by the record's id. This button is visible only when isSave is false,
                // meaning the record has a row.
                LitePal.delete(MoodDiaryBean.class, moodDiaryBean.getId());
                dialog.dismiss();
                EventBus.getDefault().post(new MoodDiaryBean());
                finish();
            }
        });
        builder.setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
