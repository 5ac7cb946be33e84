/*
 * Stores the flipper and recycler view, found by id, into the favorites fragment and attaches a
 * FavoritesUpsellClickListener, built from this binding and the fragment, to the upsell button.
 * findRequiredView throws if the button id is absent, and its message names
 * onFavoritesUpsellClick.
 */
package com.prisalin.atlantatraffic;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoritesListFragment_ViewBinding implements Unbinder {
  private FavoritesListFragment target;

  /**
   * Holds the button that received the click listener in the constructor.
   */
  private View upsellButton;

  public FavoritesListFragment_ViewBinding(final FavoritesListFragment target, View source) {
    this.target = target;

    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewFlipper'", ViewFlipper.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_cameras, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_favorites_upsell, "method 'onFavoritesUpsellClick'");
    upsellButton = view;
    view.setOnClickListener(new FavoritesUpsellClickListener(this, target));
  }

}
