/*
 * Lets the user create a new event or edit an existing one, with a name, start and optional end
 * date, solar or lunar display, repeat rule, category, background, colour, note and display flags.
 * initViews reads the "data" SortBean and "date" extras. A bean with a non-empty tag name puts the
 * screen in edit mode and fills every field from it; otherwise the bean, if any, only supplies a
 * category. The date, repeat, background and colour pickers write into shared fields such as
 * maleDate, repeatMaleDate, endMaleDate, their lunar counterparts, repeat/repeatTime,
 * sortBag/bagImage and eventColor. saveSort copies those fields into sortSaveBean, persists it
 * with LitePal, refreshes weights and reminders and posts EventBus events. deleteClick removes the
 * record and its SmallRecordBean rows the same way.
 */
package com.elvitro.days.module;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.elvitro.adlibrary.AdConstants;
import com.elvitro.adlibrary.http.DataUtils;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SmallRecordBean;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.UpdateDayDetBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.DisplayUtils;
import com.elvitro.days.utils.EventReminder;
import com.elvitro.days.utils.LunarUtils;
import com.elvitro.days.utils.MediaPermission;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.BagTagDialog;
import com.elvitro.days.widget.GlideEngine;
import com.elvitro.days.widget.ImageCropEngine;
import com.elvitro.days.widget.SelectedEventColorDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 描述:编辑和添加事件
 *
 */
public class AddSortActivity extends BaseActivity {

    /**
     * Tells the single shared time picker where the pick goes: llEndDate sets it true so the date
     * lands in endMaleDate, and llDayCalculator sets it false so it lands in maleDate.
     * onTimeSelect reads it only when the user confirms.
     */
    private boolean isSelectedEndDate;
    ImageView ivBack;
    EditText etName;
    TextView tvDate, tvEndDate;
    Switch switchMale;

    Switch swEndDate;
    LinearLayout llEndDate, llEndDateSwitch;

    Switch switchTop;
    Switch switchHomeShow;
    Switch switchNumber;
    Switch switchPhoneHomeShow;
    LinearLayout llDayCalculator;
    /**
     * Built once in selectedRepeat and reused. Its two columns are optionList1 (count) and
     * optionList2 (unit), and the chosen indexes are stored in repeat and repeatTime.
     */
    OptionsPickerView optionsPickerView;
    ArrayList<String> optionList1;
    ArrayList<String> optionList2;
    ImageView ivSortImg;
    TextView tvSortName, tvRepeat, tvDelet, tvConfirm, tvTitleName, tvSortBag, tvAddPhoneHomeShow;

    LinearLayout llSortName, llRepeat, llHomeShow, llPhoneHomeShow;

    LinearLayout llTop, llNumber;

    LinearLayout llBag, llSortColor;

    ImageView ivSortColor;
    /**
     * Colour string handed to Color.parseColor in setEventColor; empty or null means no colour,
     * shown as a grey placeholder icon.
     */
    private String eventColor;
    /**
     * Localised label prefix for the background row, followed by a preset number or a picture's
     * file name.
     */
    String background;
    TimePickerView pvTime;
    /**
     * sortBean is the incoming "data" extra; sortSaveBean is the record saveSort writes.
     * sortSaveBean stays null in add mode, which makes saveSort insert a new row instead of
     * updating.
     */
    SortBean sortBean, sortSaveBean;
    /**
     * The "默认" default is replaced in initViews by the localised default string. Fields named
     * farmers hold lunar display text and are null while the solar calendar is chosen; the repeat
     * variants hold the date a repeating event counts from.
     */
    String tagName = "默认", farmersDate, endMaleDate,
            endFarmersDate, repeatFarmersDate, repeatMaleDate;
    /**
     * sortIcon defaults to the last index of SortBeanManager.sortImgArray. repeat and repeatTime
     * are indexes into optionList1 and optionList2, and 0 in either means no repeat.
     */
    int sortIcon = SortBeanManager.sortImgArray.length - 1, isOpenEndDate,
            repeat = 0, repeatTime = 0;
    EditText etNote;

    Switch switchTheme;
    LinearLayout llTheme;
    /**
     * maleDate is the solar start date as a dash-separated year-month-day string. bagImage is a
     * custom background picture path, where null or empty means the preset index sortBag is used.
     */
    String maleDate, bagImage = null;
    /**
     * sortBag is a zero-based preset background index shown to the user as sortBag + 1.
     * versionCode 1 means sortIcon indexes sortImgArray; any other value means sortIcon is itself
     * a drawable resource id.
     */
    int sortBag = 55, versionCode = 1;

