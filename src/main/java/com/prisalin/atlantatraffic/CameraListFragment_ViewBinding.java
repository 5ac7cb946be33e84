/*
 * Binds CameraListFragment's four view fields, the list, search box, banner ad view and progress
 * bar, by id, casting each to its declared type. Each lookup is required: a missing id throws,
 * quoting the field name in the message, rather than leaving the field null.
 */
package com.prisalin.atlantatraffic;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mopub.mobileads.MoPubView;

public class CameraListFragment_ViewBinding implements Unbinder {
  private CameraListFragment target;

  /**
   * Fills the fragment's view fields from the inflated layout. ButterKnife.bind(this, view) must run
   * before setupSearch or loadCameraData touches these fields.
   */
  public CameraListFragment_ViewBinding(CameraListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_cameras, "field 'recyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'searchEditText'", EditText.class);
    // Required even though setupAds may hide it, so the layout must always contain the ad view.
    target.moPubView = Utils.findRequiredViewAsType(source, R.id.mopub_ad, "field 'moPubView'", MoPubView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressBar'", ProgressBar.class);
  }
}
