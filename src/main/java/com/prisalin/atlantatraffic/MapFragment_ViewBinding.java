/*
 * Binds MapFragment's view fields from an inflated layout, looking each one up by id with a type
 * check, and wires the upsell button's click listener. Each lookup is required, so a layout
 * lacking any of these ids fails while binding instead of leaving a null field.
 */
package com.prisalin.atlantatraffic;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View mapsUpsellButton;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // Each description string names the field being bound and appears in the error thrown when
    // that view is missing or has the wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_map, "field 'toolbar'", Toolbar.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewswitcher_maps, "field 'viewSwitcher'", ViewSwitcher.class);
    target.toggleCamerasSwitch = Utils.findRequiredViewAsType(source, R.id.switch_toggle_cameras, "field 'toggleCamerasSwitch'", SwitchCompat.class);
    // findRequiredView throws if the upsell button is missing. Its click goes to
    // MapsUpsellClickListener, which receives both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.button_maps_upsell, "method 'onMapsUpsellClick'");
    mapsUpsellButton = view;
    view.setOnClickListener(new MapsUpsellClickListener(this, target));
  }
}
