package com.prisalin.atlantatraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

public class CameraListFragment$CamerasAdapter$CameraViewHolder_ViewBinding implements Unbinder {
  private CameraListFragment.CamerasAdapter.CameraViewHolder target;

  /**
   * Fills the holder's fields from views in source by id. The ids must exist in item_camera, the
   * layout inflated in onCreateViewHolder.
   */
  public CameraListFragment$CamerasAdapter$CameraViewHolder_ViewBinding(CameraListFragment.CamerasAdapter.CameraViewHolder target, View source) {
    this.target = target;

    target.cameraName = c_2.b(source, R.id.textview_camera_name, "field 'cameraName'", TextView.class);
    target.cameraGroup = c_2.b(source, R.id.textview_camera_group, "field 'cameraGroup'", TextView.class);
    target.highQualityImage = c_2.b(source, R.id.imageview_camera, "field 'highQualityImage'", ImageView.class);
  }
}
