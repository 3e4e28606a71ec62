/*
 * Binds the widget_card_anim layout, a FrameLayout root holding a required ViewFlipper. The
 * inflate overloads inflate the layout and hand its root to bind. bind throws if the flipper is
 * absent.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class WidgetCardAnimBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView; bind takes it from the root itself rather than from a
     * child lookup.
     */
    @NonNull
    public final FrameLayout cardRoot;

    @NonNull
    public final ViewFlipper vfCard;

    private WidgetCardAnimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardRoot,
            @NonNull ViewFlipper vfCard) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.vfCard = vfCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCardAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCardAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; when attachToParent
        // is true, a non-null parent is required for addView.
        View root = inflater.inflate(R.layout.widget_card_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCardAnimBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the flipper is searched for.
        FrameLayout cardRoot = (FrameLayout) rootView;

        int id = R.id.vf_card;
        // The only lookup. A null result goes straight to the exception below, whose message names
        // vf_card as package:id/entry.
        ViewFlipper vfCard = ViewBindings.findChildViewById(rootView, id);
        if (vfCard == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WidgetCardAnimBinding((FrameLayout) rootView, cardRoot, vfCard);
    }
}
