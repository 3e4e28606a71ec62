/*
 * PopupWindow tied to the given activity that acts as its own click listener; its click handler
 * does no work.
 */
package com.elvitro.days.widget;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class UnLockMenuPopWindow extends PopupWindow implements View.OnClickListener {

    public UnLockMenuPopWindow(final Activity activity, String title, boolean isAuto) {
        super(activity);

    }

    @Override
    public void onClick(View v) {

    }
}
