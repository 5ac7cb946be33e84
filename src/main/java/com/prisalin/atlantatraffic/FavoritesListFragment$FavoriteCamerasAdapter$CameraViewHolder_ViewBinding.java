/*
 * Finds the camera name, group text and image views by id in an inflated item_camera row and
 * stores them in the holder. The holder's constructor triggers this through ButterKnife.bind, and
 * findRequiredViewAsType throws when any view is missing or mistyped.
 */
package com.prisalin.atlantatraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoritesListFragment$FavoriteCamerasAdapter$CameraViewHolder_ViewBinding implements Unbinder {
  private FavoritesListFragment.FavoriteCamerasAdapter.CameraViewHolder target;

  public FavoritesListFragment$FavoriteCamerasAdapter$CameraViewHolder_ViewBinding(FavoritesListFragment.FavoriteCamerasAdapter.CameraViewHolder target,
      View source) {
    this.target = target;

    // The image view is the one the holder hides for cameras without a stream URL.
    target.cameraName = Utils.findRequiredViewAsType(source, R.id.textview_camera_name, "field 'cameraName'", TextView.class);
    target.cameraGroup = Utils.findRequiredViewAsType(source, R.id.textview_camera_group, "field 'cameraGroup'", TextView.class);
    target.highQualityImage = Utils.findRequiredViewAsType(source, R.id.imageview_camera, "field 'highQualityImage'", ImageView.class);
  }

}
