package com.elvitro.days.widget;

/**
 * Holds the no-argument click callback that the hint, submit and task dialogs take.
 */
public class DialogPermission {

    public interface onClickListener {
        void onClick();
    }
}
