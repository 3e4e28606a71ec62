/*
 * Lets the user set up a lock session held in one CountdownBean: a focus duration, a close
 * duration, an encouragement text and a background, which is either a numbered preset or a cropped
 * gallery image. It can then show a floating lock window. initViews binds the views and reads the
 * localized background label, and initAction loads the bean from SortBeanManager, fills the views
 * and wires the listeners. Every edit writes straight into the shared bean and persists it with
 * saveOrUpdate keyed on its id, so there is no separate save step. The time picker and dialogs are
 * built once, on first use, and reused; isClose tells the shared picker callback which duration it
 * is editing.
 */
package com.elvitro.days.module;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.elvitro.adlibrary.SystemCallUtils;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.service.LockWindowService;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.DisplayUtils;
import com.elvitro.days.utils.MediaPermission;
import com.elvitro.days.utils.ToastUtil;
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
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockActivity extends BaseActivity {

    /**
     * Shared by every handler below and re-read from SortBeanManager in selectedTime; callbacks
     * read this field when they run, so they act on whichever instance it holds at that moment.
     */
    CountdownBean countdownBean;
    private LinearLayout llCloseTime;
    private LinearLayout llFocusTime;
    private LinearLayout llEncourage;
    private LinearLayout llBag;
    private ImageView ivBack;
    private TextView tvTitleName;
    private EditText etEncourage;
    private TextView tvSortBag;
    private TextView tvFocusTime;
    private TextView tvConfirm;
    private TextView tvCloseTime;
    /**
     * Set by the two time rows just before selectedTime; the picker callback is built only once,
     * so it reads this flag on each selection to choose between close time and focus time.
     */
    private boolean isClose;
    /**
     * Created on the first selectedTime call and reused afterwards, with only its date reset.
     */
    TimePickerView pvTime;
    /**
     * Built on the first background tap with the bagId current at that moment; later taps reuse
     * the same dialog instance.
     */
    BagTagDialog bagTagDialog;

    private final MediaPermission mediaPermission = new MediaPermission(this);

    public static final int REQUEST_LIST_CODE = 1000;
    public static final int REQUEST_CAMERA_CODE = 1001;

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    protected String[] needPermissions33 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
    };
    /**
     * Permission explanation dialog, built on first need and shown again as-is later.
     */
    private AlertDialog dialog;
    /**
     * Localized label read in initViews and used as the prefix of every tvSortBag text.
     */
    String background;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCountdownBean(CountdownBean countdownBean) {


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the picked image path, persists the bean, then labels the row: "/x/bag.jpg" shows the
     * background label followed by "bag". If the path is empty or the file is gone, it falls back
     * to the preset number. bagId is not changed here, so that number is the previous preset's.
     */
    private void setBagImageName(String data) {
        countdownBean.setBagPath(data);
        countdownBean.saveOrUpdate("id = ?", countdownBean.getId() + "");
        if (!TextUtils.isEmpty(data)) {
            File file = new File(data);
            if (file.exists()) {
                tvSortBag.setText(background + getFileName(data));
            } else {
                tvSortBag.setText(background + (countdownBean.getBagId() + 1));
            }
        } else {
            tvSortBag.setText(background + (countdownBean.getBagId() + 1));
        }
    }

    /**
     * Returns the name between the last slash and the last dot, for example
     * "/sdcard/Pictures/bag.jpg" gives "bag". Returns null when either character is missing or
     * the last dot comes before the last slash.
     */
    public String getFileName(String filePath) {
        int index = filePath.lastIndexOf("/");
        int end = filePath.lastIndexOf(".");
        // end > index rejects paths whose last dot sits in a folder name, e.g. "/dir.v/file" gives
        // null.
        if (index != -1 && end > index) {
            return filePath.substring(index + 1, end);
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initViews() {
        super.initViews();
        ivBack = findViewById(R.id.iv_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        tvSortBag = findViewById(R.id.tv_sort_bag);
        llBag = findViewById(R.id.ll_bag);
        tvFocusTime = findViewById(R.id.tv_focus_time);
        llFocusTime = findViewById(R.id.ll_focus_time);
        tvCloseTime = findViewById(R.id.tv_close_time);
        llCloseTime = findViewById(R.id.ll_close_time);
        etEncourage = findViewById(R.id.et_encourage);
        llEncourage = findViewById(R.id.ll_encourage);
        tvConfirm = findViewById(R.id.tv_confirm);
        background = SortBeanManager.getKeyString(this, R.string.background);
    }

    @Override
    protected void initAction() {
        super.initAction();
        // The bean must be loaded before the rows are filled and the listeners read it.
        countdownBean = SortBeanManager.getCountdownBean(this);
        // Both durations are stored as colon-separated hour:minute:second strings that setDate
        // turns into readable labels.
        setDate(tvFocusTime, countdownBean.getDownTime());
        setDate(tvCloseTime, countdownBean.getCloseTime());
        if (!TextUtils.isEmpty(countdownBean.getTitle())) {
            etEncourage.setText(countdownBean.getTitle());
        }
        // A custom image is shown by name only while its file still exists; otherwise the 0-based
        // bagId is shown 1-based, so bagId 0 reads as 1.
        if (!TextUtils.isEmpty(countdownBean.getBagPath()) && new File(countdownBean.getBagPath()).exists()) {
            tvSortBag.setText(background + getFileName(countdownBean.getBagPath()));
        } else {
            tvSortBag.setText(background + (countdownBean.getBagId() + 1));
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtils.closeKeybord(LockActivity.this, etEncourage);
                finish();
            }
        });

        //背景样式设置
        llBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtils.closeKeybord(LockActivity.this, etEncourage);
                if (bagTagDialog == null) {
                    bagTagDialog = new BagTagDialog(LockActivity.this, countdownBean.getBagId(), new BagTagDialog.OnClickListener() {
                        @Override
                        public void onClick(int position, int bagId) {
                            // A bagId of -1 from the dialog means a custom image: the gallery
                            // opens at once if camera and album access are already granted,
                            // otherwise an explanation dialog comes first.
                            if (bagId == -1) {
                                if (!mediaPermission.granted(MediaPermission.cameraAndAlbum())) {
                                    showAlerDialog();
                                } else {
                                    showCameraDialog();
                                }
                            } else {
                                // Choosing a preset clears the custom path so the preset takes
                                // effect, then saves and relabels.
                                countdownBean.setBagPath("");
                                countdownBean.setBagId(bagId);
                                countdownBean.saveOrUpdate("id = ?", countdownBean.getId() + "");
                                tvSortBag.setText(background + (bagId + 1));
                            }
                        }
                    });
                }
                bagTagDialog.showDialog();
            }
        });

        //默认时间设置
        llFocusTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtils.closeKeybord(LockActivity.this, etEncourage);
                // Marks the picker as editing the focus duration.
                isClose = false;
                selectedTime();
            }
        });

        //个性时间设置
        llCloseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtils.closeKeybord(LockActivity.this, etEncourage);
                // Marks the picker as editing the close duration.
                isClose = true;
                selectedTime();
            }

        });

        //鼓励语设置
        etEncourage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke saves the whole bean immediately, so the title is never out of
                // step with the field.
                countdownBean.setTitle(s.toString());
                countdownBean.saveOrUpdate("id = ?", countdownBean.getId() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtils.closeKeybord(LockActivity.this, etEncourage);
                // The floating lock window needs overlay permission. Without it, a dialog offers
                // the system settings page, and nothing here re-checks afterwards, so the user
                // taps confirm again once it is granted.
                if (!SystemCallUtils.isCanDrawOverlays(LockActivity.this)) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LockActivity.this);
                    builder.setTitle(SortBeanManager.getKeyString(LockActivity.this, R.string.prompt)); //设置标题
                    builder.setMessage(SortBeanManager.getKeyString(LockActivity.this, R.string.lock_permission)); //设置内容
                    builder.setCancelable(false);   //禁止使用返回按钮对话框
                    builder.setPositiveButton(SortBeanManager.getKeyString(LockActivity.this, R.string.ok), new DialogInterface.OnClickListener() { //设置确定按钮，取消为setNegativeButton
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SystemCallUtils.startCanDrawOverlays(LockActivity.this);
                        }
                    });
                    builder.setNegativeButton(SortBeanManager.getKeyString(LockActivity.this, R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show(); //创建对话框并显示
                } else {
                    // With permission present, the window is shown at once using the saved bean
                    // state.
                    LockWindowService.showFloatingWindow(LockActivity.this);
                }
            }
        });
    }


    private void showAlerDialog() {
        // The first call builds the dialog; button colours are set after show() because
        // AlertDialog only creates its buttons then.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).setMessage(SortBeanManager.getKeyString(LockActivity.this, R.string.camera_permissions)).setPositiveButton(SortBeanManager.getKeyString(LockActivity.this, R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The Runnable opens the gallery once access is granted; null is
                            // passed as the other callback, so nothing runs here for that case.
                            mediaPermission.ask(MediaPermission.cameraAndAlbum(), new Runnable() {
                                @Override
                                public void run() {
                                    showCameraDialog();
                                }
                            }, null);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(SortBeanManager.getKeyString(LockActivity.this, R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
        } else {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        DisplayUtils.closeKeybord(LockActivity.this, etEncourage);
        finish();
    }

    private void selectedTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Reloads the bean so the picker opens on the stored value; the picker callback then
        // updates this fresh instance.
        countdownBean = SortBeanManager.getCountdownBean(this);
        if (isClose) {
            // Expects exactly three colon-separated integers. The fixed year, month and day are
            // not shown, because setType below enables only the hour, minute and second columns.
            String[] s1 = countdownBean.getCloseTime().split(":");
            selectedDate.set(2028, 8, 8, Integer.valueOf(s1[0]), Integer.valueOf(s1[1]), Integer.valueOf(s1[2]));
        } else {
            String[] s1 = countdownBean.getDownTime().split(":");
            selectedDate.set(2028, 8, 8, Integer.valueOf(s1[0]), Integer.valueOf(s1[1]), Integer.valueOf(s1[2]));
        }
        // The builder runs once; the listener captures no local state, only fields, so reusing the
        // picker stays correct across calls.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (!isClose) {
                        // Only the focus duration is checked: if DateUtil.hourToSecond of the
                        // chosen time is under 60, a toast is shown and nothing is stored. The
                        // close duration has no lower limit.
                        if (DateUtil.hourToSecond(DateUtil.formatDatetime(date, DateUtil.FORMAT_HMS)) < 60) {
                            ToastUtil.showToast(SortBeanManager.getKeyString(LockActivity.this, R.string.less_than_minutes));
                            return;
                        }
                    }
                    if (isClose) {
                        countdownBean.setCloseTime(DateUtil.formatDatetime(date, DateUtil.FORMAT_HMS));
                        setDate(tvCloseTime, countdownBean.getCloseTime());
                    } else {
                        countdownBean.setDownTime(DateUtil.formatDatetime(date, DateUtil.FORMAT_HMS));
                        setDate(tvFocusTime, countdownBean.getDownTime());

                    }
                    // Persists whichever field was just set, keyed on the bean id.
                    countdownBean.saveOrUpdate("id = ?", countdownBean.getId() + "");
                }
            })
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {

                        }
                    })
                    .setType(new boolean[]{false, false, false, true, true, true})
                    .setItemVisibleCount(6)
                    .setDate(selectedDate)
                    .setCancelColor(getResources().getColor(R.color.color_theme))
                    .setSubmitColor(getResources().getColor(R.color.color_theme))
                    .setLineSpacingMultiplier(2.0F)
                    .isAlphaGradient(true)
                    .build();
            pvTime.show();
        }
        // Every call moves the picker to the freshly loaded value before showing it.
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    /**
     * Builds a label from the hour, minute and second parts, skipping any part that is zero;
     * Integer.valueOf drops leading zeros. For example "01:30:00" gives "1" plus the hour unit and
     * "30" plus the minute unit. "00:00:00" gives empty text.
     */
    public void setDate(TextView view, String date) {
        String[] s_time = date.split(":");
        StringBuilder tvText = new StringBuilder();
        if (Integer.valueOf(s_time[0]) != 0) {
            tvText.append(Integer.valueOf(s_time[0])).append(SortBeanManager.getKeyString(LockActivity.this, R.string.hour));
        }
        if (Integer.valueOf(s_time[1]) != 0) {
            tvText.append(Integer.valueOf(s_time[1])).append(SortBeanManager.getKeyString(LockActivity.this, R.string.minute));
        }
        if (Integer.valueOf(s_time[2]) != 0) {
            tvText.append(Integer.valueOf(s_time[2])).append(SortBeanManager.getKeyString(LockActivity.this, R.string.second));
        }

        view.setText(tvText.toString());
    }


    /**
     * Opens the gallery for one image with a crop step, styling the title bar in the theme colour.
     */
    private void showCameraDialog() {
        TitleBarStyle mainTitleBarStyle = new TitleBarStyle();
        mainTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(LockActivity.this, R.color.color_theme));
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(mainTitleBarStyle);

        PictureSelector.create(LockActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isCameraAroundState(false)
                .setSelectorUIStyle(selectorStyle)
                .setCropEngine(new ImageCropEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null result is ignored; only the first item is used, since
                        // selection mode is single.
                        if (result != null && result.size() > 0) {
                            Log.i("showCameraDialog: ", new Gson().toJson(result));
                            // getCutPath is the cropped copy's path, which becomes the stored
                            // background; cancelling leaves the bean untouched.
                            setBagImageName(result.get(0).getCutPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
