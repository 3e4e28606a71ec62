/*
 * Screen that adds or edits a short record under one category (SortBean) and stores it through
 * LitePal. startAddSmallRecord passes the record, the category and an isSave flag. initData takes
 * the working date from the record, or from today when there is none. Tapping the day or weekday
 * opens a year/month/day picker that updates that date. save() needs non-empty text, stamps the
 * chosen date plus the current time of day, then inserts or updates by id. Delete asks for
 * confirmation. Both paths post an empty SmallRecordBean on EventBus and finish.
 */
package com.elvitro.days.module;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.DisplayUtils;
import com.elvitro.days.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddSmallRecordActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_day;
    TextView tv_week;
    ImageView iv_back;
    TextView tv_delet;
    TextView tv_confirm;
    TextView tv_sort_name;
    EditText et_note;
    /**
     * Null when adding. save() then replaces it with a new bean.
     */
    private SmallRecordBean smallRecordBean;
    /**
     * The category the record belongs to. Its id is written into the record on every save, so it
     * must not be null.
     */
    SortBean sortBean;

    private boolean isSave;

    /**
     * The working date. selectedTime splits it on "-" into year, month and day, so it must keep
     * that dash-separated form.
     */
    private String curDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_small_record;
    }


    @Override
    protected void initViews() {
        super.initViews();
        tv_day = findViewById(R.id.tv_day);
        tv_week = findViewById(R.id.tv_week);
        iv_back = findViewById(R.id.iv_back);
        tv_delet = findViewById(R.id.tv_delet);
        tv_confirm = findViewById(R.id.tv_confirm);
        et_note = findViewById(R.id.et_note);
        tv_sort_name = findViewById(R.id.tv_sort_name);
    }

    @Override
    protected void initData() {
        super.initData();

        smallRecordBean = (SmallRecordBean) getIntent().getExtras().getSerializable("data");
        // Read straight from the Intent, while the other two extras are read through getExtras().
        // Both reach the same extras.
        sortBean = (SortBean) getIntent().getSerializableExtra("sortBean");
        isSave = getIntent().getExtras().getBoolean("isSave");
        // Edit mode shows the delete button and an editing title. Add mode keeps the layout's
        // defaults.
        if (!isSave) {
            tv_delet.setVisibility(View.VISIBLE);
            tv_sort_name.setText(getResources().getString(R.string.Edit_short_note));

        }
        if (smallRecordBean != null) {
            curDate = smallRecordBean.getDate();
            tv_day.setText(smallRecordBean.getDate());
            tv_week.setText(DateUtil.dateToWeek(smallRecordBean.getDate()));

            if (smallRecordBean.getContent() != null) {
                et_note.setText(smallRecordBean.getContent());
            }

        } else {
            // With no record, the date starts as today.
            curDate = DateUtil.getCurrentDate(DateUtil.FORMAT_YMD);
            tv_day.setText(curDate);
            tv_week.setText(DateUtil.dateToWeek(curDate));
        }
    }

    TimePickerView pvTime;

    /**
     * Opens the date picker at the current curDate. The picker is built once and then reused, with
     * its date reset on every call.
     */
    private void selectedTime() {
        DisplayUtils.closeKeybord(this, et_note);
        Calendar selectedDate = Calendar.getInstance();
        String[] split = curDate.split("-");
        int splitYear = Integer.valueOf(split[0]);
        // Calendar months count from zero, so a month part of 5 becomes 4 here.
        int splitMonth = Integer.valueOf(split[1]) - 1;
        int splitDay = Integer.valueOf(split[2]);
        // The time part is fixed, because only the year, month and day columns are shown.
        selectedDate.set(splitYear, splitMonth, splitDay, 0, 30, 0);

        if (pvTime == null) {
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    curDate = DateUtil.formatDatetime(date, DateUtil.FORMAT_YMD);
                    tv_day.setText(curDate);
                    tv_week.setText(DateUtil.dateToWeek(curDate));
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {

                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel(getResources().getString(R.string.year), getResources().getString(R.string.month),
                            getResources().getString(R.string.day), getResources().getString(R.string.hour),
                            getResources().getString(R.string.minute), getResources().getString(R.string.second))
                    .setItemVisibleCount(6)
                    .setDate(selectedDate)
                    .setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true);
            pvTime = timePickerBuilder.build();
            pvTime.show();
        }
        // Applied on every call, so the picker opens at the latest curDate and not at the date it
        // was built with.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    /**
     * Entry point that sets the three extras initData reads.
     */
    public static void startAddSmallRecord(Context context, SmallRecordBean smallRecordBean, SortBean sortBean, boolean isSave) {
        Intent intent = new Intent(context, AddSmallRecordActivity.class);
        intent.putExtra("data", smallRecordBean);
        intent.putExtra("sortBean", sortBean);
        intent.putExtra("isSave", isSave);
        context.startActivity(intent);
    }

    @Override
    protected void initAction() {
        super.initAction();

        iv_back.setOnClickListener(this);
        tv_delet.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        tv_day.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_week || v.getId() == R.id.tv_day) {
            selectedTime();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_delet) {
            deleteClick();
        } else if (v.getId() == R.id.tv_confirm) {
            save();
        }
    }

    private void save() {
        // Empty text is refused with a toast and nothing is written.
        if (TextUtils.isEmpty(et_note.getText().toString())) {
            ToastUtil.showCustom(this, getResources().getString(R.string.Please_enter_record));
            return;
        }
        DisplayUtils.closeKeybord(this, et_note);
        if (isSave) {
            smallRecordBean = new SmallRecordBean();
        }
        smallRecordBean.setSortId(sortBean.getId());
        // Joins the chosen date with the current time of day, so records on the same date get
        // distinct, ordered timestamps.
        smallRecordBean.setTimestamp(DateUtil.dateToTimestamp(curDate + " " + DateUtil.getCurrentDate(DateUtil.FORMAT_HMS), DateUtil.FORMAT_YMDHMS));
        smallRecordBean.setDate(curDate);
        smallRecordBean.setContent(et_note.getText().toString());

        if (isSave) {
            smallRecordBean.save();
        } else {
            // Updates the row with this record's id, or inserts one if none matches.
            smallRecordBean.saveOrUpdate("id = ?", smallRecordBean.getId() + "");
        }
        Log.e("MoodDiaryBean: " + isSave, new Gson().toJson(smallRecordBean));
        // Posts an empty bean, so subscribers are told only that short records changed.
        EventBus.getDefault().post(new SmallRecordBean());
        finish();
    }

    public void deleteClick() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(SortBeanManager.getKeyString(this, R.string.prompt));
        builder.setMessage(SortBeanManager.getKeyString(this, R.string.delete_small_records));
        builder.setCancelable(false);
        builder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.showToast(getResources().getString(R.string.successfully_deleted));
                // Reached only in edit mode, where the delete button is visible, so
                // smallRecordBean holds a stored id.
                LitePal.delete(SmallRecordBean.class, smallRecordBean.getId());
                dialog.dismiss();
                EventBus.getDefault().post(new SmallRecordBean());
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
