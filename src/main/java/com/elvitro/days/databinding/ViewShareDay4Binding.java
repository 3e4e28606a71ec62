/*
 * Binds the view_share_day4 layout to typed view fields. The two inflate overloads inflate the
 * layout and delegate to bind. bind checks eight required children by id in a set order and builds
 * the binding only if all exist. The root must be a LinearLayout; the resulting object stores only
 * these references.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;

public final class ViewShareDay4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flView;

    @NonNull
    public final ImageView ivSortName;

    @NonNull
    public final LinearLayout llDateBag;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvSortName;

    @NonNull
    public final TextView tvState;

    /**
     * Called from bind alone. Keep the argument order in step with that call: the TextView and
     * LinearLayout parameters would silently accept swapped values.
     */
    private ViewShareDay4Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flView,
            @NonNull ImageView ivSortName, @NonNull LinearLayout llDateBag,
            @NonNull LinearLayout llState, @NonNull TextView tvDate, @NonNull TextView tvMale,
            @NonNull TextView tvSortName, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.flView = flView;
        this.ivSortName = ivSortName;
        this.llDateBag = llDateBag;
        this.llState = llState;
        this.tvDate = tvDate;
        this.tvMale = tvMale;
        this.tvSortName = tvSortName;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShareDay4Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout attributes yield no layout params, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShareDay4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is disabled here and done manually below. The parent is still handed over so
        // the inflater can build layout params for the root.
        View root = inflater.inflate(R.layout.view_share_day4, parent, false);
        // A null parent combined with true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShareDay4Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Example: if only tv_state is missing, all seven earlier lookups pass and id is
        // R.id.tv_state when the block is exited.
        missingId: {
            id = R.id.fl_view;
            FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
            if (flView == null) {
                break missingId;
            }

            id = R.id.iv_sort_name;
            ImageView ivSortName = ViewBindings.findChildViewById(rootView, id);
            if (ivSortName == null) {
                break missingId;
            }

            id = R.id.ll_date_bag;
            LinearLayout llDateBag = ViewBindings.findChildViewById(rootView, id);
            if (llDateBag == null) {
                break missingId;
            }

            id = R.id.ll_state;
            LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_male;
            TextView tvMale = ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }

            id = R.id.tv_sort_name;
            TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Reached only with all eight views found. The cast is evaluated last and throws
            // ClassCastException if the root is not a LinearLayout.
            return new ViewShareDay4Binding((LinearLayout) rootView, flView, ivSortName,
                    llDateBag, llState, tvDate, tvMale, tvSortName, tvState);
        }
        // Turns the id into its package:id/entry name for the message. An id unknown to these
        // resources raises Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate receive it directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
