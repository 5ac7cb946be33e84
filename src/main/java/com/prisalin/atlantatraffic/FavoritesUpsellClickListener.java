/*
 * Forwards a click received in a to FavoritesListFragment.onFavoritesUpsellClick. The clicked View
 * is ignored, and the binding is only stored.
 */
package com.prisalin.atlantatraffic;

import android.view.View;

import butterknife.a.b_2;

class FavoritesUpsellClickListener extends b_2 {
  final FavoritesListFragment_ViewBinding binding;
  final FavoritesListFragment fragment;

  FavoritesUpsellClickListener(FavoritesListFragment_ViewBinding binding,
      FavoritesListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onFavoritesUpsellClick();
  }
}
