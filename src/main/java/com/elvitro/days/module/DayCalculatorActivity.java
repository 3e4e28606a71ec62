/*
 * A date-calculator screen with three tools. The first shifts a base date (currentDate) backward
 * or forward by a typed count of days, weeks, months or years. The second measures the span
 * between a start and an end date, optionally counting the end day. The third shows a picked date
 * alongside its lunar form. Every date is held as a year-month-day string that is split on "-"
 * whenever it is parsed. Each picker, menu or text change first writes the matching string or unit
 * field, then calls one of the recompute methods (beforeDate, afterDate, setBetween,
 * setConvertDate) to refresh the result views.
 */
package com.elvitro.days.module;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.LunarUtils;
import com.elvitro.days.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class DayCalculatorActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    TextView tvCurrentDate;
    LinearLayout llCurrentDate;
    EditText etBeforeDate;
    TextView tvBeforeDay;
    ImageView ivBeforeDay;
    TextView tvBeforeDate;
    EditText etAfterDate;
    TextView tvAfterDay;
    ImageView ivAfterDay;
    TextView tvAfterDate;
    TextView tvStartDate;
    LinearLayout llStartDate;
    TextView tvEndDate;
    LinearLayout llEndDate;
    CheckBox cbContains;
    TextView tvDay;
    TextView tvWeek;
    TextView tvMonth;
    TextView tvYear;
    RadioButton rbPublic;
    RadioButton rbLunar;
    TextView tvConvertDateTitle;
    TextView tvConvertDate;
    LinearLayout llConvertDate;
    TextView tvConvertResultTitle;
    TextView tvConvertResult;
    LinearLayout llDateReversal;
    RadioGroup radioGroup;

    /**
     * Unit strings handed to DateUtil.getDayBefore for the backward and forward offsets; showMenu
     * sets them to 年, 月, 周 or 天, and both start as 天.
     */
    String beforeDateType="天";
    String afterDateType="天";
    /**
     * currentDate is the base for both offsets, startDate and endDate bound the span, and
     * convertDate feeds the converter; each is split on "-" into three int parts when used, so
     * each must keep that shape.
     */
    String currentDate;
    String startDate;
    String endDate;
    private String convertDate;

    /**
     * Binds every widget by id; it has to run before any listener is attached or any view is
     * written, since these fields are null until then.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvCurrentDate = findViewById(R.id.tv_current_date);
        llCurrentDate = findViewById(R.id.ll_current_date);
        etBeforeDate = findViewById(R.id.et_before_date);
        tvBeforeDay = findViewById(R.id.tv_before_day);
        ivBeforeDay = findViewById(R.id.iv_before_day);
        tvBeforeDate = findViewById(R.id.tv_before_date);
        etAfterDate = findViewById(R.id.et_after_date);
        tvAfterDay = findViewById(R.id.tv_after_day);
        ivAfterDay = findViewById(R.id.iv_after_day);
        tvAfterDate = findViewById(R.id.tv_after_date);
        tvStartDate = findViewById(R.id.tv_start_date);
        llStartDate = findViewById(R.id.ll_start_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        llEndDate = findViewById(R.id.ll_end_date);
        cbContains = findViewById(R.id.cb_contains);
        tvDay = findViewById(R.id.tv_day);
        tvWeek = findViewById(R.id.tv_week);
        tvMonth = findViewById(R.id.tv_month);
        tvYear = findViewById(R.id.tv_year);
        rbPublic = findViewById(R.id.rb_public);
        rbLunar = findViewById(R.id.rb_lunar);
        tvConvertDateTitle = findViewById(R.id.tv_convert_date_title);
        tvConvertDate = findViewById(R.id.tv_convert_date);
        llConvertDate = findViewById(R.id.ll_convert_date);
        tvConvertResultTitle = findViewById(R.id.tv_convert_result_title);
        tvConvertResult = findViewById(R.id.tv_convert_result);
        llDateReversal = findViewById(R.id.ll_date_reversal);
        radioGroup = findViewById(R.id.rb_group);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_calculator;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initView();
        ivBack.setOnClickListener(this);

        // All three dates are seeded from the same current date, so both offsets first show the
        // base date itself and the span starts at zero length.
        currentDate = SortBeanManager.getCurrentDate();
        startDate = SortBeanManager.getCurrentDate();
        endDate = SortBeanManager.getCurrentDate();
        String theChristianEra = SortBeanManager.getKeyString(this,R.string.the_christian_era);
        tvCurrentDate.setText(currentDate+" "+ DateUtil.dateToWeek(currentDate));
        // The before and after result lines carry the the_christian_era label as a prefix, unlike
        // the current, start and end lines.
        tvBeforeDate.setText(theChristianEra+" "+currentDate+" "+ DateUtil.dateToWeek(currentDate));
        tvAfterDate.setText(theChristianEra+" "+currentDate+" "+ DateUtil.dateToWeek(currentDate));
        tvStartDate.setText(startDate+" "+ DateUtil.dateToWeek(startDate));
        tvEndDate.setText(endDate+" "+ DateUtil.dateToWeek(endDate));

        // The converter starts on the base date and is rendered once here so its views are filled
        // before any user action.
        convertDate = currentDate;
        setConvertDate();

        // With AdConstants.isGoogle set, the ll_date_reversal container is hidden; initAction
        // still attaches the listeners for the views it holds.
        if (AdConstants.isGoogle){
            llDateReversal.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the converter's input and result views from convertDate, computing the lunar text once
     * and placing it on whichever side the radio choice makes the result.
     */
    private void setConvertDate() {
        // The month part is passed to getLunar as written, 1-based, unlike the Calendar call in
        // selectedTime; any part that is not an int makes Integer.valueOf throw.
        String lunar = LunarUtils.getLunar(Integer.valueOf(convertDate.split("-")[0]), Integer.valueOf(convertDate.split("-")[1]), Integer.valueOf(convertDate.split("-")[2]));
        // With rbPublic checked, the picked date is shown as Gregorian under the 公立 label and the
        // lunar text is the result; otherwise the two texts and labels swap sides, but the same
        // two values are shown.
        if (rbPublic.isChecked()){
            tvConvertDate.setText(convertDate+" "+ DateUtil.dateToWeek(convertDate));
            tvConvertDateTitle.setText("公立 ");

            tvConvertResult.setText(lunar);
            tvConvertResultTitle.setText("农历 ");
        }else {
            tvConvertResult.setText(convertDate+" "+ DateUtil.dateToWeek(convertDate));
            tvConvertResultTitle.setText("公立 ");

            tvConvertDate.setText(lunar);
            tvConvertDateTitle.setText("农历 ");
        }
    }


    /**
     * Built on the first selectedTime call and then reused; later calls only update its lunar mode
     * and date rather than building a new picker.
     */
    TimePickerView pvTime;
    private void selectedTime(String time) {
        Calendar selectedDate = Calendar.getInstance();
        String[] split = time.split("-");
        // Calendar months are 0-based, so a month part of 3 becomes index 2; the time is fixed at
        // 00:30:00 because only the date wheels are shown.
        selectedDate.set(Integer.valueOf(split[0]),Integer.valueOf(split[1])-1,Integer.valueOf(split[2]),0,30,0);

        if (pvTime == null) {
            //时间选择器
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The pick is stored back as a FORMAT_YMD string, so setConvertDate and the
                    // next selectedTime call can split and parse it.
                    convertDate = DateUtil.formatDatetime(date,DateUtil.FORMAT_YMD);
                    setConvertDate();
                }
            })
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {
                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(6)
                    .setDate(selectedDate)
                    .setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2f)
                    .isAlphaGradient(true)
                    .build();
            pvTime.show();
        }
        // Reapplied on every call, so if the radio choice changed between openings, the wheels
        // switch to lunar or Gregorian values to match.
        pvTime.setLunarCalendar(rbLunar.isChecked());
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    @Override
    protected void initAction() {
        super.initAction();
        llCurrentDate.setOnClickListener(this);
        tvBeforeDay.setOnClickListener(this);
        ivBeforeDay.setOnClickListener(this);
        tvAfterDay.setOnClickListener(this);
        ivAfterDay.setOnClickListener(this);
        llStartDate.setOnClickListener(this);
        llEndDate.setOnClickListener(this);
        llConvertDate.setOnClickListener(this);
        // A radio switch only re-renders; convertDate itself stays the same.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                setConvertDate();
            }
        });
        // Toggling inclusion recomputes the span at once with the current start and end dates.
        cbContains.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                setBetween(b);
            }
        });
        etBeforeDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including deletion down to empty text, which beforeDate
                // treats as a zero offset.
                beforeDate(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAfterDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afterDate(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Writes the year, month, week and day counts between startDate and endDate into the four
     * result views through DateUtil.setBetween.
     */
    private void setBetween(boolean b) {
        //包含则添加一天  如 1号到3号 三天时间  选择包含时代表1号到3号的时间   如果不选择则代表到4号的时间  代表第二天的0点0分0秒
        if (b){
            // endDate is passed through getDayBefore with count 1 and unit 天 before the span is
            // measured; the stored endDate is left unchanged.
            DateUtil.setBetween(this,startDate,DateUtil.getDayBefore(endDate,1,"天"),tvYear,tvMonth,tvWeek,tvDay);
        }else {
            DateUtil.setBetween(this,startDate,endDate,tvYear,tvMonth,tvWeek,tvDay);
        }
    }

    /**
     * Shows currentDate shifted by the typed count in afterDateType units; empty text shows
     * currentDate itself.
     */
    private void afterDate(String s) {
        String theChristianEra = SortBeanManager.getKeyString(this,R.string.the_christian_era);
        if (TextUtils.isEmpty(s)){
            tvAfterDate.setText(theChristianEra+" "+currentDate+" "+ DateUtil.dateToWeek(currentDate));
            return;
        }
        // The typed count is passed unchanged, while beforeDate passes 0 minus it: typing 3 gives
        // 3 here and -3 there. Text that is not an int makes Integer.valueOf throw.
        String dayAfter = DateUtil.getDayBefore(currentDate,Integer.valueOf(s.toString()),afterDateType);
        tvAfterDate.setText(theChristianEra+" "+dayAfter+" "+ DateUtil.dateToWeek(dayAfter));
    }

    /**
     * Mirror of afterDate for the backward offset, using beforeDateType and writing to
     * tvBeforeDate.
     */
    private void beforeDate(String s) {
        String theChristianEra = SortBeanManager.getKeyString(this,R.string.the_christian_era);
        if (TextUtils.isEmpty(s)){
            tvBeforeDate.setText(theChristianEra+" "+currentDate+" "+ DateUtil.dateToWeek(currentDate));
            return;
        }
        // Negates the count, so typing 5 passes -5 with the chosen unit.
        String dayBefore = DateUtil.getDayBefore(currentDate,0-Integer.valueOf(s.toString()),beforeDateType);
        tvBeforeDate.setText(theChristianEra+" "+dayBefore+" "+ DateUtil.dateToWeek(dayBefore));
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click by view id; ids with no branch here are ignored.
        if (v.getId() ==R.id.ll_current_date){
            String[] split = currentDate.split("-");
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Stored with %d, so one-digit months and days stay unpadded (month index 2
                    // gives 3, not 03). Both offsets are then recomputed from the new base using
                    // the text already typed.
                    currentDate = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
                    tvCurrentDate.setText(currentDate+" "+ DateUtil.dateToWeek(currentDate));
                    beforeDate(etBeforeDate.getText().toString());
                    afterDate(etAfterDate.getText().toString());
                }
            }, Integer.valueOf(split[0]), Integer.valueOf(split[1])-1, Integer.valueOf(split[2]));
            datePickerDialog.show();
        }else if (v.getId() ==R.id.tv_before_day || v.getId() ==R.id.iv_before_day){
            showMenu(etBeforeDate,tvBeforeDay,true);
        }else if (v.getId() ==R.id.tv_after_day || v.getId() ==R.id.iv_after_day){
            showMenu(etAfterDate,tvAfterDay,false);
        }else if (v.getId() ==R.id.ll_start_date){
            String[] split = startDate.split("-");
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Month and day are zero-padded to two digits to fit FORMAT_YMD: month index 2
                    // becomes 03 and day 7 becomes 07.
                    String startDateTemp = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) +
                            "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
                    long date = DateUtil.dateToTimestamp(startDateTemp, DateUtil.FORMAT_YMD);
                    long date2 = DateUtil.dateToTimestamp(endDate, DateUtil.FORMAT_YMD);
                    // A start later than endDate is rejected with a toast and the old start is
                    // kept, so startDate never passes endDate; equal dates are accepted.
                    if (date > date2) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    startDate = startDateTemp;
                    tvStartDate.setText(startDate+" "+ DateUtil.dateToWeek(startDate));
                    // The span is recomputed only after the accepted start has been stored,
                    // keeping the current inclusion choice.
                    setBetween(cbContains.isChecked());
                }
            }, Integer.valueOf(split[0]), Integer.valueOf(split[1])-1, Integer.valueOf(split[2]));
            datePickerDialog.show();
        }else if (v.getId() ==R.id.ll_end_date){
            String[] split = endDate.split("-");
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String endDateTemp = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) +
                            "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
                    long date = DateUtil.dateToTimestamp(startDate, DateUtil.FORMAT_YMD);
                    long date2 = DateUtil.dateToTimestamp(endDateTemp, DateUtil.FORMAT_YMD);
                    // The same ordering rule, checked from the end side, so a new end earlier than
                    // startDate is refused and endDate is left unchanged.
                    if (date > date2) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    endDate = endDateTemp;
                    tvEndDate.setText(endDate+" "+ DateUtil.dateToWeek(endDate));

                    setBetween(cbContains.isChecked());
                }
            }, Integer.valueOf(split[0]), Integer.valueOf(split[1])-1, Integer.valueOf(split[2]));
            datePickerDialog.show();
        }else if (v.getId() ==R.id.iv_back){
            finish();
        }else if (v.getId() ==R.id.ll_convert_date){
            // Opens the converter picker on the stored convertDate; setConvertDate runs only once
            // a date is confirmed.
            selectedTime(convertDate);
        }
    }

    /**
     * Pops the unit menu anchored on the given EditText. A pick relabels textView, stores the unit
     * in beforeDateType or afterDateType (chosen by isBefore) and recomputes that offset at once
     * from the text already typed.
     */
    private void showMenu(EditText editText,TextView textView,boolean isBefore) {
        PopupMenu popupMenu = new PopupMenu(this, editText);
        popupMenu.getMenuInflater().inflate(R.menu.date_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Defaults to 天, so an item id not matched below falls back to the day unit and
                // leaves the label unchanged.
                String type = "天";
                int itemId = item.getItemId();
                if (itemId ==R.id.year){
                    textView.setText(SortBeanManager.getKeyString(DayCalculatorActivity.this,R.string.year));
                    type = "年";
                }else if (itemId ==R.id.month){
                    textView.setText(SortBeanManager.getKeyString(DayCalculatorActivity.this,R.string.month));
                    type = "月";
                }else if (itemId ==R.id.week){
                    textView.setText(SortBeanManager.getKeyString(DayCalculatorActivity.this,R.string.week));
                    type = "周";
                }else if (itemId ==R.id.day){
                    textView.setText(SortBeanManager.getKeyString(DayCalculatorActivity.this,R.string.dayText));
                    type = "天";
                }
                // Only the offset tied to this menu is updated; the other keeps its own unit.
                if (isBefore){
                    beforeDateType = type;
                    beforeDate(editText.getText().toString());
                }else {
                    afterDateType = type;
                    afterDate(editText.getText().toString());
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        popupMenu.show();
    }
}
