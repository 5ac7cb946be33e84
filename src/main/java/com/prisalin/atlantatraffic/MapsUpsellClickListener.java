/*
 * Sends a click received in a to MapFragment.onMapsUpsellClick, ignoring which View was clicked.
 */
package com.prisalin.atlantatraffic;

import android.view.View;

import butterknife.a.b_2;

class MapsUpsellClickListener extends b_2 {
  final MapFragment_ViewBinding binding;
  final MapFragment fragment;

  MapsUpsellClickListener(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onMapsUpsellClick();
  }
}
