/*
 * Binds the view_web_progress layout, whose RelativeLayout root holds a WebProgress and a WebView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind requires both children
 * and throws naming the first one missing.
 */
package com.elvitro.days.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvitro.days.R;
import com.elvitro.days.widget.WebProgress;

public final class ViewWebProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebProgress progressBar;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind builds instances, after both lookups have succeeded.
     */
    private ViewWebProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull WebProgress progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWebProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes produce no layout params, and the root
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWebProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only serves to generate layout params; attaching is done by hand below when
        // requested.
        View root = inflater.inflate(R.layout.view_web_progress, parent, false);
        // Requires a non-null parent when true; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWebProgressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // progress_bar is looked up before web_view. If both are missing, the message names
        // progress_bar.
        missingId: {
            id = R.id.progress_bar;
            WebProgress progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ViewWebProgressBinding((RelativeLayout) rootView, progressBar, webView);
        }
        // Converts the id to its package:id/entry name; an id these resources do not know raises
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
