/*
 * Fills a CameraViewHolder's three view fields from its item layout, looking each up by id and
 * casting it to TextView or ImageView. Butterknife's required lookup throws, quoting the field
 * description, if an id is missing, so CameraViewHolder.bind can use the fields without null
 * checks.
 */
package com.prisalin.atlantatraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CameraListFragment$CamerasAdapter$CameraViewHolder_ViewBinding implements Unbinder {
  private CameraListFragment.CamerasAdapter.CameraViewHolder target;

  public CameraListFragment$CamerasAdapter$CameraViewHolder_ViewBinding(CameraListFragment.CamerasAdapter.CameraViewHolder target, View source) {
    this.target = target;

    target.cameraName = Utils.findRequiredViewAsType(source, R.id.textview_camera_name, "field 'cameraName'", TextView.class);
    target.cameraGroup = Utils.findRequiredViewAsType(source, R.id.textview_camera_group, "field 'cameraGroup'", TextView.class);
    target.highQualityImage = Utils.findRequiredViewAsType(source, R.id.imageview_camera, "field 'highQualityImage'", ImageView.class);
  }
}