    /**
     * Checks and requests the camera and album permissions before the gallery picker opens.
     */
    private final MediaPermission mediaPermission = new MediaPermission(this);
    /**
     * Permission explanation dialog, built on first need and then reshown as is.
     */
    private AlertDialog dialog;
    /**
     * True while initViews programmatically sets switchPhoneHomeShow, so loading an existing event
     * does not pop the desktop hint. It is cleared at the end of initViews.
     */
    boolean isOneShowAddHome = true;
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Same list as needPermissions plus READ_MEDIA_IMAGES.
     */
    protected String[] needPermissions33 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES};

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sort;
    }

    /**
     * Binds the view fields from the layout. initViews calls it before attaching any listener,
     * because every listener dereferences these fields.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        etName = findViewById(R.id.et_name);
        tvDate = findViewById(R.id.tv_date);
        switchMale = findViewById(R.id.switch_male);
        llDayCalculator = findViewById(R.id.ll_day_calculator);
        ivSortImg = findViewById(R.id.iv_sort_img);
        tvSortName = findViewById(R.id.tv_sort_name);
        llSortName = findViewById(R.id.ll_sort_name);
        switchHomeShow = findViewById(R.id.switch_home_show);
        switchTop = findViewById(R.id.switch_top);
        tvRepeat = findViewById(R.id.tv_repeat);
        llRepeat = findViewById(R.id.ll_repeat);
        switchNumber = findViewById(R.id.switch_number);
        tvDelet = findViewById(R.id.tv_delet);
        tvConfirm = findViewById(R.id.tv_confirm);
        llHomeShow = findViewById(R.id.ll_home_show);
        llTop = findViewById(R.id.ll_top);
        llNumber = findViewById(R.id.ll_number);
        tvTitleName = findViewById(R.id.tv_title_name);
        llEndDateSwitch = findViewById(R.id.ll_end_date_switch);
        llEndDate = findViewById(R.id.ll_end_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        swEndDate = findViewById(R.id.sw_end_date);
        switchPhoneHomeShow = findViewById(R.id.switch_phone_home_show);
        llPhoneHomeShow = findViewById(R.id.ll_phone_home_show);
        tvAddPhoneHomeShow = findViewById(R.id.tv_add_phone_home_show);
        tvSortBag = findViewById(R.id.tv_sort_bag);
        llBag = findViewById(R.id.ll_bag);
        switchTheme = findViewById(R.id.switch_theme);
        llTheme = findViewById(R.id.ll_theme);
    }


    /**
     * Order matters here: views are bound, option lists built and listeners attached before the
     * edit or add branch sets switch states. Those setChecked calls therefore fire the listeners
     * and update dependent rows and date text.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initView();
        llSortColor = findViewById(R.id.ll_sort_color);
        ivSortColor = findViewById(R.id.iv_sort_color);
        etNote = findViewById(R.id.et_note);
        tagName = SortBeanManager.getKeyString(this, R.string.defaultText);
        background = SortBeanManager.getKeyString(this, R.string.background);

        // May be null. A bean with a non-empty tag name selects edit mode below; one without a tag
        // name only carries a category.
        sortBean = (SortBean) getIntent().getSerializableExtra("data");
        maleDate = getIntent().getStringExtra("date");
        // The repeat base date starts equal to the start date. Both may still be null here and are
        // filled with today's date further down.
        repeatMaleDate = maleDate;

        optionList1 = new ArrayList<>();
        optionList2 = new ArrayList<>();

        // Index i is the repeat count: 0 is "no repeat" and 1 to 99 are the "each" text plus i, so
        // repeat 3 reads as each + 3.
        for (int i = 0; i < 100; i++) {
            if (i == 0) {
                optionList1.add(SortBeanManager.getKeyString(this, R.string.no_repeat));
            } else {
                optionList1.add(SortBeanManager.getKeyString(this, R.string.each) + i);
            }
        }

        // Index order is stored in repeatTime: 0 none, 1 year, 2 month, 3 week, 4 day. For example
        // repeat 2 with repeatTime 3 reads as each, 2, week, repeat.
        optionList2.add(SortBeanManager.getKeyString(this, R.string.no_repeat));
        optionList2.add(SortBeanManager.getKeyString(this, R.string.year));
        optionList2.add(SortBeanManager.getKeyString(this, R.string.month));
        optionList2.add(SortBeanManager.getKeyString(this, R.string.week));
        optionList2.add(SortBeanManager.getKeyString(this, R.string.day));
        llSortColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes a still-open colour dialog before replacing it, so only one is ever
                // showing; the new one opens on the current eventColor.
                if (selectedEventColorDialog != null && selectedEventColorDialog.isShowing()) {
                    selectedEventColorDialog.dismiss();
                }
                selectedEventColorDialog = new SelectedEventColorDialog(AddSortActivity.this,
                        eventColor, new SelectedEventColorDialog.OnClickListener() {
                    @Override
                    public void onClick(String selectedColor) {
                        eventColor = selectedColor;
                        setEventColor();
                    }
                });
                selectedEventColorDialog.showDialog();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtils.closeKeybord(AddSortActivity.this, etName);
                finish();
            }
        });

        // Opens the repeat picker preselected on the current repeat and repeatTime indexes.
        llRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtils.closeKeybord(AddSortActivity.this, etName);
                selectedRepeat(repeat, repeatTime);
            }
        });

        // Opens the category list with the current tag name. The chosen category comes back
        // through onNewIntent as a "data" extra.
        llSortName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtils.closeKeybord(AddSortActivity.this, etName);
                Intent intent;
                intent = new Intent(AddSortActivity.this, SortManagerListActivity.class);
                intent.putExtra("name", tagName);
                startActivity(intent);
            }
        });

        // The start picker opens on repeatMaleDate, which equals maleDate unless a stored
        // repeating event counts from a later date.
        llDayCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectedEndDate = false;
                DisplayUtils.closeKeybord(AddSortActivity.this, etName);
                selectedTime(repeatMaleDate);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSort();
            }
        });

        tvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClick();
            }
        });

        llHomeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole row toggles the switch, so the switch's own listener, if any,
                // still runs.
                switchHomeShow.setChecked(!switchHomeShow.isChecked());
            }
        });

        llPhoneHomeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPhoneHomeShow.setChecked(!switchPhoneHomeShow.isChecked());
            }
        });

        llEndDateSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swEndDate.setChecked(!swEndDate.isChecked());
            }
        });

        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectedEndDate = true;
                DisplayUtils.closeKeybord(AddSortActivity.this, etName);
                selectedTime(endMaleDate);
            }
        });
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTop.setChecked(!switchTop.isChecked());
            }
        });

        llTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTheme.setChecked(!switchTheme.isChecked());
            }
        });

        llNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchNumber.setChecked(!switchNumber.isChecked());
            }
        });
        // The end date row is visible only while the end date switch is on; setRepeat also turns
        // it off for repeating events.
        swEndDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llEndDate.setVisibility(View.VISIBLE);
                } else {
                    llEndDate.setVisibility(View.GONE);
                }
            }
        });

        llBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created once with the sortBag value current at that moment, then reused on later
                // taps.
                if (bagTagDialog == null) {
                    bagTagDialog = new BagTagDialog(AddSortActivity.this, sortBag, new BagTagDialog.OnClickListener() {
                        @Override
                        public void onClick(int type, int position) {
                            // Position -1 is the custom picture entry: without camera and album
                            // permission it first explains and asks, otherwise it opens the
                            // gallery.
                            if (position == -1) {
                                if (!mediaPermission.granted(MediaPermission.cameraAndAlbum())) {
                                    showAlerDialog();
                                } else {
                                    showCameraDialog();
                                }
                            } else {
                                // Picking a preset sets bagImage to an empty string so the saved
                                // record falls back to sortBag. For example, position 4 shows the
                                // label as background + "5".
                                bagImage = "";
                                sortBag = position;
                                tvSortBag.setText(background + (sortBag + 1));
                            }
                        }
                    });
                }
                bagTagDialog.showDialog();
            }
        });
        switchPhoneHomeShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The hint text shows whenever the switch is on, but the dialog pops only for a
                // user toggle after initViews has finished.
                if (b) {
                    tvAddPhoneHomeShow.setVisibility(View.VISIBLE);
                    if (!isOneShowAddHome) {
                        showAddPhoneHomeShow();
                    }
                } else {
                    tvAddPhoneHomeShow.setVisibility(View.GONE);
                }
            }
        });

        tvAddPhoneHomeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddPhoneHomeShow();
            }
        });
        // Rebuilds both date labels when the calendar mode changes. On, it converts the solar
        // strings to lunar text with LunarUtils; off, it clears the lunar fields so saveSort
        // stores null for them.
        switchMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    switchMale.setText("公历");
                } else {
                    switchMale.setText("农历");
                }

                if (b) {
                    int year, month, day;
                    String selected;
                    // A stored repeating event shows its repeat base date; every other case shows
                    // the plain start date.
                    if ((repeat == 0 && repeatTime == 0) || sortBean == null ||
                            sortBean.getRepeatMaleDate() == null) {
                        selected = maleDate;
                    } else {
                        selected = repeatMaleDate;
                    }
                    // The selected date is split on "-" into year, month and day, with month
                    // 1-based here, unlike Calendar below.
                    year = Integer.valueOf(selected.split("-")[0]);
                    month = Integer.valueOf(selected.split("-")[1]);
                    day = Integer.valueOf(selected.split("-")[2]);

                    farmersDate = LunarUtils.getLunar(year, month, day);
                    tvDate.setText(farmersDate);

                    // endMaleDate must already be set here; initViews assigns it on every path
                    // before any setChecked(true) on this switch.
                    year = Integer.valueOf(endMaleDate.split("-")[0]);
                    month = Integer.valueOf(endMaleDate.split("-")[1]);
                    day = Integer.valueOf(endMaleDate.split("-")[2]);

                    endFarmersDate = LunarUtils.getLunar(year, month, day);
                    tvEndDate.setText(endFarmersDate);

                } else {
                    farmersDate = null;
                    endFarmersDate = null;
                    String selected;
                    if ((repeat == 0 && repeatTime == 0) || sortBean == null ||
                            sortBean.getRepeatMaleDate() == null) {
                        selected = maleDate;
                    } else {
                        selected = repeatMaleDate;
                    }
                    tvDate.setText(selected + " " +
                            DateUtil.dateToWeek(selected));

                    tvEndDate.setText(endMaleDate + " " +
                            DateUtil.dateToWeek(endMaleDate));

                }
            }
        });

        // The lunar toggle is hidden in that build, which leaves the calendar in solar mode unless
        // an edited event loads as lunar.
        if (AdConstants.isGoogle) {
            switchMale.setVisibility(View.GONE);
        }

        if (sortBean != null && !TextUtils.isEmpty(sortBean.getTagName())) {
            // System events cannot repeat and cannot use the add-day option, so both rows are
            // hidden.
            if (sortBean.isSystem()) {
                llRepeat.setVisibility(View.GONE);
                llNumber.setVisibility(View.GONE);
            }
            tvDelet.setVisibility(View.VISIBLE);
            tvTitleName.setText(SortBeanManager.getKeyString(this, R.string.edit_event));
            // Edits are written into the loaded bean itself, so saveSort updates the same row by
            // id.
            sortSaveBean = sortBean;
            etName.setText(sortSaveBean.getName());
            etName.setSelection(etName.getText().toString().length());
            tagName = sortBean.getTagName();
            sortIcon = sortBean.getSortIcon();
            sortBag = sortBean.getSortBagImg();
            bagImage = sortBean.getBagImage();
            repeat = sortBean.getRepeat();
            repeatTime = sortBean.getRepeatTime();
            eventColor = sortBean.getEventColor();
            if (!TextUtils.isEmpty(sortBean.getEncourage())) {
                etNote.setText(sortBean.getEncourage());
            }
            // Without repeat data, the repeat dates mirror the start dates; otherwise the
            // separately stored repeat base dates are loaded.
            if ((repeat == 0 && repeatTime == 0) || sortBean.getRepeatMaleDate() == null) {
                maleDate = sortBean.getMaleDate();
                farmersDate = sortBean.getFarmersDate();
                repeatMaleDate = maleDate;
                repeatFarmersDate = farmersDate;
            } else {
                maleDate = sortBean.getMaleDate();
                farmersDate = sortBean.getFarmersDate();
                repeatMaleDate = sortBean.getRepeatMaleDate();
                repeatFarmersDate = sortBean.getRepeatFarmersDate();
            }

            isOpenEndDate = sortBean.getIsOpenEndDate();
            endMaleDate = sortBean.getEndMaleDate();
            endFarmersDate = sortBean.getEndFarmersDate();
            versionCode = sortBean.getVersionCode();

            // Both indexes must be non-zero to count as repeating; for example repeat 5 with
            // repeatTime 0 is shown as no repeat.
            if (repeat != 0 && repeatTime != 0) {
                tvRepeat.setText(optionList1.get(repeat) + optionList2.get(repeatTime) + SortBeanManager.getKeyString(this, R.string.repeat));
            } else {
                tvRepeat.setText(SortBeanManager.getKeyString(this, R.string.no_repeat));
            }

            if (sortBean.getMaleDate() != null) {
                // male 1 means solar, matching saveSort, which writes 1 when the lunar switch is
                // off.
                if (sortBean.getMale() == 1) {
                    tvDate.setText(repeatMaleDate + " " + DateUtil.dateToWeek(repeatMaleDate));
                    if (sortBean.getEndMaleDate() != null) {
                        tvEndDate.setText(sortBean.getEndMaleDate() + " "
                                + DateUtil.dateToWeek(sortBean.getEndMaleDate()));
                    } else {
                        endMaleDate = SortBeanManager.getCurrentDate();
                        tvEndDate.setText(endMaleDate + " "
                                + DateUtil.dateToWeek(endMaleDate));
                    }
                    switchMale.setText("公历");
                } else {
                    tvDate.setText(repeatFarmersDate);
                    // Filled before setChecked(true) because that call runs the switch listener,
                    // which parses endMaleDate.
                    if (endMaleDate == null) {
                        endMaleDate = SortBeanManager.getCurrentDate();
                    }
                    switchMale.setChecked(true);
                    switchMale.setText("农历");
                }
            } else {
                // An event with no stored start date gets today, and its end and repeat base dates
                // are set to the same day.
                if (maleDate == null) {
                    maleDate = SortBeanManager.getCurrentDate();
                }
                endMaleDate = maleDate;
                repeatMaleDate = maleDate;
                tvEndDate.setText(endMaleDate + " " +
                        DateUtil.dateToWeek(endMaleDate));
                tvDate.setText(maleDate + " " +
                        DateUtil.dateToWeek(maleDate));

            }
            // The stored flags are inverted for the theme: fullScreen 0 turns the switch on, and
            // saveSort writes 1 only when it is off.
            switchTheme.setChecked(sortBean.getFullScreen() == 0);
            switchTop.setChecked(sortBean.getTop() == 1);
            switchHomeShow.setChecked(sortBean.getShowHome() == 1);
            switchNumber.setChecked(sortBean.getAddDay() == 1);
            switchPhoneHomeShow.setChecked(sortBean.isPhoneHomeShow() == 1);
            swEndDate.setChecked(sortBean.getIsOpenEndDate() == 1);
            // Runs after the switches are restored, so for a repeating event it overrides the
            // stored add-day and end-date states with off.
            setRepeat();

        } else {
            // Add mode: focuses the name field and opens the keyboard, prefilled from an optional
            // "name" extra.
            etName.setFocusable(true);
            etName.requestFocus();
            DisplayUtils.openKeybord(etName, this);
            String name = getIntent().getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                etName.setText(name);
                etName.setSelection(name.length());
            }
            if (sortBean != null) {
                // In add mode the bean's name, not its tag name, becomes the category shown and
                // saved.
                tagName = sortBean.getName();
                versionCode = sortBean.getVersionCode();
                sortIcon = sortBean.getSortIcon();
                sortBag = sortBean.getSortBagImg();
                bagImage = sortBean.getBagImage();
                setRepeat();
            }

            if (maleDate == null) {
                maleDate = SortBeanManager.getCurrentDate();
            }

            // A new event starts with end date and repeat base equal to the start date, defaulting
            // to today.
            endMaleDate = maleDate;
            repeatMaleDate = maleDate;
            tvEndDate.setText(endMaleDate + " " +
                    DateUtil.dateToWeek(endMaleDate));
            tvDate.setText(maleDate + " " +
                    DateUtil.dateToWeek(maleDate));
        }
        // From here on, a user turning on the phone desktop switch sees the hint dialog.
        isOneShowAddHome = false;
        setBagImageName(bagImage);
        setEventColor();
    }

    /**
     * An empty colour shows the no-colour icon tinted grey. Any other value must be a string
     * Color.parseColor accepts, such as #RRGGBB, or parseColor throws IllegalArgumentException.
     */
    private void setEventColor() {
        if (TextUtils.isEmpty(eventColor)) {
            ivSortColor.setImageResource(R.mipmap.icon_sort_no_color);
            ivSortColor.setColorFilter(Color.parseColor("#BCBCBC"));
        } else {
            ivSortColor.setImageResource(R.drawable.sort_color);
            ivSortColor.setColorFilter(Color.parseColor(eventColor));
        }
    }

    /**
     * Informational only: it explains how to add the app to the phone desktop, using the app name
     * from resources. The OK button just closes it.
     */
    private void showAddPhoneHomeShow() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        String sb = SortBeanManager.getKeyString(this, R.string.add_mobile_desktop_hint1) +
                getResources().getString(R.string.app_names) +
                SortBeanManager.getKeyString(this, R.string.add_mobile_desktop_hint2);
        builder.setMessage(sb);
        builder.setTitle(SortBeanManager.getKeyString(this, R.string.prompt));
        builder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Created lazily on the first background tap and reused afterwards.
     */
    BagTagDialog bagTagDialog;



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the path, then labels the row. A path to an existing file shows the file's base name;
     * a null, empty or missing path shows the preset number, while bagImage keeps the given path.
     */
    private void setBagImageName(String imageUrl) {
        bagImage = imageUrl;
        if (!TextUtils.isEmpty(imageUrl)) {
            File file = new File(imageUrl);
            if (file.exists()) {
                tvSortBag.setText(background + getFileName(imageUrl));
            } else {
                tvSortBag.setText(background + (sortBag + 1));
            }
        } else {
            tvSortBag.setText(background + (sortBag + 1));
        }
    }

    /**
     * Takes the text between the last "/" and the last ".", so "dir/pic.png" gives "pic". It
     * returns null when either character is absent.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1) {
            return pathandname.substring(start + 1, end);
        } else {
            return null;
        }

    }

    /**
     * 权限确认对话框
     */
    private void showAlerDialog() {
        // Built once and cached in the dialog field. OK asks for camera and album permission and
        // opens the gallery through the Runnable once granted.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(SortBeanManager.getKeyString(this, R.string.camera_permissions))
                    .setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mediaPermission.ask(MediaPermission.cameraAndAlbum(), new Runnable() {
                                @Override
                                public void run() {
                                    showCameraDialog();
                                }

                            }, null);
                            dialogInterface.dismiss();
                        }
                    }).setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            dialog = builder.create();
            dialog.show();
            // The buttons are recoloured after show() because getButton only returns the button
            // views once the dialog has been shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));

        } else {
            dialog.show();
        }
    }

    /**
     * Opens a single-image gallery with cropping, Glide loading and a theme-coloured title bar.
     * Cancelling leaves the background unchanged.
     */
    private void showCameraDialog() {

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(titleBarStyle);
        //照片相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setSelectionMode(SelectModeConfig.SINGLE)//多选 or 单选
                .isCameraAroundState(false)
                .setSelectorUIStyle(selectorStyle)
                .setCropEngine(new ImageCropEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used; its cropped file path becomes the custom
                        // background.
                        if (result != null && result.size() > 0) {
                            Log.i("showCameraDialog: ", new Gson().toJson(result));
                            setBagImageName(result.get(0).getCutPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * <pre>
     *  选择时间
     * </pre>
     */
    private void selectedTime(String date) {

        Calendar selectedDate = Calendar.getInstance();
        String[] dates = date.split("-");
        selectedDate.set(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]) - 1,
                Integer.valueOf(dates[2]), 0, 0, 0);

        //时间选择器
        if (pvTime == null) {
            // The picker is built once, showing year, month and day columns only. Its listener
            // reads isSelectedEndDate at confirm time, so one instance serves both the start and
            // end fields.
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (isSelectedEndDate) {
                        // The end date is always stored as solar text; the lunar text is derived
                        // from it only while the lunar switch is on.
                        endMaleDate = DateUtil.formatDatetime(date, DateUtil.FORMAT_YMD);
                        if (switchMale.isChecked()) {
                            int year, month, day;
                            year = Integer.valueOf(endMaleDate.split("-")[0]);
                            month = Integer.valueOf(endMaleDate.split("-")[1]);
                            day = Integer.valueOf(endMaleDate.split("-")[2]);
                            endFarmersDate = LunarUtils.getLunar(year, month, day);
                            tvEndDate.setText(endFarmersDate + " ");
                        } else {
                            endFarmersDate = null;
                            tvEndDate.setText(endMaleDate + " " +
                                    DateUtil.dateToWeek(endMaleDate));
                        }
                    } else {
                        maleDate = DateUtil.formatDatetime(date, DateUtil.FORMAT_YMD);
                        // Picking a new start also resets the repeat base date to it, so a
                        // repeating event counts from the newly chosen day.
                        repeatMaleDate = maleDate;
                        if (switchMale.isChecked()) {
                            int year, month, day;
                            year = Integer.valueOf(maleDate.split("-")[0]);
                            month = Integer.valueOf(maleDate.split("-")[1]);
                            day = Integer.valueOf(maleDate.split("-")[2]);

                            farmersDate = LunarUtils.getLunar(year, month, day);
                            repeatFarmersDate = farmersDate;
                            tvDate.setText(farmersDate + " ");
                        } else {
                            farmersDate = null;
                            repeatFarmersDate = null;
                            tvDate.setText(maleDate + " " + DateUtil.dateToWeek(maleDate));
                        }
                    }

                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {

                @Override
                public void onTimeSelectChanged(Date date) {
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(6)
                    .setDate(selectedDate)
                    .setLabel(getResources().getString(R.string.year),
                            getResources().getString(R.string.month),
                            getResources().getString(R.string.day),
                            getResources().getString(R.string.hour),
                            getResources().getString(R.string.minute),
                            getResources().getString(R.string.second))
                    .setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2)
                    .isAlphaGradient(true).build();
            pvTime.show();
        }

        // Refreshed on every open, so the picker follows the current calendar mode and the
        // requested date even though it was built earlier.
        pvTime.setLunarCalendar(switchMale.isChecked());
        pvTime.setDate(selectedDate);
        pvTime.show();
    }


    /**
     * Refreshes the category label and icon, then the rows that depend on the repeat rule. For a
     * repeating event it forces add-day and end date off and hides their rows; otherwise it
     * restores them, keeping the number row hidden for a saved system event.
     */
    private void setRepeat() {
        tvSortName.setText(tagName);
        if (sortBean != null) {
            if (sortBean.getVersionCode() == 1) {
                // Icon source depends on versionCode: 1 means sortIcon is an index into
                // sortImgArray, otherwise it is a drawable resource id used directly.
                ivSortImg.setImageResource(SortBeanManager.sortImgArray[sortIcon]);
            } else {
                ivSortImg.setImageResource(sortIcon);
            }
        }
        if (repeat != 0 && repeatTime != 0) {
            switchNumber.setChecked(false);
            swEndDate.setChecked(false);
            llNumber.setVisibility(View.GONE);
            llEndDate.setVisibility(View.GONE);
            llEndDateSwitch.setVisibility(View.GONE);
            tvRepeat.setText(SortBeanManager.getKeyString(this, R.string.each) +
                    repeat + optionList2.get(repeatTime) +
                    SortBeanManager.getKeyString(this, R.string.repeat));
        } else {
            tvRepeat.setText(SortBeanManager.getKeyString(this, R.string.no_repeat));
            llNumber.setVisibility(sortSaveBean != null && sortSaveBean.isSystem() ? View.GONE : View.VISIBLE);
            llEndDateSwitch.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Built once with two independent columns, since setNPicker does not link them, and
     * preselected on each open with the given indexes.
     */
    private void selectedRepeat(int option1, int option2) {
        //条件选择器
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int optionsOne, int optionsTwo, int options3, View v) {

                    // Stored as picker indexes; setRepeat then updates the label and the dependent
                    // rows.
                    repeat = optionsOne;
                    repeatTime = optionsTwo;
                    setRepeat();

                }
            }).setItemVisibleCount(6).setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2)
                    .isAlphaGradient(true).build();
            optionsPickerView.setNPicker(optionList1, optionList2, null);
        }
        optionsPickerView.setSelectOptions(option1, option2);
        optionsPickerView.show();

    }

    /**
     * Aborts with a toast when the name is empty, or when the end date is on and the start date is
     * later than the end date. Otherwise it writes every field and closes the screen.
     */
    private void saveSort() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showLoginToast(SortBeanManager.getKeyString(this, R.string.input_event));
            return;
        }
        if (swEndDate.isChecked() && DateUtil.dateToTimestamp(maleDate, DateUtil.FORMAT_YMD)
                > DateUtil.dateToTimestamp(endMaleDate, DateUtil.FORMAT_YMD)) {
            ToastUtil.showLoginToast(SortBeanManager.getKeyString(this, R.string.large_start_time));
            return;
        }
        DisplayUtils.closeKeybord(AddSortActivity.this, etName);

        boolean isAdd = false;
        // No loaded record means a new row is created; otherwise the loaded record is updated in
        // place.
        if (sortSaveBean == null) {
            isAdd = true;
        }
        if (isAdd) {
            sortSaveBean = new SortBean();
        }
        sortSaveBean.setVersionCode(versionCode);
        sortSaveBean.setName(etName.getText().toString());
        sortSaveBean.setTagName(tagName);
        sortSaveBean.setSortIcon(sortIcon);
        sortSaveBean.setSortBagImg(sortBag);
        sortSaveBean.setRepeat(repeat);
        sortSaveBean.setRepeatTime(repeatTime);
        sortSaveBean.setMaleDate(maleDate);
        sortSaveBean.setFarmersDate(farmersDate);
        sortSaveBean.setEndFarmersDate(endFarmersDate);
        sortSaveBean.setEndMaleDate(endMaleDate);
        sortSaveBean.setIsOpenEndDate(swEndDate.isChecked() ? 1 : 0);

        // Inverted flags: male is 1 for the solar calendar (lunar switch off), and fullScreen is 1
        // when the theme switch is off.
        sortSaveBean.setMale(!switchMale.isChecked() ? 1 : 0);
        sortSaveBean.setTop(switchTop.isChecked() ? 1 : 0);
        sortSaveBean.setShowHome(switchHomeShow.isChecked() ? 1 : 0);
        sortSaveBean.setAddDay(switchNumber.isChecked() ? 1 : 0);
        sortSaveBean.setPhoneHomeShow(switchPhoneHomeShow.isChecked() ? 1 : 0);
        sortSaveBean.setFullScreen(!switchTheme.isChecked() ? 1 : 0);
        sortSaveBean.setRepeatFarmersDate(repeatFarmersDate);
        sortSaveBean.setRepeatMaleDate(repeatMaleDate);
        sortSaveBean.setBagImage(bagImage);
        sortSaveBean.setEventColor(eventColor);
        sortSaveBean.setEncourage(etNote.getText().toString());


        // Top and phone desktop display are exclusive: every record in the whole list has the flag
        // cleared first. The loop must run before this bean is saved; in edit mode it also zeroes
        // this row, and the save below writes the 1 back.
        if (switchTop.isChecked() || switchPhoneHomeShow.isChecked()) {
            List<SortBean> sortBeanList = SortBeanManager.findAll(this, SortBeanManager.getKeyString(this, R.string.whole));
            if (!DataUtils.isListEmpty(sortBeanList)) {
                for (SortBean sortBean : sortBeanList) {
                    if (switchTop.isChecked()) {
                        sortBean.setTop(0);
                    }
                    if (switchPhoneHomeShow.isChecked()) {
                        sortBean.setPhoneHomeShow(0);
                    }
                    sortBean.saveOrUpdate("id = ?", sortBean.getId() + "");
                }
            }
        }

        if (isAdd) {
            // A new record gets milestone set and widget id -1 before its first insert.
            sortSaveBean.setMilestone(true);
            sortSaveBean.setAppWidgetId(-1);
            sortSaveBean.save();
        } else {
            sortSaveBean.getDifference();
            sortSaveBean.saveOrUpdate("id = ?", sortSaveBean.getId() + "");
        }

        Log.e("sortSaveBean", new Gson().toJson(sortSaveBean));

        // Weights and reminders are recomputed only after the row is persisted. The confirm button
        // is disabled so a second tap cannot save again before finish.
        SortBeanManager.updateWeight(AddSortActivity.this);
        EventReminder.reschedule(AddSortActivity.this);
        tvConfirm.setEnabled(false);
        // UpdateDayDetBean carries the saved record; the empty SortBean is posted as a second,
        // separate event to other subscribers.
        EventBus.getDefault().post(new UpdateDayDetBean(sortSaveBean));
        EventBus.getDefault().post(new SortBean());
        finish();
    }

    /**
     * 删除
     */
    public void deleteClick() {
        android.app.AlertDialog.Builder cancelDialogBuilder;
        cancelDialogBuilder = new android.app.AlertDialog.Builder(AddSortActivity.this);
        cancelDialogBuilder.setTitle(SortBeanManager.getKeyString(this, R.string.prompt));
        cancelDialogBuilder.setMessage(SortBeanManager.getKeyString(this, R.string.deleted_hint));
        cancelDialogBuilder.setCancelable(false);
        cancelDialogBuilder.setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                List<SmallRecordBean> smallRecordBeanList = SortBeanManager.findSmallRecordBeans(sortSaveBean.getId());
                if (null != smallRecordBeanList && smallRecordBeanList.size() > 0) {
                    for (SmallRecordBean smallRecordBean : smallRecordBeanList) {
                        LitePal.delete(SmallRecordBean.class, smallRecordBean.getId());
                    }
                }
                LitePal.delete(SortBean.class, sortSaveBean.getId());
                dialog.dismiss();
                // A null payload is posted after deletion, followed by the same weight and
                // reminder refresh as saveSort.
                EventBus.getDefault().post(new UpdateDayDetBean(null));
                EventBus.getDefault().post(new SortBean());
                SortBeanManager.updateWeight(AddSortActivity.this);
                EventReminder.reschedule(AddSortActivity.this);
                AddSortActivity.this.finish();

            }

        });
        cancelDialogBuilder.setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        android.app.AlertDialog cancelDialog = cancelDialogBuilder.create();
        cancelDialog.show();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sortBean = (SortBean) intent.getSerializableExtra("data");
        tagName = sortBean.getName();
        versionCode = sortBean.getVersionCode();
        sortIcon = sortBean.getSortIcon();
        sortBag = sortBean.getSortBagImg();
        tvSortName.setText(tagName);
        tvSortBag.setText(background + (sortBag + 1));
        if (sortBean.getVersionCode() == 1) {
            // 系统
            ivSortImg.setImageResource(SortBeanManager.sortImgArray[sortIcon]);
        } else {
            // 自定义
            ivSortImg.setImageResource(sortIcon);
        }
    }

    /**
     * Request codes exposed as constants; onActivityResult here only forwards to super.
     */
    public static final int REQUEST_LIST_CODE = 1000;
    public static final int REQUEST_CAMERA_CODE = 1001;
    /**
     * Replaced on each colour row tap after any open instance is dismissed.
     */
    private SelectedEventColorDialog selectedEventColorDialog;

}
