package com.prisalin.atlantatraffic;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.mopub.mobileads.MoPubView;

public class CameraListFragment_ViewBinding implements Unbinder {
  private CameraListFragment target;

  /**
   * Fills the fragment's view fields from the inflated layout. ButterKnife.a(this, view) must run
   * before setupSearch or loadCameraData touches these fields.
   */
  public CameraListFragment_ViewBinding(CameraListFragment target, View source) {
    this.target = target;

    target.recyclerView = c_2.b(source, R.id.recyclerview_cameras, "field 'recyclerView'", RecyclerView.class);
    target.searchEditText = c_2.b(source, R.id.edittext_search, "field 'searchEditText'", EditText.class);
    target.moPubView = c_2.b(source, R.id.mopub_ad, "field 'moPubView'", MoPubView.class);
    target.progressBar = c_2.b(source, R.id.progressbar_loading, "field 'progressBar'", ProgressBar.class);
  }
}
