/*
 * Clears the search field when a touch ends on its end-side compound drawable and consumes that
 * touch; every other touch returns false so the field handles it as usual.
 */
package com.prisalin.atlantatraffic;

import android.view.MotionEvent;
import android.view.View;

class ClearButtonTouchListener implements View.OnTouchListener {
    private final int endDrawableIndex = 2;
    final CameraListFragment fragment;

    ClearButtonTouchListener(CameraListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // Index 2 of getCompoundDrawables is the right-hand drawable. The hit area is a strip at
        // the right edge as wide as the icon: on a 600-pixel field with a 48-pixel icon, x of 552
        // or more counts.
        if (fragment.searchEditText.getCompoundDrawables()[endDrawableIndex] != null && event.getX() >= fragment.searchEditText.getWidth() - fragment
                .searchEditText.getCompoundDrawables()[endDrawableIndex].getBounds().width()) {
            fragment.searchEditText.setText("");
            return true;
        }
        return false;
    }
}
