/*
 * Binds the widget_card_frame_xy layout, whose root is a single ImageView. The binding exposes
 * that root twice, as rootView and as ivFrame, and performs no child lookups. It fails only if the
 * root is null or is not an ImageView.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvitro.days.R;

public final class WidgetCardFrameXyBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * The same object as rootView; no separate child exists.
     */
    @NonNull
    public final ImageView ivFrame;

    private WidgetCardFrameXyBinding(@NonNull ImageView rootView, @NonNull ImageView ivFrame) {
        this.rootView = rootView;
        this.ivFrame = ivFrame;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCardFrameXyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCardFrameXyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching by hand below requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_card_frame_xy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCardFrameXyBinding bind(@NonNull View rootView) {
        // Explicit null check, because nothing else dereferences rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not an ImageView.
        ImageView ivFrame = (ImageView) rootView;

        return new WidgetCardFrameXyBinding((ImageView) rootView, ivFrame);
    }
}
