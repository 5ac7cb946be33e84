/*
 * Click listener attached to the remove-ads button. Its a(View) forwards to the activity's
 * onRemoveAdsClicked().
 */
package com.prisalin.atlantatraffic.purchase;

import android.view.View;

import butterknife.a.b_2;

class RemoveAdsClickListener extends b_2 {
  final PurchaseActivity_ViewBinding binding;

  final PurchaseActivity target;

  RemoveAdsClickListener(PurchaseActivity_ViewBinding binding, PurchaseActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void a(View view) {
    target.onRemoveAdsClicked();
  }
}
