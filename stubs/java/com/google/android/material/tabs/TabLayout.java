// Stand-in for Material's TabLayout: a row of page titles; a tap selects that page, which is drawn apart.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.v;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    private ViewPager pager;
    private int selected;

    public TabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * No listener goes on the pager, so a page change made there leaves the old tab selected;
     * Material's TabLayout follows page changes.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        v adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.a(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.a(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getContext().getColorStateList(
                    getResources().getIdentifier("selected_item_text", "color", getContext().getPackageName())));
            int position = i;
            tab.setOnClickListener(view -> select(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(viewPager.getCurrentItem());
    }

    public int getSelectedTabPosition() { return selected; }

    private void select(int position) {
        selected = position;
        pager.setCurrentItem(position);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
    }
}
