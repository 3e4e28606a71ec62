/*
 * Shows how much time has passed since a stored birth date, refreshed every second. The display
 * covers years, total months, weeks, days, hours and minutes, plus the genus and constellation
 * picked from the birth year and month/day. initData loads the date from SPUtils under
 * DATE_OF_BIRTH and starts a Timer whose background ticks post to mHandler. On the handler's
 * thread each tick advances the clock view, recomputes everything through setDateOfBirth and,
 * while the screen is visible, plays a sound. The settings action opens a year/month/day picker
 * that writes a new date through setDateOfBirth and saves it. The confirm action renders the
 * scroll view to a bitmap, saves it to the gallery and opens the system share sheet, asking for
 * album permission first if needed.
 */
package com.elvitro.days.module;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.BitmapUtils;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.MediaPermission;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.play.SoundPoolService;
import com.elvitro.days.widget.ClockView;

import gdut.bsx.share2.Share2;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class LifeTimeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference key; the stored value is split on "-" and must yield numeric year, month and day
     * parts.
     */
    private static final String DATE_OF_BIRTH = "DATE_OF_BIRTH";
    /**
     * Indexed by 0-based month: a day below the entry falls in the previous constellation index,
     * otherwise in that month's own index. January days before the 20th wrap to index 11.
     */
    public static final int[] CONSTELLATION_EDGE_DAY = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    ImageView iv_back;
    TextView tv_settings;
    TextView tv_date_of_birth;
    TextView tv_years_old, tv_year, tv_month, tv_dayText, tv_hour, tv_minute;
    ClockView clockView;
    NestedScrollView scrollView;
    LinearLayout ll_genus;
    ImageView iv_genus, iv_constellation;
    TextView tv_confirm, tv_genus, tv_constellation;
    TextView tv_week;
    String dateOfBirth;
    TimePickerView pvTime;
    /**
     * True between onResume and onPause/onStop; it gates only the tick sound, not the updates.
     */
    private boolean isShow;//当前页面是否是可见状态
    /**
     * One timer for the activity's lifetime; onDestroy cancels it, and a cancelled Timer cannot be
     * scheduled again.
     */
    private final Timer timer = new Timer();
    /**
     * Animals and AnimalsImg are parallel 12-entry arrays indexed by DateUtil.animalsYear;
     * CONSTELLATION_ARR and constellationImg below are parallel too, indexed by the computed
     * constellation index.
     */
    int[] Animals = {R.string.genus1, R.string.genus2, R.string.genus3, R.string.genus4, R.string.genus5, R.string.genus6, R.string.genus7, R.string.genus8, R.string.genus9, R.string.genus10, R.string.genus11, R.string.genus12};
    int[] AnimalsImg = {R.mipmap.genus1, R.mipmap.genus2, R.mipmap.genus3, R.mipmap.genus4, R.mipmap.genus5, R.mipmap.genus6, R.mipmap.genus7, R.mipmap.genus8, R.mipmap.genus9, R.mipmap.genus10, R.mipmap.genus11, R.mipmap.genus12};
    int[] CONSTELLATION_ARR = {R.string.constellation1, R.string.constellation2, R.string.constellation3, R.string.constellation4, R.string.constellation5, R.string.constellation6, R.string.constellation7, R.string.constellation8, R.string.constellation9, R.string.constellation10, R.string.constellation11, R.string.constellation12};
    int[] constellationImg = {R.mipmap.constellation1, R.mipmap.constellation2, R.mipmap.constellation3, R.mipmap.constellation4, R.mipmap.constellation5, R.mipmap.constellation6, R.mipmap.constellation7, R.mipmap.constellation8, R.mipmap.constellation9, R.mipmap.constellation10, R.mipmap.constellation11, R.mipmap.constellation12};

    /**
     * Bound to the looper of the thread that creates the activity. The TimerTask runs on the
     * Timer's own thread and only sends an empty message, so all view updates happen here on that
     * looper.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            clockView.startRun();
            //实时更新年月日等
            LifeTimeActivity.this.setDateOfBirth(dateOfBirth);
            if (isShow) {
                SoundPoolService.getInstance().playSound();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_time;
    }

    @Override
    protected void initViews() {
        super.initViews();
        iv_back = findViewById(R.id.iv_back);
        tv_settings = findViewById(R.id.tv_settings);
        tv_date_of_birth = findViewById(R.id.tv_date_of_birth);
        tv_years_old = findViewById(R.id.tv_years_old);
        tv_year = findViewById(R.id.tv_year);
        tv_month = findViewById(R.id.tv_month);
        tv_dayText = findViewById(R.id.tv_dayText);
        tv_hour = findViewById(R.id.tv_hour);
        tv_minute = findViewById(R.id.tv_minute);
        tv_confirm = findViewById(R.id.tv_confirm);
        clockView = findViewById(R.id.clockView);
        scrollView = findViewById(R.id.scrollView);
        ll_genus = findViewById(R.id.ll_genus);
        iv_genus = findViewById(R.id.iv_genus);
        iv_constellation = findViewById(R.id.iv_constellation);
        tv_genus = findViewById(R.id.tv_genus);
        tv_constellation = findViewById(R.id.tv_constellation);
        tv_week = findViewById(R.id.tv_week);
        // The sound is loaded here, before initData starts the ticks that play it.
        SoundPoolService.getInstance().initSound(this, "0BC.mp3");
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to "1996-05-05" when nothing has been saved yet.
        dateOfBirth = SPUtils.getString(this, DATE_OF_BIRTH, "1996-05-05");

        //启动时钟块
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        };
        // Zero delay fills the screen at once; then a task runs every 1000 ms with fixed delay
        // between runs.
        timer.schedule(task, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁任务
        timer.cancel();
        // Drops ticks already queued, so handleMessage does not run after destruction;
        // setDateOfBirth's isFinishing check covers a tick that slips through earlier.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShow = false;
    }

    @Override
    protected void initAction() {
        super.initAction();
        iv_back.setOnClickListener(this);
        tv_settings.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_settings) {
            selectedTime(dateOfBirth);
        } else if (v.getId() == R.id.tv_confirm) {
            saveAndShare();
        }
    }

    /**
     * Converts the stored date into a Calendar for the picker; the 00:30:00 time is irrelevant
     * because the picker shows only year, month and day.
     */
    private void selectedTime(String dataOfBirth) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The stored month is 1-based and Calendar's is 0-based, hence the -1 below.
        String[] dataArr3 = dataOfBirth.split("-");
        //系统时间的月份从0开始
        selectedDate.set(Integer.valueOf(dataArr3[0]), Integer.valueOf(dataArr3[1]) - 1, Integer.valueOf(dataArr3[2]), 0, 30, 0);

        // The picker is built on the first call only and reused afterwards.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    setDateOfBirth(DateUtil.formatDatetime(date, DateUtil.FORMAT_YMD));
                    // Runs after setDateOfBirth has assigned the field, so the newly picked date
                    // is what gets saved; if the activity is finishing, the field keeps the old
                    // date and that is saved instead.
                    SPUtils.putString(LifeTimeActivity.this, DATE_OF_BIRTH, dateOfBirth);
                }
            })
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {

                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    //年月日时分秒 的显示与否
                    .setLabel(getResources().getString(R.string.year),
                            getResources().getString(R.string.month),
                            getResources().getString(R.string.day),
                            getResources().getString(R.string.hour),
                            getResources().getString(R.string.minute),
                            getResources().getString(R.string.second))
                    .setItemVisibleCount(6)
                    .setDate(selectedDate)
                    .setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build();
            pvTime.show();
        }

        // Each opening resets the wheels to the stored date, discarding scrolls that were never
        // confirmed.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    public void setDateOfBirth(String dateOfBirth) {
        // A tick or picker callback can arrive while the activity finishes; returning early avoids
        // touching its views.
        if (isFinishing()) {
            return;
        }

        // Updating the field makes later ticks and the next picker opening use this date.
        this.dateOfBirth = dateOfBirth;

        //当前时间
        String currentDatetime = DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHM);
        //出生时间
        //获取当前时分秒
        String currentTime = DateUtil.getCurrentDate(DateUtil.FORMAT_HM);

        // Appending the current time makes the birth string fit the same FORMAT_YMDHM pattern as
        // currentDatetime. Parsing both into LocalDate keeps only the date parts, so all
        // differences below are in whole days.
        String targetDatetime = dateOfBirth + " " + currentTime;

        //日期格式化对象
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateUtil.FORMAT_YMDHM);

        //将字符串转成时间
        LocalDate startDate = LocalDate.parse(targetDatetime, formatter);
        //将字符串转成时间
        LocalDate endDate = LocalDate.parse(currentDatetime, formatter);

        //Period是计算“年月日”差值
        Period diff = Period.between(startDate, endDate);

        //从Period类读取天数间隔
        int diffYears = diff.getYears();
        // Period counts calendar years, then months, then days; a birth date 27 years, 10 months
        // and 2 days back gives 27, 10, 2.
        int diffMonths = diff.getMonths();
        int diffDays = diff.getDays();

        //Duration是计算时分秒差值
        Duration duration = Duration.between(startDate.atStartOfDay(), endDate.atStartOfDay());
        //通过时分秒类的toHours()获取小时间隔
        //通过时分秒类的toMinutes()获取分钟间隔
        //getSeconds()为总秒数，除以60换算成分钟
        long diffHours = duration.toHours();
        // Both ends are midnights, so hours and minutes are whole-day multiples and change only
        // when the date changes: 10,000 days gives 240,000 hours and 14,400,000 minutes.
        long diffMinutes = duration.toMinutes();
        // Equals diffMinutes; it is used only in the log line.
        long diffSecondsInMinutes = duration.getSeconds() / 60L;

        tv_date_of_birth.setText(getResources().getString(R.string.date_of_birth) + dateOfBirth);

        String[] dataArr1 = dateOfBirth.split("-");

        // The returned index must lie in 0 to 11 to address the two genus arrays.
        int genusIndex = DateUtil.animalsYear(Integer.valueOf(dataArr1[0]));
        //判断是否是谷歌版本
        if (AdConstants.isGoogle) {
            // The two branches differ only in the space between the hint and the genus name.
            tv_genus.setText(getResources().getString(R.string.genusHint) + " " + getResources().getString(Animals[genusIndex]));
        } else {
            tv_genus.setText(getResources().getString(R.string.genusHint) + getResources().getString(Animals[genusIndex]));
        }

        iv_genus.setImageResource(AnimalsImg[genusIndex]);

        // -1 marks the January case, where the previous index would be before the start of the
        // array.
        int constellationIndex = -1;

        // The Calendar serves only to read back a 0-based month and the day; e.g. month 3, day 7
        // gives fansMonth 2, and 7 < 21 gives index 1.
        Calendar fansDate = Calendar.getInstance();
        //系统时间的月份从0开始
        fansDate.set(Integer.valueOf(dataArr1[0]), Integer.valueOf(dataArr1[1]) - 1, Integer.valueOf(dataArr1[2]), 0, 30, 0);

        int fansMonth = fansDate.get(Calendar.MONTH);
        int fansDay = fansDate.get(Calendar.DAY_OF_MONTH);

        if (fansDay < CONSTELLATION_EDGE_DAY[fansMonth]) {
            constellationIndex = fansMonth - 1;
        } else {
            constellationIndex = fansMonth;
        }

        if (constellationIndex >= 0) {
            tv_constellation.setText(getResources().getString(CONSTELLATION_ARR[constellationIndex]));
            iv_constellation.setImageResource(constellationImg[constellationIndex]);
        } else {
            // Index 11 covers January days below the January edge day.
            tv_constellation.setText(getResources().getString(CONSTELLATION_ARR[11]));
            iv_constellation.setImageResource(constellationImg[11]);
        }


        tv_year.setText(String.valueOf(diffYears));
        // Total months is years*12 plus the leftover months, e.g. 27 years 10 months shows 334.
        tv_month.setText(String.valueOf(diffYears * 12 + diffMonths));

        // The day count comes from DateUtil and is made non-negative, so a future date still shows
        // a positive count.
        int difTime = DateUtil.getDaysBetweenDates(dateOfBirth, DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
        difTime = Math.abs(difTime);
        //1周=7天
        tv_week.setText(((int) (difTime / 7f)) + "");
        tv_dayText.setText(difTime + "");

        tv_hour.setText("" + diffHours);
        tv_minute.setText("" + diffMinutes);

        // The years_old resource is used as a format string filled with the year count.
        tv_years_old.setText(String.format(getResources().getString(R.string.years_old), diffYears + ""));
        Log.e("LocalDateyear ", diffYears + "---" + diffMonths + "----" + diffDays + "------" + diffHours + "---" + diffMinutes + "---" + diffSecondsInMinutes);
    }

    private void saveAndShare() {
        // Without album access, the explanation dialog is shown, and saving happens only from its
        // grant callback; otherwise saving happens immediately.
        if (!mediaPermission.granted(MediaPermission.album())) {
            showAlerDialog();
        } else {
            savePhoto();
        }

    }

    private void savePhoto() {
        // Captures the scroll view's content as the image that is saved and shared.
        Bitmap bitmap = BitmapUtils.convertViewToBitmap(scrollView);

        String title = getResources().getString(R.string.app_names) + "：" + getResources().getString(R.string.life_time);
        // The gallery entry and the share use the same title, and the Uri returned here is what
        // gets shared.
        Uri uri = BitmapUtils.saveBitmapToGallery(this, bitmap, title);

        Share2.Builder builder = new Share2.Builder(this);
        builder.setContentType("image/*");
        builder.setTitle(getResources().getString(R.string.app_names) + "：" + getResources().getString(R.string.life_time));
        builder.setShareFileUri(uri);
        Share2 share2 = builder.build();
        share2.shareBySystem();
    }

    /**
     * Built once on first need and reused, so its texts and button colors are set only once.
     */
    private AlertDialog dialog;

    private void showAlerDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setMessage(SortBeanManager.getKeyString(this, R.string.camera_permissions))
                    .setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
                        // The positive button requests album permission with savePhoto as the
                        // grant action, then dismisses the explanation dialog.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //设置权限
                            mediaPermission.ask(MediaPermission.album(), new Runnable() {
                                @Override
                                public void run() {
                                    savePhoto();
                                }
                            }, null);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();

            // Buttons are colored only after show(), because AlertDialog's getButton returns the
            // buttons only after the dialog has been shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
        } else {
            dialog.show();
        }
    }

    /**
     * Created with the activity during construction, so it exists before initViews or any click
     * handler uses it.
     */
    private final MediaPermission mediaPermission = new MediaPermission(this);

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    protected String[] needPermissions33 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
    };

}
