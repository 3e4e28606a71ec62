/*
 * Shows one SortBean entry in detail. initViews reads the entry from the launching intent's "data"
 * extra, and setSortBean fills the name, day count, state label, date line, colors and background
 * from it. The background button opens BagTagDialog. A preset choice, or an album image picked and
 * cropped, goes through applyBackground, which updates sortBean, saves it when it has an id,
 * redraws it and posts an empty SortBean on EventBus. An UpdateDayDetBean event replaces sortBean
 * and re-runs setSortBean through updateSort. Click handlers read the sortBean field when clicked,
 * so they see the latest entry delivered by an event.
 */
package com.elvitro.days.module;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.bean.UpdateDayDetBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.ImmersiveBarUtils;
import com.elvitro.days.utils.MediaPermission;
import com.elvitro.days.widget.BagTagDialog;
import com.elvitro.days.widget.GlideEngine;
import com.elvitro.days.widget.ImageCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayDetActivity extends BaseActivity {
    LinearLayout llTailor;
    LinearLayout llDownload;
    LinearLayout llShare;
    LinearLayout llRecord;
    LinearLayout llItemBag;
    ImageView ivBag;
    ImageView ivBagColor;
    LinearLayout llDateBag;
    ImageView ivBack;
    FrameLayout fl_edit;
    FrameLayout flBag;
    SortBean sortBean;
    TextView tvSortName;
    TextView tvState;
    TextView tvMale;
    TextView tvDate;
    LinearLayout llBag;
    RelativeLayout rlBar;
    LinearLayout llState;
    ImageView iv_sort_name;
    TextView tv_note;
    View vBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_det;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Built with this activity at construction. pickAlbum uses it to check, and if needed request,
     * camera-and-album access before opening the picker.
     */
    private final MediaPermission mediaPermission = new MediaPermission(this);

    /**
     * Binds most views. tv_note and iv_sort_name are bound separately in initViews right after
     * this call, and both must be bound before setSortBean runs because it writes to them.
     */
    private void initView() {
        llTailor = findViewById(R.id.ll_tailor);
        llDownload = findViewById(R.id.ll_download);
        llShare = findViewById(R.id.ll_share);
        llRecord = findViewById(R.id.ll_record);
        llItemBag = findViewById(R.id.ll_item_bag);
        ivBag = findViewById(R.id.iv_bag);
        ivBagColor = findViewById(R.id.iv_bag_color);
        llDateBag = findViewById(R.id.ll_date_bag);
        ivBack = findViewById(R.id.iv_back);
        fl_edit = findViewById(R.id.fl_edit);
        flBag = findViewById(R.id.fl_bag);
        tvSortName = findViewById(R.id.tv_sort_name);
        tvState = findViewById(R.id.tv_state);
        tvMale = findViewById(R.id.tv_male);
        tvDate = findViewById(R.id.tv_date);
        llBag = findViewById(R.id.ll_bag);
        rlBar = findViewById(R.id.rl_bar);
        llState = findViewById(R.id.ll_state);
        vBar = findViewById(R.id.v_bar);
    }

    /**
     * Runs on the main thread because updateSort writes to views. It replaces the shown entry with
     * the event's SortBean and redraws. If the event carries null, updateSort finishes the
     * activity instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(UpdateDayDetBean updateDayDetBean) {
        sortBean = updateDayDetBean.getSortBean();
        updateSort();
    }

    int type = 1;

    @Override
    protected void initViews() {
        super.initViews();
        initView();
        tv_note = findViewById(R.id.tv_note);
        iv_sort_name = findViewById(R.id.iv_sort_name);

        // The caller passes the entry as a Serializable extra. If the extra is missing, sortBean
        // stays null and the setSortBean call at the end of this method finishes the activity.
        sortBean = (SortBean) getIntent().getSerializableExtra("data");
        // "isEdit" defaults to true. Only an explicit false hides the edit and background buttons,
        // which leaves a view-only screen.
        if (!getIntent().getBooleanExtra("isEdit", true)) {
            fl_edit.setVisibility(View.GONE);
            flBag.setVisibility(View.GONE);
        }

        // vBar is handed to ImmersiveBarUtils.fitStatusBarView, which pairs with the transparent
        // status bar requested by isTransparentStatusBar.
        ImmersiveBarUtils.fitStatusBarView(vBar);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DayDetActivity.this, AddSortActivity.class);
                intent.putExtra("data", sortBean);
                startActivity(intent);

            }
        });

        flBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBagDialog();
            }
        });
        llState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared dateUtil gets its isStart flag set before setBetween is given a start
                // date, an end date and tvMale as its target.
                dateUtil.isStart = true;
                // For an entry with an end date, the range runs from maleDate to endMaleDate, and
                // isLater is 1 when the start is after the end. When addDay is 1, the start is
                // moved one day with an offset of -1 if it is not later than the end, or +1
                // otherwise. This mirrors the extra day that setSortBean adds to the displayed
                // count.
                if (sortBean.isOpenEndDate()) {
                    int isLater = DateUtil.dateToTimestamp(sortBean.getMaleDate(), DateUtil.FORMAT_YMD) > DateUtil.dateToTimestamp(sortBean.getEndMaleDate(), DateUtil.FORMAT_YMD) ? 1 : 0;
                    String startDate = sortBean.getMaleDate();
                    if (sortBean.getAddDay() == 1) {
                        if (isLater == 0) {
                            startDate = DateUtil.getDayBefore(sortBean.getMaleDate(), -1, "天");
                        } else {
                            startDate = DateUtil.getDayBefore(sortBean.getMaleDate(), 1, "天");
                        }
                    }
                    dateUtil.setBetween(DayDetActivity.this, startDate, sortBean.getEndMaleDate(), tvMale);
                } else {
                    // Without an end date, the range runs from today
                    // (SortBeanManager.getCurrentDate) to maleDate. The same one-day shift
                    // applies, with isLater comparing today against maleDate.
                    int isLater = DateUtil.dateToTimestamp(SortBeanManager.getCurrentDate(), DateUtil.FORMAT_YMD) > DateUtil.dateToTimestamp(sortBean.getMaleDate(), DateUtil.FORMAT_YMD) ? 1 : 0;
                    String startDate = SortBeanManager.getCurrentDate();
                    if (sortBean.getAddDay() == 1) {
                        if (isLater == 0) {
                            startDate = DateUtil.getDayBefore(SortBeanManager.getCurrentDate(), -1, "天");
                        } else {
                            startDate = DateUtil.getDayBefore(SortBeanManager.getCurrentDate(), 1, "天");
                        }
                    }
                    dateUtil.setBetween(DayDetActivity.this, startDate, sortBean.getMaleDate(), tvMale);
                }

            }
        });
        // The share and record screens both receive the current entry under the same "data" key
        // that this screen reads its own entry from.
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DayDetActivity.this, ShareDayActivity.class);
                intent.putExtra("data", sortBean);
                startActivity(intent);
            }
        });
        llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DayDetActivity.this, SmallRecordActivity.class);
                intent.putExtra("data", sortBean);
                startActivity(intent);
            }
        });

        setSortBean(sortBean);
    }

    /**
     * A single DateUtil instance is shared by the state click, which sets isStart, and by
     * updateSort, which sets betweenType to 1. Its settings therefore carry over between those
     * calls.
     */
    DateUtil dateUtil = new DateUtil();

    /**
     * Renders the whole screen from the given entry, and is re-run on every refresh. A null entry
     * finishes the activity. Note that the parameter shadows the field, so every read below uses
     * the argument.
     */
    public void setSortBean(SortBean sortBean) {
        if (sortBean == null) {
            finish();
            return;
        }
        Log.e("setSortBean", new Gson().toJson(sortBean));
        // Picks the background. With versionCode 1, bindBackground treats sortBagImg as an index
        // into sortBagArray. Otherwise, when there is no custom image file, sortBagImg is loaded
        // directly as a resource value. When a custom file exists, bindBackground loads that file.
        if (sortBean.getVersionCode() == 1) {

            bindBackground();
        } else if (TextUtils.isEmpty(sortBean.getBagImage()) || !new File(sortBean.getBagImage()).exists()) {
            Glide.with(this).load(sortBean.getSortBagImg()).into(ivBag);

        } else {
            bindBackground();


        }
        // Clears any earlier tint because this method runs again on refresh. An event color is
        // applied again only in the non-full-screen branch below.
        iv_sort_name.setColorFilter(0);
        String dayText = SortBeanManager.getKeyString(this, R.string.dayText);
        String common = SortBeanManager.getKeyString(this, R.string.common);
        String startDate = SortBeanManager.getKeyString(this, R.string.startDate);
        String diDay = SortBeanManager.getKeyString(this, R.string.diDay);
        String already = SortBeanManager.getKeyString(this, R.string.already);
        String today = SortBeanManager.getKeyString(this, R.string.today);
        String also = SortBeanManager.getKeyString(this, R.string.also);
        String endDate = SortBeanManager.getKeyString(this, R.string.endDate);

        if (TextUtils.isEmpty(sortBean.getEncourage())) {
            tv_note.setText("");
        } else {
            tv_note.setText(sortBean.getEncourage());
        }
        tvSortName.setText(sortBean.getName());
        // Shows the absolute day difference, plus 1 when addDay is 1. Java adds the two ints
        // before joining the HTML string, so a difference of -5 shows "6" followed by the small
        // unit label, or "5" when addDay is not 1.
        if (sortBean.getAddDay() == 1) {
            tvMale.setText(Html.fromHtml(Math.abs(sortBean.getDifference()) + 1 + "<font><small>" + dayText + "</small></font>"));
        } else {
            tvMale.setText(Html.fromHtml(Math.abs(sortBean.getDifference()) + "<font><small>" + dayText + "</small></font>"));
        }
        tvSortName.setText(sortBean.getName());
        // For a range entry, the count is recomputed from maleDate to endMaleDate and replaces the
        // text set above. For example, if getDaysBetweenDates returns 9, the screen shows 10 when
        // addDay is 1. The date line shows solar dates with weekdays when male is 1, and farmers
        // dates without weekdays otherwise.
        if (sortBean.isOpenEndDate()) {
            iv_sort_name.setImageResource(R.color.color_mark);

            if (sortBean.getMale() == 1)
                tvDate.setText(sortBean.getMaleDate() + " " + DateUtil.dateToWeek(sortBean.getMaleDate()) + " ~ " + sortBean.getEndMaleDate() + " " + DateUtil.dateToWeek(sortBean.getEndMaleDate()));
            else
                tvDate.setText(sortBean.getFarmersDate() + " ~ " + sortBean.getEndFarmersDate());

            int days = DateUtil.getDaysBetweenDates(sortBean.getMaleDate(), sortBean.getEndMaleDate());
            if (sortBean.getAddDay() == 1) {
                tvMale.setText(Html.fromHtml(Math.abs(days) + 1 + "<font><small>" + dayText + "</small></font>"));
            } else {
                tvMale.setText(Html.fromHtml(Math.abs(days) + "<font><small>" + dayText + "</small></font>"));
            }
            tvState.setText(common);
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // For a memorial day, the state label is diDay when addDay is 1 and already otherwise,
            // and the date line is prefixed with the startDate label.
            if (sortBean.isMemorialDay()) {
                iv_sort_name.setImageResource(R.color.color_mark);
                if (sortBean.getAddDay() == 1) {
                    tvState.setText(diDay);
                } else {
                    tvState.setText(already);
                }
                if (sortBean.getMale() == 1)
                    tvDate.setText(startDate + ":" + sortBean.getMaleDate() + " " + DateUtil.dateToWeek(sortBean.getMaleDate()));
                else
                    tvDate.setText(startDate + ":" + sortBean.getFarmersDate());
            } else {
                // For a countdown, a difference of 0 shows the today label, or diDay with the mark
                // color when addDay is 1. Any other difference shows the also label, and the date
                // line is prefixed with the endDate label.
                iv_sort_name.setImageResource(R.color.color_theme);
                if (sortBean.getDifference() == 0) {
                    if (sortBean.getAddDay() == 1) {
                        iv_sort_name.setImageResource(R.color.color_mark);
                        tvState.setText(diDay);
                    } else {
                        tvState.setText(today);
                    }
                } else {
                    tvState.setText(also);
                }
                if (sortBean.getMale() == 1)
                    tvDate.setText(endDate + ":" + sortBean.getMaleDate() + " " + DateUtil.dateToWeek(sortBean.getMaleDate()));
                else
                    tvDate.setText(endDate + ":" + sortBean.getFarmersDate());
            }
        }
        // In full screen, text sits directly on the image: backgrounds are transparent, text is
        // white and ivBagColor is shown. Otherwise a white card with dark text is used, and
        // eventColor tints iv_sort_name. Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse.
        if (sortBean.isFullScreen()) {
            tvDate.setBackgroundResource(R.color.transparent);
            tvSortName.setBackgroundResource(R.color.transparent);
            llDateBag.setBackgroundResource(R.color.transparent);
            iv_sort_name.setImageResource(R.color.transparent);
            tvSortName.setTextColor(getResources().getColor(R.color.white));
            tvState.setTextColor(getResources().getColor(R.color.white));
            tvDate.setTextColor(getResources().getColor(R.color.white));
            tvMale.setTextColor(getResources().getColor(R.color.white));
            ivBagColor.setVisibility(View.VISIBLE);

        } else {
            tvDate.setBackgroundResource(R.color.color_date_bag);
            llDateBag.setBackgroundResource(R.color.white);
            tvSortName.setTextColor(getResources().getColor(R.color.white));
            tvState.setTextColor(getResources().getColor(R.color.c333333));
            tvMale.setTextColor(getResources().getColor(R.color.c333333));
            tvDate.setTextColor(getResources().getColor(R.color.c666666));
            ivBagColor.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(sortBean.getEventColor())) {
                int color = Color.parseColor(sortBean.getEventColor());
                iv_sort_name.setColorFilter(color);
            }
        }


    }

    /**
     * The dialog opens with the current preset preselected through bagIndex. A negative height
     * from the callback means the user chose the album. Any other height is a preset index,
     * applied with an empty path so that any custom image is dropped.
     */
    private void showBagDialog() {
        if (sortBean == null) {
            return;
        }
        new BagTagDialog(this, bagIndex(), new BagTagDialog.OnClickListener() {
            @Override
            public void onClick(int width, int height) {
                if (height < 0) {
                    pickAlbum();
                } else {
                    applyBackground(height, "");
                }
            }
        }).showDialog();
    }

    /**
     * Maps the current background to a position in sortBagArray. With versionCode 1, sortBagImg
     * already is that position and only needs range-checking. Otherwise it holds an array value,
     * found by a linear search, so if sortBagArray[2] equals sortBagImg the result is 2. The
     * result is 0 when nothing matches or sortBean is null.
     */
    private int bagIndex() {
        if (sortBean == null) {
            return 0;
        }
        int sortBagImg = sortBean.getSortBagImg();
        if (sortBean.getVersionCode() == 1) {
            if (sortBagImg < 0 || sortBagImg >= SortBeanManager.sortBagArray.length) {
                return 0;
            }
            return sortBagImg;
        }
        for (int j = 0; j < SortBeanManager.sortBagArray.length; j++) {
            if (SortBeanManager.sortBagArray[j] == sortBagImg) {
                return j;
            }
        }
        return 0;
    }

    /**
     * If access is already granted, the picker opens at once. Otherwise an explanation dialog asks
     * first: OK requests access and opens the picker only on grant, and Cancel does nothing.
     */
    private void pickAlbum() {
        if (mediaPermission.granted(MediaPermission.cameraAndAlbum())) {
            openAlbum();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(SortBeanManager.getKeyString(this, R.string.camera_permissions))
                    .setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), (dialogInterface, i) -> mediaPermission.ask(MediaPermission.cameraAndAlbum(), () -> openAlbum(), null))
                    .setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), null)
                    .show();
        }
    }

    /**
     * Opens a single-image gallery picker with a title bar in the theme color, a crop step and
     * Glide as the image loader. The result arrives in onResult.
     */
    private void openAlbum() {
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(DayDetActivity.this, R.color.color_theme));
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(titleBarStyle);
        PictureSelector.create(DayDetActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isCameraAroundState(false)
                .setSelectorUIStyle(selectorStyle)
                .setCropEngine(new ImageCropEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> mediaList) {
                        if (mediaList == null || mediaList.isEmpty()) {
                            return;
                        }
                        // Prefers the cropped file, and falls back to the available path when
                        // there is no crop or the cropped file is missing. bagIndex keeps the
                        // current preset, so only the custom image changes.
                        String path = mediaList.get(0).getCutPath();
                        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                            path = mediaList.get(0).getAvailablePath();
                        }
                        if (!TextUtils.isEmpty(path)) {
                            applyBackground(bagIndex(), path);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * An in-range index updates sortBagImg, storing the index itself for versionCode 1 or the
     * sortBagArray value otherwise. An out-of-range index leaves sortBagImg unchanged. The path
     * replaces bagImage, and an empty path clears it. Only entries with an id above 0 are saved,
     * so an unsaved entry changes in memory only. After redrawing, the weights are updated and an
     * empty SortBean is posted so that other subscribers can reload.
     */
    private void applyBackground(int index, String path) {
        if (sortBean == null) {
            return;
        }
        if (index >= 0 && index < SortBeanManager.sortBagArray.length) {
            if (sortBean.getVersionCode() == 1) {
                sortBean.setSortBagImg(index);
            } else {
                sortBean.setSortBagImg(SortBeanManager.sortBagArray[index]);
            }
        }
        sortBean.setBagImage(path == null ? "" : path);
        if (sortBean.getId() > 0) {
            sortBean.saveOrUpdate("id = ?", "" + sortBean.getId());
        }
        bindBackground();
        SortBeanManager.updateWeight(DayDetActivity.this);
        EventBus.getDefault().post(new SortBean());
    }

    /**
     * An existing custom image file always wins. Otherwise, versionCode 1 uses sortBagImg as an
     * array index, reset to 0 when out of range, and other versions pass sortBagImg to Glide as it
     * is. The caller must have set sortBean to non-null first.
     */
    private void bindBackground() {
        if (!TextUtils.isEmpty(sortBean.getBagImage()) && new File(sortBean.getBagImage()).exists()) {
            Glide.with(this).load(new File(sortBean.getBagImage())).into(ivBag);
            return;
        }
        if (sortBean.getVersionCode() == 1) {
            int index = sortBean.getSortBagImg();
            if (index < 0 || index >= SortBeanManager.sortBagArray.length) {
                index = 0;
            }
            Glide.with(this).load(SortBeanManager.sortBagArray[index]).into(ivBag);
        } else {
            Glide.with(this).load(sortBean.getSortBagImg()).into(ivBag);
        }
    }

    /**
     * Resets the shared dateUtil's betweenType to 1, then re-renders the current entry, or
     * finishes the activity when there is none.
     */
    private void updateSort() {
        Log.e("onNewIntent", "进来了");
        dateUtil.betweenType = 1;
        if (sortBean != null) {
            setSortBean(sortBean);
        } else {
            finish();
        }

    }

}
