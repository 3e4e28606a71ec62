/*
 * Binds the widget_card_face layout, a FrameLayout root holding a required ImageView. The inflate
 * overloads inflate the layout and delegate to bind. bind throws if that image view is missing.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetCardFaceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind casts the root to obtain it instead of looking up a child.
     */
    @NonNull
    public final FrameLayout cardRoot;

    @NonNull
    public final ImageView ivCard;

    private WidgetCardFaceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
            @NonNull ImageView ivCard) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivCard = ivCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCardFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCardFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; if attachToParent is true, the parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.widget_card_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCardFaceBinding bind(@NonNull View rootView) {
        // Cast first, so a non-FrameLayout root throws ClassCastException before the lookup runs.
        FrameLayout cardRoot = (FrameLayout) rootView;

        int id = R.id.iv_card;
        // The single required lookup. If it returns null, getResourceName builds the
        // package:id/entry name that the exception message reports.
        ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
        if (ivCard == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WidgetCardFaceBinding((FrameLayout) rootView, cardRoot, ivCard);
    }
}
