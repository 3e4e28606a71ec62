// Stand-in for uCrop (com.yalantis.ucrop.UCrop): starts UCropActivity for a source image and an
// output Uri; the result comes back to the fragment's onActivityResult as uCrop's own does
// (RESULT_OK with the output Uri, size and aspect ratio, or RESULT_ERROR with the error).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Intent intent = new Intent();

    /**
     * The other picked paths (dataSource) matter only when several images are cropped in turn;
     * the app picks one image at a time.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        UCrop uCrop = new UCrop();
        uCrop.intent.putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination);
        return uCrop;
    }

    /**
     * The options style and steer uCrop's crop screen; the stand-in crops without a screen.
     */
    public void withOptions(Options options) {
    }

    /**
     * The engine loads previews for uCrop's crop screen; the stand-in shows none.
     */
    public void setImageEngine(UCropImageEngine engine) {
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent.setClass(context, UCropActivity.class), requestCode);
    }

    /**
     * Looks of uCrop's crop screen, which the stand-in does not show.
     */
    public static class Options {

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
