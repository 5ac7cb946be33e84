/*
 * Links PurchaseActivity's fields to views found by id under source. The Utils required lookups
 * fail with a message naming the field if a view is missing or has the wrong type. The two buttons
 * also get listeners that forward clicks to onProVersionUnlockClicked and onRemoveAdsClicked. Each
 * button view is also stored in this object.
 */
package com.prisalin.atlantatraffic.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.atlantatraffic.R;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  private View unlockButtonView;

  private View removeAdsButtonView;

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // These assignments must run before PurchaseActivity.onCreate uses the toolbar, text views or
    // buttons, since ButterKnife.bind is called first there.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_purchase, "field 'toolbar'", Toolbar.class);
    target.proUnlockBullets = Utils.findRequiredViewAsType(source, R.id.textview_purchase_bullets, "field 'proUnlockBullets'", TextView.class);
    target.removeAdsBullets = Utils.findRequiredViewAsType(source, R.id.textview_purchase_removeadsbullets, "field 'removeAdsBullets'", TextView.class);
    // One view is both cast into the button field and given the click listener, so the field and
    // the listener always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.button_purchase_unlock, "field 'proPurchaseButton' and method 'onProVersionUnlockClicked'");
    target.proPurchaseButton = Utils.castView(view, R.id.button_purchase_unlock, "field 'proPurchaseButton'", Button.class);
    unlockButtonView = view;
    view.setOnClickListener(new ProUnlockClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_purchase_removeads, "field 'removeAdsButton' and method 'onRemoveAdsClicked'");
    target.removeAdsButton = Utils.castView(view, R.id.button_purchase_removeads, "field 'removeAdsButton'", Button.class);
    removeAdsButtonView = view;
    view.setOnClickListener(new RemoveAdsClickListener(this, target));
  }
}
