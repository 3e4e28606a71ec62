/*
 * Shows a daily quote with a background image under today's date, and lets the user replace the
 * image, save the card to the gallery or share it. On start, initData fills the date views and
 * calls updateYiYan. If the stored YiYanBean already holds content for today it is shown as is.
 * Otherwise a first request fetches a key, stores it on the XingZuoBean, and a second request
 * fetches the quote and image, saves them and shows them through setYiYanBean. The three action
 * buttons go through saveAndShare, which records the action in the type field so savePhoto can run
 * it at once or after the album permission is granted. The bitmap and uri fields cache the
 * rendered card and its gallery entry, and picking a new image clears both.
 */
package com.elvitro.days.module;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elvitro.adlibrary.LogUtil;
import com.elvitro.adlibrary.http.HttpAsyncTaskRequest;
import com.elvitro.adlibrary.http.HttpConfig;
import com.elvitro.adlibrary.http.HttpRequestListener;
import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.bean.XingZuoBean;
import com.elvitro.days.bean.YiYanBean;
import com.elvitro.days.bean.YiYanDataBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.BitmapUtils;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.MediaPermission;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.GlideEngine;
import com.elvitro.days.widget.ImageCropEngine;
import com.elvitro.days.widget.SelectedImgDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YiYanActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_LIST_CODE = 1000;

    ImageView iv_back, iv_img;
    ImageView iv_yiyan_photo, iv_yiyan_download, iv_yiyan_share;
    TextView tv_day, tv_date, tv_week, tv_content;

    YiYanBean yiYanBean;
    String curDate;
    LinearLayout ll_bag;

    /**
     * Gallery Uri of the shared card, set only by the share action and reset to null when a new
     * image is picked, so repeated shares reuse one gallery entry.
     */
    Uri uri;
    /**
     * Snapshot of ll_bag made by the save or share action and reused until a picked image resets
     * it; while it is set, the save action writes nothing new.
     */
    Bitmap bitmap;

    public int getLayoutId() {
        return R.layout.activity_yiyan;
    }

    protected void initViews() {
        super.initViews();

        iv_back = findViewById(R.id.iv_back);
        iv_img = findViewById(R.id.iv_img);

        iv_yiyan_photo = findViewById(R.id.iv_yiyan_photo);
        iv_yiyan_download = findViewById(R.id.iv_yiyan_download);
        iv_yiyan_share = findViewById(R.id.iv_yiyan_share);
        ll_bag = findViewById(R.id.ll_bag);

        tv_day = findViewById(R.id.tv_day);
        tv_date = findViewById(R.id.tv_date);
        tv_week = findViewById(R.id.tv_week);

        tv_content = findViewById(R.id.tv_content);

        iv_back.setOnClickListener(this);
        iv_yiyan_photo.setOnClickListener(this);
        iv_yiyan_download.setOnClickListener(this);
        iv_yiyan_share.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        yiYanBean = SortBeanManager.getYiYanBean();
        curDate = DateUtil.getCurrentDate(DateUtil.FORMAT_YMD);
        tv_day.setText(DateUtil.getDay(curDate));
        // Shown as a slash, then the year, a dot and the month, all taken from the same FORMAT_YMD
        // string as tv_day.
        tv_date.setText("/" + DateUtil.getYear(curDate) + "." + DateUtil.getMonth(curDate));
        tv_week.setText(DateUtil.getWeek());
        updateYiYan(this);
    }

    public void updateYiYan(Context context) {
        // Reads the bean again from SortBeanManager rather than using the field, so the network
        // callbacks below update and save this local instance.
        final YiYanBean yiYanBean = SortBeanManager.getYiYanBean();
        final XingZuoBean xingZuoBean = SortBeanManager.getXingZuoBean();
        String curDate = DateUtil.getCurrentDate(DateUtil.FORMAT_YMD);
        // Cache rule: the network is skipped only when the stored date equals today's FORMAT_YMD
        // string and content is non-null; a bean with no date yet fails equals and goes to the
        // network.
        if (curDate.equals(yiYanBean.getDate()) && yiYanBean.getContent() != null) {
            setYiYanBean(yiYanBean);
        } else {
            try {
                // Both outcomes of the key request continue into getYiYanData, and the callbacks
                // there are what dismiss this progress dialog.
                showProgressDialog("加载中...");
                Map<String, Object> map = new HashMap<>();
                // The uid and appKey stored on the XingZuoBean are posted to the key URL; the
                // response, when code is 0, carries the key used by the quote request.
                map.put("uid", xingZuoBean.getYiYanuid());
                map.put("appKey", xingZuoBean.getYiYanAppKey());
                HttpAsyncTaskRequest.onWeatherPost(context, new HttpConfig.Builder()
                        .setUrl(xingZuoBean.getColaKeyApi()).setMapParameter(map).build(), new HttpRequestListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // The response carries the ColaKey, so its body is not logged
                        LogUtil.e("HttpAsyncTaskRequest result yiYanAppKey", "response received");
                        if (result.toString() != null) {
                            YiYanDataBean yiYanDataBean = new Gson().fromJson(result.toString(), YiYanDataBean.class);
                            // Code 0 is treated as success; the new key is written to the
                            // XingZuoBean and saved by id so later quote requests can reuse it.
                            if (yiYanDataBean != null && yiYanDataBean.getCode() == 0) {
                                xingZuoBean.setColaKey(yiYanDataBean.getData().getCola_key());
                                xingZuoBean.saveOrUpdate("id = ?", "" + xingZuoBean.getId());
                            }
                        }
                        getYiYanData(context, yiYanBean, xingZuoBean, curDate);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failed key request still goes on to the quote request, which then
                        // sends whatever ColaKey was stored before.
                        getYiYanData(context, yiYanBean, xingZuoBean, curDate);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    private void getYiYanData(Context context, YiYanBean yiYanBean, XingZuoBean xingZuoBean, String curDate) {
        Map<String, Object> map = new HashMap<>();
        // The key is the only parameter of the quote request.
        map.put("ColaKey", xingZuoBean.getColaKey());
        HttpAsyncTaskRequest.onWeatherPost(context, new HttpConfig.Builder()
                .setUrl(xingZuoBean.getYiyanApi()).setMapParameter(map).build(), new HttpRequestListener() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.e("HttpAsyncTaskRequest result getYiYanData", result.toString());
                if (result.toString() != null) {
                    YiYanDataBean yiYanDataBean = new Gson().fromJson(result.toString(), YiYanDataBean.class);
                    if (yiYanDataBean != null && yiYanDataBean.getCode() == 0) {
                        // Only the first image URL is kept; when the list is null or empty, the
                        // bean keeps its previous image.
                        if (yiYanDataBean.getData().getOrigin_img_urls() != null && yiYanDataBean.getData().getOrigin_img_urls().size() > 0) {
                            yiYanBean.setImg(yiYanDataBean.getData().getOrigin_img_urls().get(0));
                        }
                        // Stamping today's date makes updateYiYan serve this bean from storage
                        // until the date string changes.
                        yiYanBean.setDate(curDate);
                        yiYanBean.setContent(yiYanDataBean.getData().getNote());
                        yiYanBean.saveOrUpdate("id = ?", "" + yiYanBean.getId());
                    }
                }
                // Runs even when the response failed or had a nonzero code, so the bean's earlier
                // content and image are shown; on a network error nothing is rendered.
                setYiYanBean(yiYanBean);
                dismissProgressDialog();
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    public void setYiYanBean(YiYanBean yiYanBean) {
        // The isFinishing check keeps a late network callback from loading into a closing
        // activity.
        if (yiYanBean != null && !isFinishing() && iv_img != null) {
            Glide.with(this).load(yiYanBean.getImg()).into(iv_img);
            // A null content is shown as the text null, because it is joined to a string.
            tv_content.setText("" + yiYanBean.getContent());
        }
    }

    @Override
    public void onClick(View v) {
        // Each action button maps to a type: 0 picks a new background image, 1 saves the card, 2
        // shares it.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_yiyan_photo) {
            saveAndShare(0);
        } else if (v.getId() == R.id.iv_yiyan_download) {
            saveAndShare(1);
        } else if (v.getId() == R.id.iv_yiyan_share) {
            saveAndShare(2);
        }
    }

    SelectedImgDialog selectedImgDialog;
    int type;

    private void saveAndShare(int type) {
        // Kept in a field because savePhoto takes no argument and may run later, from the
        // permission grant callback.
        this.type = type;
        if (!mediaPermission.granted(MediaPermission.album())) {
            showAlerDialog();
        } else {
            savePhoto();
        }
    }

    private void savePhoto() {
        switch (type) {
            case 0:
                // The image choice dialog is built once and reused on later clicks.
                if (selectedImgDialog == null) {
                    selectedImgDialog = new SelectedImgDialog(this, new SelectedImgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            showCameraDialog();
                        }
                    });
                }
                selectedImgDialog.showDialog();
                break;
            case 1:
                // The card is captured and written to the gallery only on the first save; the
                // success toast appears on every click.
                if (bitmap == null) {
                    bitmap = BitmapUtils.convertViewToBitmap(ll_bag);
                    // The gallery entry is named with the app name and a FORMAT_YMDHMS timestamp,
                    // so separate saves get distinct names.
                    BitmapUtils.saveBitmapToGallery(this, bitmap, getResources().getString(R.string.app_names) + " " + DateUtil.getCurrentDate(DateUtil.FORMAT_YMDHMS));
                }
                ToastUtil.showToast("图片保存成功");
                break;
            case 2:
                if (bitmap == null) {
                    bitmap = BitmapUtils.convertViewToBitmap(ll_bag);
                }
                // Reusing the stored Uri keeps repeated shares from adding new gallery copies
                // under the same fixed title.
                if (uri == null) {
                    uri = BitmapUtils.saveBitmapToGallery(this, bitmap, getResources().getString(R.string.app_names) + "：每日一言分享");
                }
                // Hands the saved image Uri to the system share chooser as an image type.
                Share2.Builder builder = new Share2.Builder(this)
                        .setContentType("image/*")
                        .setTitle(getResources().getString(R.string.app_names) + "：每日一言分享")
                        .setShareFileUri(uri);
                builder.build().shareBySystem();
                break;
        }
    }

    private void showCameraDialog() {

        TitleBarStyle mainTitleBarStyle = new TitleBarStyle();
        mainTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        selectorStyle.setTitleBarStyle(mainTitleBarStyle);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isCameraAroundState(false)
                .setSelectorUIStyle(selectorStyle)
                .setCropEngine(new ImageCropEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection mode means only the first result matters.
                        if (result != null && result.size() > 0) {
                            Log.i("showCameraDialog: ", new Gson().toJson(result));
                            // The cropped file path is used because a crop engine is set on the
                            // selector.
                            File file = new File(result.get(0).getCutPath());
                            if (file.exists()) {
                                // Clearing the caches makes the next save or share capture the
                                // card again with the new image.
                                bitmap = null;
                                uri = null;
                                Glide.with(YiYanActivity.this).load(result.get(0).getCutPath()).into(iv_img);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Built at construction with this activity; saveAndShare checks and requests the album
     * permission through it.
     */
    private final MediaPermission mediaPermission = new MediaPermission(this);

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Adds READ_MEDIA_IMAGES, the image read permission introduced in Android 13 (API level 33),
     * to the storage pair above.
     */
    protected String[] needPermissions33 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    private AlertDialog dialog;

    /**
     * The explanation dialog is created once; later calls only show it again.
     */
    private void showAlerDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).
                    setMessage(SortBeanManager.getKeyString(this, R.string.camera_permissions)).
                    setPositiveButton(SortBeanManager.getKeyString(this, R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // On grant, savePhoto runs with the type recorded by the last button
                            // click.
                            mediaPermission.ask(MediaPermission.album(), new Runnable() {
                                @Override
                                public void run() {
                                    savePhoto();
                                }
                            }, null);
                            dialog.dismiss();
                        }
                    }).
                    setNegativeButton(SortBeanManager.getKeyString(this, R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
            // Button colors are set after show because AlertDialog creates its buttons only once
            // it is shown; the same instance keeps them on later shows.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
        } else {
            dialog.show();
        }
    }

}
