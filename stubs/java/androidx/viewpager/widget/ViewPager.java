// Stand-in for AndroidX's ViewPager: holds every page's fragment view and shows the current one.
package androidx.viewpager.widget;

import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.v;

public class ViewPager extends FrameLayout {
    private v adapter;
    private Object[] pages;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(v adapter) { this.adapter = adapter; }

    public v getAdapter() { return adapter; }

    public void setCurrentItem(int item) {
        // Stored as given with no clamping, unlike ViewPager, which clamps it to the page range.
        current = item;
        showCurrent();
    }

    public int getCurrentItem() { return current; }

    // The pages' fragments use this pager as their container, so they are added once it is attached.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && pages == null) {
            pages = new Object[adapter.a()];
            // Creates every page at once, where ViewPager keeps only pages near the current one.
            for (int i = 0; i < pages.length; i++) pages[i] = adapter.a(this, i);
            showCurrent();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    private void showCurrent() {
        if (pages == null) return;
        for (int i = 0; i < pages.length; i++) {
            View view = pages[i] == null ? null : ((Fragment) pages[i]).getView();
            if (view != null) view.setVisibility(i == current ? VISIBLE : GONE);
        }
    }
}
