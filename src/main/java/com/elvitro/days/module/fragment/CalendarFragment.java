/*
 * Drives a calendar screen: selecting a day updates the lunar date text, a countdown line, the
 * event count and the marks drawn on the visible month. The calendar library reports selections,
 * month changes and year changes through the listener interfaces, and each handler updates the
 * shared mYear, mMonth and date fields before refreshing views. The month marks combine stored
 * events from SortBeanManager with HolidayMarks data, which is loaded asynchronously and reapplied
 * when it arrives. A separate xingzuo card is filled from a cached or freshly fetched JSON
 * response. A saved update is signalled over EventBus so that refreshXingzuo redraws the card from
 * storage.
 */
package com.elvitro.days.module.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.adlibrary.http.HttpAsyncTaskRequest;
import com.elvitro.adlibrary.http.HttpConfig;
import com.elvitro.adlibrary.http.HttpRequestListener;
import com.elvitro.days.R;
import com.elvitro.days.adapter.HoroscopeAdapter;
import com.elvitro.days.base.BaseFragment;
import com.elvitro.days.bean.CalendarBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.bean.XingzuoDataBean;
import com.elvitro.days.bean.XingzuoInfoBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.module.AddSortActivity;
import com.elvitro.days.module.HistoryActivity;
import com.elvitro.days.module.MainActivity;
import com.elvitro.days.module.SortListActivity;
import com.elvitro.days.module.XingzuoActivity;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.DisplayUtils;
import com.elvitro.days.utils.HolidayMarks;
import com.elvitro.days.utils.LogUtil;
import com.elvitro.days.utils.LunarUtils;
import com.elvitro.days.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the calendar's select, year and month listener and as the click handler for
 * the history, event and add-event rows. The onClick switch routes those three clicks by view id.
 */
public class CalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, View.OnClickListener {

    TextView mTextMonthDay;
    LinearLayout llCalendarTitle;

    FrameLayout flCurrent;

    CalendarView mCalendarView;

    TextView tvCurrentDate;
    TextView tvPastDay;

    TextView tvFarmers;
    TextView tvFarmersDate;

    TextView tvEvent;
    TextView tvEventNum;
    RelativeLayout rlEvent;
    RelativeLayout rlHistory;

    LinearLayout llAddEvent;
    FrameLayout flAd;

    ImageView ivGoxingzuo;
    AppCompatImageView ivXingzuoIcon;
    TextView tvXingzuo;
    TextView tvXingzuoDate;
    RatingBar rbXingzuoExponent;
    ImageView ivSwitchXingzuo;

    TextView tvXingzuoColor;
    TextView tvXingzuoNum;
    TextView tvXingzuoName;

    LinearLayout xingzuo;

    CardView cdXingzuo;

    TextView tvYi;
    TextView tvJi;

    LinearLayout llXingzuoColor;
    TextView tvXingzuoDirection;
    CardView cdCalendarYi;

    RelativeLayout rlFarmers;


    private int curMonth = -1;
    private int curYear = -1;


    /**
     * Year and month of the page the calendar shows; applySchemeDate marks exactly this month, so
     * both must be set before any marking runs.
     */
    private int mYear;
    private int mMonth;
    /**
     * Selected day as zero-padded "yyyy-MM-dd", for example "2024-03-05"; it is shared by
     * initData, selectedTime and the activity extras, and it is null only before the first
     * initView.
     */
    private String date;

    /**
     * Date picker built on first use and reused afterwards, with only its date reset on each open.
     */
    TimePickerView pvTime;

