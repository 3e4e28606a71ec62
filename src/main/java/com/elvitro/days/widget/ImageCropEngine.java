/*
 * Crop step for the picture selector: turns the current media into a uCrop request and starts the
 * crop screen for the given fragment and request code. An input path that is already a content or
 * http reference is parsed as a URI; any other path is wrapped as a file URI. Output goes to a new
 * CROP_-prefixed .jpg in a Sandbox folder under the app's external files directory. Every path in
 * dataSource is passed along so uCrop can step through several images, and its thumbnails load
 * through Glide.
 */
package com.elvitro.days.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.elvitro.days.R;
import com.luck.lib.camerax.utils.DateUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.TitleBarStyle;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

public class ImageCropEngine implements CropEngine {

    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia,
                            ArrayList<LocalMedia> dataSource, int requestCode) {
        String currentCropPath = currentLocalMedia.getAvailablePath();
        Uri inputUri;
        if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
            inputUri = Uri.parse(currentCropPath);
        } else {
            inputUri = Uri.fromFile(new File(currentCropPath));
        }

        String fileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
        Uri destinationUri = Uri.fromFile(
                new File(getSandboxPath(fragment.getContext()), fileName));
        UCrop.Options options = buildOptions(fragment.getContext());
        options.setFreeStyleCropEnabled(true);

        ArrayList<String> dataCropSource = new ArrayList<>();
        // Paths keep dataSource order, so each path's index matches its position in the media
        // list.
        for (int i = 0; i < dataSource.size(); i++) {
            LocalMedia media = dataSource.get(i);
            dataCropSource.add(media.getAvailablePath());
        }
        UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips loading when the context belongs to a finishing or destroyed Activity, so
                // no Glide request targets it.
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                  OnCallbackListener<Bitmap> call) {
            }
        });
        // The fragment is passed so the crop result is delivered to it under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * Creates the Sandbox folder on first use and returns its absolute path ending in a separator,
     * which serves as the parent directory for the crop output file.
     */
    private String getSandboxPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    private UCrop.Options buildOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(
                ContextCompat.getColor(context, R.color.color_theme));
        // Forbids skipping images during a multi-image crop, allows zooming up to 100 times, and
        // sets the status bar, toolbar and toolbar widget colours.
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        options.setStatusBarColor(
                ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_grey));
        options.setToolbarColor(
                ContextCompat.getColor(context, com.luck.picture.lib.R.color.ps_color_grey));
        options.setToolbarWidgetColor(
                ContextCompat.getColor(context, R.color.white));
        return options;
    }
}
