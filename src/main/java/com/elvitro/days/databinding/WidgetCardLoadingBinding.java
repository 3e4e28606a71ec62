/*
 * Binds the widget_card_loading layout, a lone FrameLayout root. The binding exposes that root
 * under two names, rootView and cardRoot, without any child lookups. It can fail only for a null
 * or non-FrameLayout root.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvitro.days.R;

public final class WidgetCardLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView.
     */
    @NonNull
    public final FrameLayout cardRoot;

    private WidgetCardLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cardRoot) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; with attachToParent true it must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.widget_card_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCardLoadingBinding bind(@NonNull View rootView) {
        // Explicit check, since the cast below is the first use of rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a FrameLayout.
        FrameLayout cardRoot = (FrameLayout) rootView;

        return new WidgetCardLoadingBinding((FrameLayout) rootView, cardRoot);
    }
}
