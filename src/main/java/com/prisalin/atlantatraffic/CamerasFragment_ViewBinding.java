/*
 * Finds the toolbar, tab strip and pager by id in the inflated view and stores them in the
 * fragment's fields. Utils.findRequiredViewAsType throws when a view is missing or of another
 * type, so these ids must stay in the fragment's layout.
 */
package com.prisalin.atlantatraffic;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class CamerasFragment_ViewBinding implements Unbinder {
  /**
   * Keeps a reference to the fragment whose fields this binding filled.
   */
  private CamerasFragment target;

  public CamerasFragment_ViewBinding(CamerasFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

}
