/*
 * Click listener that PurchaseActivity_ViewBinding attaches to the unlock button. Its a(View)
 * forwards to the activity's onProVersionUnlockClicked().
 */
package com.prisalin.atlantatraffic.purchase;

import android.view.View;

import butterknife.a.b_2;

class ProUnlockClickListener extends b_2 {
  final PurchaseActivity_ViewBinding binding;

  final PurchaseActivity target;

  ProUnlockClickListener(PurchaseActivity_ViewBinding binding, PurchaseActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void a(View view) {
    target.onProVersionUnlockClicked();
  }
}
