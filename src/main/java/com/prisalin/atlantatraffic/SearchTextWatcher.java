/*
 * Reacts to each edit of the search field: the clear icon is shown at the end only while the
 * trimmed text is non-empty, which is the drawable ClearButtonTouchListener checks for, and the
 * lowercased, trimmed text goes to the fragment adapter's filter.
 */
package com.prisalin.atlantatraffic;

import a.a.a.a.a_2;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final CameraListFragment fragment;

    SearchTextWatcher(CameraListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Lowercasing and trimming happen once here, so "  I-75 " filters as "i-75" and text made
        // only of spaces counts as empty.
        String text = s.toString().toLowerCase().trim();

        Drawable drawableLeft = a_2.b(fragment.k(), R.drawable.ic_search_black_24dp);
        if (!text.isEmpty()) {
            Drawable drawableRight = a_2.b(fragment.k(), R.drawable.ic_clear_black_24dp);
            fragment.searchEditText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        } else {
            fragment.searchEditText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }

        // When the adapter is null, an edit only updates the icons.
        if (fragment.adapter != null) {
            fragment.adapter.filterByName(text);
        }
    }
}