    private boolean isSwitchYear = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_calendar;
    }

    /**
     * Binds every view and wires its listeners, then either seeds today's state (first run) or
     * scrolls back to the remembered date when the view is rebuilt while the field survives.
     */
    private void initView(View rootView) {
        mTextMonthDay = rootView.findViewById(R.id.tv_calendar_title);
        llCalendarTitle = rootView.findViewById(R.id.ll_calendar_title);
        flCurrent = rootView.findViewById(R.id.fl_current);
        mCalendarView = rootView.findViewById(R.id.calendarView);
        tvCurrentDate = rootView.findViewById(R.id.tv_current_date);
        tvPastDay = rootView.findViewById(R.id.tv_past_day);
        tvFarmers = rootView.findViewById(R.id.tv_farmers);
        tvFarmersDate = rootView.findViewById(R.id.tv_farmers_date);
        tvEvent = rootView.findViewById(R.id.tv_event);
        tvEventNum = rootView.findViewById(R.id.tv_event_num);
        rlEvent = rootView.findViewById(R.id.rl_event);
        rlHistory = rootView.findViewById(R.id.rl_history);
        llAddEvent = rootView.findViewById(R.id.ll_add_event);
        flAd = rootView.findViewById(R.id.fl_ad1);
        ivGoxingzuo = rootView.findViewById(R.id.iv_goxingzuo);
        ivXingzuoIcon = rootView.findViewById(R.id.iv_xingzuo_icon);
        tvXingzuo = rootView.findViewById(R.id.tv_xingzuo);
        tvXingzuoDate = rootView.findViewById(R.id.tv_xingzuo_date);
        rbXingzuoExponent = rootView.findViewById(R.id.rb_xingzuo_exponent);
        ivSwitchXingzuo = rootView.findViewById(R.id.iv_switch_xingzuo);
        tvXingzuoColor = rootView.findViewById(R.id.tv_xingzuo_color);
        tvXingzuoNum = rootView.findViewById(R.id.tv_xingzuo_num);
        tvXingzuoName = rootView.findViewById(R.id.tv_xingzuo_name);
        xingzuo = rootView.findViewById(R.id.xingzuo);
        cdXingzuo = rootView.findViewById(R.id.cd_xingzuo);
        tvYi = rootView.findViewById(R.id.tv_yi);
        tvJi = rootView.findViewById(R.id.tv_ji);
        llXingzuoColor = rootView.findViewById(R.id.ll_xingzuo_color);
        tvXingzuoDirection = rootView.findViewById(R.id.tv_xingzuo_direction);
        cdCalendarYi = rootView.findViewById(R.id.cd_calendar_yi);
        rlFarmers = rootView.findViewById(R.id.rl_farmers);
        // The menu button opens the drawer only when the host is MainActivity; under any other
        // host the click does nothing.
        rootView.findViewById(R.id.fl_cal_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openDraw(getString(R.string.home_page));
                }
            }
        });

        // The xingzuo card is hidden when the feature is off; otherwise a non-forced load runs,
        // which reuses today's cached content if it has any.
        xingZuoBean = SortBeanManager.getXingZuoBean();
        if (!xingZuoBean.isOpenXingzuo()) {
            cdXingzuo.setVisibility(View.GONE);
        } else {
            getXingZuoData(false, false, null);
        }
        rlHistory.setOnClickListener(this);
        rlEvent.setOnClickListener(this);
        llAddEvent.setOnClickListener(this);

        // Jumps the calendar back to today's date.
        flCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnMonthChangeListener(this);


        xingzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), XingzuoActivity.class));
            }
        });
        ivSwitchXingzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showXingZuo();
            }
        });

        // With the AdConstants.isGoogle flag set, the Yi/Ji card, the history row and the lunar
        // row are hidden; the matching network calls in getCalendar and getXingZuoData also return
        // early.
        if (AdConstants.isGoogle) {
            cdCalendarYi.setVisibility(View.GONE);
            rlHistory.setVisibility(View.GONE);
            rlFarmers.setVisibility(View.GONE);


        }

        // A null date means this is the first build, so the state is seeded from the calendar's
        // current day instead of waiting for a selection callback.
        if (date == null) {

            mYear = mCalendarView.getCurYear();
            mMonth = mCalendarView.getCurMonth();
            Calendar calendar = Calendar.getInstance();
            LunarUtils lunar = new LunarUtils(calendar);
            tvFarmersDate.setText("" + lunar.toString());

            // Pads month and day to two digits so that date matches the "%04d-%02d-%02d" keys used
            // in applySchemeDate; for example, March 5 gives "03" and "05".
            String strMonth = mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() : mCalendarView.getCurMonth() + "";
            String strDay = mCalendarView.getCurDay() < 10 ? "0" + mCalendarView.getCurDay() : mCalendarView.getCurDay() + "";
            date = mCalendarView.getCurYear() + "-" + strMonth + "-" + strDay;

            // The visible text is unpadded, for example "2024-3-5" followed by the weekday that
            // DateUtil.dateToWeek returns for that string.
            tvCurrentDate.setText(mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay() + " " + DateUtil.dateToWeek(mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth() + "-" + mCalendarView.getCurDay()));

            if (!AdConstants.isGoogle) {
                mTextMonthDay.setText(SortBeanManager.getKeyString(getActivity(), R.string.reciprocal_calendar) + "·" + mCalendarView.getCurYear() + SortBeanManager.getKeyString(getActivity(), R.string.year) + mCalendarView.getCurMonth() + SortBeanManager.getKeyString(getActivity(), R.string.month));
            } else {
                mTextMonthDay.setText(mCalendarView.getCurYear() + SortBeanManager.getKeyString(getActivity(), R.string.year) + mCalendarView.getCurMonth() + SortBeanManager.getKeyString(getActivity(), R.string.month));
            }

            // Fills the countdown line and requests the Yi/Ji text for today.
            getCalendar(DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
        } else {

            // The stored date is split on "-" into year, month and day; this relies on the
            // zero-padded format above, and Integer.valueOf turns "03" into 3.
            String[] times = date.split("-");
            mCalendarView.scrollToCalendar(Integer.valueOf(times[0]), Integer.valueOf(times[1]), Integer.valueOf(times[2]));
        }

        llCalendarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTime();
            }
        });

    }


    /**
     * Opens a year/month/day picker preset to the selected date; confirming a choice scrolls the
     * calendar to that day rather than setting date directly.
     */
    private void selectedTime() {
        Calendar calendar = Calendar.getInstance();
        String[] times = date.split("-");

        // java.util.Calendar months start at 0, so "2024-03-05" becomes set(2024, 2, 5, 0, 30, 0).
        calendar.set(Integer.valueOf(times[0]), Integer.valueOf(times[1]) - 1, Integer.valueOf(times[2]), 0, 30, 0);
        // The builder runs only on the first call; the listener it installs stays for the life of
        // the fragment.
        if (pvTime == null) {

            // The chosen Date is formatted with FORMAT_YMD and split on "-", which assumes that
            // format puts year, month and day first, separated by hyphens.
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String dateTime = DateUtil.formatDatetime(date, DateUtil.FORMAT_YMD);

                    int year = Integer.valueOf(dateTime.split("-")[0]);
                    int month = Integer.valueOf(dateTime.split("-")[1]);
                    int day = Integer.valueOf(dateTime.split("-")[2]);


                    mCalendarView.scrollToCalendar(year, month, day);
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(6)
                    .setDate(calendar)
                    .setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2f)
                    .isAlphaGradient(true)
                    .build();
            pvTime.show();

        }

        // Each open resets the picker to the current selection, so it does not start at the date
        // picked last time.
        pvTime.setDate(calendar);
        pvTime.show();
    }


    /**
     * Shows how many stored events fall on date, and shows "0" when the lookup returns an empty
     * list, then re-marks the current month.
     */
    @Override
    public void initData() {
        super.initData();

        // The lookup is keyed by the padded date string; a different format would match no rows.
        List<SortBean> sortBeans = SortBeanManager.findDateAll(date);
        Log.e("mCalendarView", "" + date);

        if (!DataUtils.isListEmpty(sortBeans)) {
            tvEventNum.setText(sortBeans.size() + SortBeanManager.getKeyString(getActivity(), R.string.individual));
        } else {
            tvEventNum.setText("0" + SortBeanManager.getKeyString(getActivity(), R.string.individual));
        }

        addSchemeDate();
    }


    /**
     * The xingzuo picker dialog is inflated on first use and kept for reuse.
     */
    Dialog xingzuoDialog;
    /**
     * Index of the last xingzuo picked in the dialog, or -1 if none has been picked; it stays set
     * afterwards, so every later successful fetch copies that entry's name, param and icon into
     * the stored bean.
     */
    int pos = -1;

    /**
     * Shows a two-column grid of entries from SortBeanManager.getXingZuoBeans; picking one closes
     * the dialog and forces a network fetch for that entry.
     */
    public void showXingZuo() {

        if (xingzuoDialog == null) {
            View contentDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_horoscope, null);
            xingzuoDialog = new Dialog(getActivity(), R.style.DialogTransparent);
            xingzuoDialog.setContentView(contentDialog);
            xingzuoDialog.setCancelable(true);
            xingzuoDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = xingzuoDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 90% of the screen, for example 972 px on a 1080 px screen, and the
            // height wraps the content.
            lp.width = (int) (DisplayUtils.getScreenWidth(getActivity()) * 0.9); //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            RecyclerView recyclerView = contentDialog.findViewById(R.id.recyclerView);

            HoroscopeAdapter mMenuAdapter = new HoroscopeAdapter();
            mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    xingzuoDialog.dismiss();
                    pos = position;
                    // isLoadData is true, so cached content is bypassed, and the param comes from
                    // the xingzuoParam entry at the same index as the clicked item.
                    getXingZuoData(false, true, SortBeanManager.xingzuoParam[position]);

                }
            });
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(mMenuAdapter);
            List<XingZuoBean> xingZuoBeans = SortBeanManager.getXingZuoBeans();
            mMenuAdapter.setNewData(xingZuoBeans);
        }

        xingzuoDialog.show();
    }


    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

        LogUtil.e("onMonthChange", "onCalendarOutOfRange");
    }

    /**
     * Central selection handler: it rebuilds the lunar text, the date field, the weekday line, the
     * title and the countdown, then calls initData to refresh the event count and marks.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

        if (isSwitchYear) {
            flCurrent.setVisibility(View.VISIBLE);
            isSwitchYear = false;
        }

        Calendar cal = Calendar.getInstance();

        // The library's month is 1-based while java.util.Calendar's is 0-based, hence the minus
        // one.
        cal.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        LunarUtils lunar = new LunarUtils(cal);
        tvFarmersDate.setText("" + lunar.toString());

        if (mMonth != calendar.getMonth() || mYear != calendar.getYear()) {
            mYear = calendar.getYear();
            mMonth = calendar.getMonth();
            LogUtil.e("onMonthChange", "onCalendarSelect 更新了" + mYear + "---" + mMonth);

        }
        // Rebuilds date in the padded form, for example 2024/3/5 gives "2024-03-05", which
        // initData and the activity extras rely on.
        String strMonth = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String strDay = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
        date = calendar.getYear() + "-" + strMonth + "-" + strDay;

        tvCurrentDate.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay() + " " + DateUtil.dateToWeek(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));

        if (!AdConstants.isGoogle) {
            mTextMonthDay.setText(SortBeanManager.getKeyString(getActivity(), R.string.reciprocal_calendar) + "·" + calendar.getYear() + SortBeanManager.getKeyString(getActivity(), R.string.year) + calendar.getMonth() + SortBeanManager.getKeyString(getActivity(), R.string.month));
        } else {
            mTextMonthDay.setText(calendar.getYear() + SortBeanManager.getKeyString(getActivity(), R.string.year) + calendar.getMonth() + SortBeanManager.getKeyString(getActivity(), R.string.month));
        }
        // The countdown uses the unpadded form, for example "2024-3-5", while date stays padded.
        getCalendar(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        initData();

        LogUtil.e("onMonthChange", "onCalendarSelect" + date);

    }


    /**
     * Records the new year and shows only the year number as the title; the month is not marked
     * again here.
     */
    @Override
    public void onYearChange(int year) {
        mYear = year;
        mTextMonthDay.setText(String.valueOf(year));
        LogUtil.e("onMonthChange", "onYearChange");
    }


    /**
     * 给日历打上标记
     */
    private void addSchemeDate() {
        // Nothing is marked while the fragment is detached or before mYear has been set, for
        // example while it is still 0.
        if (mCalendarView == null || getActivity() == null) return;
        if (mYear <= 0) return;
        // The year is captured so a late callback can tell whether the user has since moved to
        // another year.
        final int year = mYear;
        HolidayMarks.load(year, new HolidayMarks.Callback() {
            @Override
            public void onDone() {
                // The result is dropped when the fragment is detached or the calendar now shows a
                // different year; this keeps an old load from redrawing marks for the wrong page.
                if (getActivity() == null || year != mYear) return;
                applySchemeDate();
            }
        });
        // Marks are also applied right away, so event marks and any holiday data already held
        // appear without waiting for the load to finish.
        applySchemeDate();
    }

    /**
     * 应用：日程（纪/倒） + 假期（休/班）
     */
    private void applySchemeDate() {
        // A fresh map is built on each call and then passed to setSchemeDate for the whole month.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        // The day count comes from the third "-" field of the month's last date; for example,
        // "2024-02-29" gives 29 iterations.
        String str = DateUtil.getLastDayOfMonth(mYear, mMonth);
        String[] times = str.split("-");
        int lastDay = Integer.parseInt(times[2]);

        // Days run from 1 to lastDay of mMonth in mYear; a day with neither an event nor a holiday
        // entry gets no mark.
        for (int i = 1; i <= lastDay; i++) {
            String dateStr = String.format(Locale.US, "%04d-%02d-%02d", mYear, mMonth, i);
            int color;
            String label;
            List<SortBean> beans = SortBeanManager.findDateAll(dateStr);
            // Stored events take precedence over holiday data; only the first event's
            // isMemorialDay decides between the two event labels and colors.
            if (!DataUtils.isListEmpty(beans)) {
                if (beans.get(0).isMemorialDay()) {
                    color = 0xFFFF5722;
                    label = "纪";
                } else {
                    color = 0xFF3184D0;
                    label = "倒";
                }
            } else {
                // HolidayMarks.get returns null for a day without an entry, and continue then
                // leaves that day unmarked.
                HolidayMarks.Mark m = HolidayMarks.get(dateStr);
                if (m == null) continue;
                label = m.rest ? "休" : "班";
                color = m.rest ? 0xFF34C759 : 0xFF3184D0;
            }
            com.haibin.calendarview.Calendar schemeCal = getSchemeCalendar(mYear, mMonth, i, color, label);
            // The key is the library Calendar's toString, which is how setSchemeDate matches a
            // mark to a day.
            map.put(schemeCal.toString(), schemeCal);
        }
        mCalendarView.setSchemeDate(map);

        // After the marks are redrawn, the selected day's rest or working-day note is added to the
        // countdown text.
        appendHoliday(date);
    }

    /**
     * 在倒数天数后追加当日的法定休息 / 调休说明
     */
    private void appendHoliday(String dateStr) {
        // Adds a rest or working-day suffix to the countdown text when HolidayMarks has an entry
        // for dateStr, and does nothing otherwise.
        if (tvPastDay == null || dateStr == null) return;
        HolidayMarks.Mark m = HolidayMarks.get(dateStr);
        if (m == null) return;

        String base = tvPastDay.getText().toString();
        String append = m.rest ? "休假" : "补班";
        // getCalendar and applySchemeDate both call this method for the same day, so the contains
        // check keeps the suffix from being added twice.
        if (!base.contains(append)) {
            tvPastDay.setText(base + "  ·  " + append);
        }
    }

    /**
     * Builds a library Calendar that carries only the date, mark color and label; setSchemeColor
     * gives this day its own color.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * Writes the countdown line for the given day, adds the holiday note, and then, unless the
     * AdConstants.isGoogle flag is set, fetches the Yi/Ji text for that day.
     */
    private void getCalendar(String date) {
        LogUtil.e("onMonthChange", "请求日期适宜" + date);

        // The sign of the day count picks the wording: a negative count gives the already-passed
        // text with its absolute value (-4 shows 4), 0 gives the today text, and a positive count
        // gives the remaining-days text.
        int day = DateUtil.getDaysBetweenDates(SortBeanManager.getCurrentDate(), date);

        if (day < 0) {
            tvPastDay.setText(SortBeanManager.getKeyString(getActivity(), R.string.already) + " " + Math.abs(day) + " " + SortBeanManager.getKeyString(getActivity(), R.string.dayText));
        } else if (day == 0) {
            tvPastDay.setText(SortBeanManager.getKeyString(getActivity(), R.string.today_text));
        } else {
            tvPastDay.setText(SortBeanManager.getKeyString(getActivity(), R.string.also) + " " + Math.abs(day) + " " + SortBeanManager.getKeyString(getActivity(), R.string.dayText));
        }
        // 在倒数文字之后追加当日的休假 / 补班说明
        appendHoliday(date);
        // Returns before the network call, so tvYi and tvJi keep whatever text they had.
        if (AdConstants.isGoogle) {
            return;
        }
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("date", date);

        // The system property "days.server" replaces the base address when set, and the day is
        // sent as the "date" parameter.
        HttpAsyncTaskRequest.onWeatherGet(this.getContext(), new HttpConfig.Builder()
                .setMapParameter(parameter)
                .setUrl(System.getProperty("days.server", "http://apia.yikeapi.com") + "/wannianli/")
                .build(), new HttpRequestListener() {
            @Override
            public void onSuccess(Object result) {
                String resultStr = (String) result;
                Gson g = new Gson();
                CalendarBean bean = g.fromJson(resultStr, CalendarBean.class);
                // When the JSON parse gives null, both fields are left unchanged.
                if (bean == null) {
                    return;
                }
                tvYi.setText("" + bean.getYi());
                tvJi.setText("" + bean.getJi());
            }

            @Override
            public void onError(String errMessage) {

            }
        });

    }

    /**
     * Changing the page updates the marked month and year and re-marks it; the selection and
     * countdown are not changed here.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mYear = year;
        mMonth = month;
        addSchemeDate();
    }

    /**
     * BaseFragment hook that delegates all view setup to initView.
     */
    @Override
    protected void init(View rootView) {

        initView(rootView);
    }

    /**
     * Each row opens its activity with the padded selected date as the "date" extra.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_history:
                Intent intent = new Intent(getActivity(), HistoryActivity.class);
                intent.putExtra("date", date);
                startActivity(intent);
                break;

            case R.id.rl_event:

                Intent intent1 = new Intent(getActivity(), SortListActivity.class);
                intent1.putExtra("date", date);
                startActivity(intent1);
                break;

            case R.id.ll_add_event:
                intent = new Intent(getActivity(), AddSortActivity.class);
                intent.putExtra("date", date);
                startActivity(intent);
                break;
        }

    }


    /**
     * Whether a successful fetch should then open XingzuoActivity; it is held in a field because
     * the network callback reads it later.
     */
    boolean isStart;
    XingZuoBean xingZuoBean;

    /**
     * Loads the xingzuo content: cached data is used when it is from today and isLoadData is
     * false, otherwise it is fetched, stored and broadcast. A null param falls back to the stored
     * bean's param.
     */
    public void getXingZuoData(boolean start, boolean isLoadData, String param) {
        if (AdConstants.isGoogle) {
            return;
        }
        isStart = start;
        xingZuoBean = SortBeanManager.getXingZuoBean();


        // Cached content from an earlier day is cleared and saved, so the cache check below falls
        // through to a network fetch.
        if (!DateUtil.getCurrentDate(DateUtil.FORMAT_YMD).equals(xingZuoBean.getDate())) {
            xingZuoBean.setContentData("");
            xingZuoBean.saveOrUpdate("id = ?", "" + xingZuoBean.getId());
        }
        if (xingZuoBean.isOpenXingzuo()) {
            // Both conditions are needed to use the cache: non-empty content and a call that does
            // not force loading.
            if (!TextUtils.isEmpty(xingZuoBean.getContentData()) && !isLoadData) {
                setXingZuoData(xingZuoBean.getContentData());
                return;
            }
            if (param == null) {
                param = xingZuoBean.getParam();
            }
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("needMonth", "1");
            parameter.put("needTomorrow", "1");
            parameter.put("needWeek", "1");
            parameter.put("needYear", "1");
            parameter.put("star", param);
            Log.e("HttpAsyncTaskRequest", new Gson().toJson(parameter));

            // The address and app code come from the stored bean, and the star value comes from
            // param.
            HttpAsyncTaskRequest.onWeatherGet(this.getActivity(), new HttpConfig.Builder()
                    .setUrl(xingZuoBean.getApiUrl())
                    .setAppCode(xingZuoBean.getAppCode())
                    .setMapParameter(parameter)
                    .build(), new HttpRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    com.elvitro.adlibrary.LogUtil.e("HttpAsyncTaskRequest result", result.toString());

                    if (result.toString() == null) {
                        return;
                    }
                    // The bean is read again from storage because the field may have been replaced
                    // while the request was running.
                    xingZuoBean = SortBeanManager.getXingZuoBean();
                    xingZuoBean.setDate(DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
                    xingZuoBean.setContentData(result.toString());
                    // Metadata for the picked entry is copied only after a dialog choice; at -1
                    // the stored name and icon are kept.
                    if (pos != -1) {
                        xingZuoBean.setName(SortBeanManager.xingzuoName[pos]);
                        xingZuoBean.setParam(SortBeanManager.xingzuoParam[pos]);
                        xingZuoBean.setCharacter(SortBeanManager.xingzuoXingge[pos]);
                        xingZuoBean.setIcon(pos);
                        xingZuoBean.setXingZuodate(SortBeanManager.xingzuoDate[pos]);
                    }

                    xingZuoBean.saveOrUpdate("id = ?", "" + xingZuoBean.getId());
                    // The posted bean is empty; the subscriber ignores it and reads storage, so
                    // the save must come first.
                    EventBus.getDefault().post(new XingZuoBean());
                    // The flag is cleared before the activity starts, so only one launch follows
                    // this fetch.
                    if (isStart) {
                        isStart = false;
                        startActivity(new Intent(getActivity(), XingzuoActivity.class));
                    }
                }


                @Override
                public void onError(String errMessage) {
                    // Fetch errors are shown as a toast, and the card keeps its previous content.
                    ToastUtil.showToast(errMessage);

                }
            });
        }
    }

    /**
     * Runs on the main thread and redraws the card from the stored bean, ignoring the posted
     * object's fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshXingzuo(XingZuoBean xingZuoBean2) {
        xingZuoBean = SortBeanManager.getXingZuoBean();
        setXingZuoData(xingZuoBean.getContentData());
    }

    /**
     * Parses the stored JSON and fills the card only when showapi_res_code is 0; a null result or
     * null bean leaves the card unchanged.
     */
    private void setXingZuoData(String result) {
        if (xingZuoBean == null) {
            return;
        }
        if (result == null) {
            return;
        }
        try {
            Gson g = new Gson();
            XingzuoDataBean xingzuoBean = g.fromJson(result, XingzuoDataBean.class);
            // This log reads the body before the code check, so a missing body throws here and the
            // catch hides the card.
            com.elvitro.adlibrary.LogUtil.e("HttpAsyncTaskRequest start", xingzuoBean.getShowapi_res_body().getStar());

            if (xingzuoBean.getShowapi_res_code() == 0) {
                cdXingzuo.setVisibility(View.VISIBLE);
                ivXingzuoIcon.setImageResource(SortBeanManager.xingzuoIcon[xingZuoBean.getIcon()]);
                tvXingzuo.setText(xingZuoBean.getName());
                tvXingzuoDate.setText(xingZuoBean.getXingZuodate());
                XingzuoInfoBean xingzuoInfoBean = xingzuoBean.getShowapi_res_body().getDay();
                tvXingzuoNum.setText(xingzuoInfoBean.getLucky_num());
                tvXingzuoColor.setText(xingzuoInfoBean.getLucky_color());
                tvXingzuoName.setText(xingzuoInfoBean.getGrxz());
                tvXingzuoDirection.setText(xingzuoInfoBean.getLucky_direction());
                // summary_star must be an integer string; for example, "4" gives four stars, and
                // anything else throws into the catch.
                rbXingzuoExponent.setRating(Integer.valueOf(xingzuoInfoBean.getSummary_star()));

            }
        } catch (Exception e) {
            // Any failure, such as malformed JSON, missing fields, a non-numeric rating or an icon
            // index outside xingzuoIcon, hides the whole card.
            cdXingzuo.setVisibility(View.GONE);
        }

    }

}
