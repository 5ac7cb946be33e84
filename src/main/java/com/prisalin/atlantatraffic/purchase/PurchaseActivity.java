/*
 * Screen that offers two in-app items, "unlock_features" and "remove_ads", each with a bulleted
 * description. onCreate binds the views and builds billingClient, passing this activity as its
 * listener. The callbacks logged as onBillingSetupFinished and onPurchasesUpdated both call
 * updateButtonStates, which asks PurchaseChecker for the purchase level and enables or disables
 * the two buttons. The two click handlers start a purchase by item id. onDestroy conditionally
 * calls billingClient.a().
 */
package com.prisalin.atlantatraffic.purchase;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.l;
import androidx.appcompat.app.m;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.n;
import com.android.billingclient.api.p;
import com.android.billingclient.api.q;
import com.android.billingclient.api.r;
import com.prisalin.atlantatraffic.R;
import com.prisalin.atlantatraffic.util.BulletTextBuilder;
import com.prisalin.atlantatraffic.util.PurchaseChecker;

import java.util.List;

public class PurchaseActivity extends m implements r,
        n  {

    Toolbar toolbar;

    TextView proUnlockBullets;

    TextView removeAdsBullets;

    Button proPurchaseButton;

    Button removeAdsButton;

    private d_2 billingClient;

    /**
     * The OK handler calls finish(), so dismissing the thank-you dialog also closes this screen.
     */
    private void showThankYouDialog() {
        l.a_2 builder = new l.a_2(this);
        builder.b(R.string.thank_you);
        builder.a(R.string.thank_you_long);
        builder.a(false);
        builder.a(R.string.ok,
                (dialog, which) -> finish());
        builder.a().show();
    }

    // Update buttons to reflect user's current purchases.
    private void updateButtonStates() {
        // Level 2 disables both buttons and level 1 disables only removeAdsButton, so an
        // ad-removal owner can still buy the full unlock. Both levels show the thank-you dialog,
        // so a purchaser sees it on each refresh.
        int purchaseLevel = PurchaseChecker.getPurchaseLevel(billingClient);
        if (purchaseLevel == 2) {
            // User has "unlock_features" - that supercedes "remove_ads"
            proPurchaseButton.setEnabled(false);
            removeAdsButton.setEnabled(false);
            showThankYouDialog();
        } else if (purchaseLevel == 1) {
            // User has "remove_ads"
            proPurchaseButton.setEnabled(true);
            removeAdsButton.setEnabled(false);
            showThankYouDialog();
        } else {
            // User does not have either item
            proPurchaseButton.setEnabled(true);
            removeAdsButton.setEnabled(true);
        }
    }


    /**
     * Logged as onPurchasesUpdated. The purchases list is only logged; state is re-read from
     * PurchaseChecker instead.
     */
    @Override
    public void a(int responseCode,
            List<q> purchases) {
        g.a.b_2.a("onPurchasesUpdated() called with: responseCode = [" + responseCode + "], purchases = [" + purchases + "]");
        // 0: purchase update succeeded
        if (responseCode == 0) {
            updateButtonStates();
        }
    }

    /**
     * Logged as onBillingServiceDisconnected. It repeats the billingClient.a((n) this) call made
     * in onCreate.
     */
    @Override
    public void c() {
        g.a.b_2.a("onBillingServiceDisconnected() called");
        billingClient.a((n) this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        ButterKnife.bind(this);
        a(toolbar);
        if (k() != null) {
            k().d(true);
        }
        // Both lists use a bullet gap width of 10. The second passes one string resource id
        // through the int varargs overload.
        proUnlockBullets.setText(BulletTextBuilder.createBulletList(10, this, R.array.unlock_features_bullets));
        removeAdsBullets.setText(BulletTextBuilder.createBulletList(10, this, new int[]{R.string.removes_all_ads}));

        // The builder and billingClient.a both receive this activity. billingClient is assigned
        // before that call, and both callbacks read it through PurchaseChecker.
        d_2.a_2 builder = d_2.a((Context) this);
        builder.a(this);
        billingClient = builder.a();
        billingClient.a((n) this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers onDestroy running before onCreate has assigned billingClient.
        if (billingClient != null && billingClient.b()) {
            billingClient.a();
        }
        super.onDestroy();
    }

    /**
     * The ids "unlock_features" and "inapp" must match the strings PurchaseChecker compares
     * against, or a completed purchase never changes the button states.
     */
    public void onProVersionUnlockClicked() {
        p.a_2 purchaseParamsBuilder = p.i();
        purchaseParamsBuilder.a("unlock_features");
        purchaseParamsBuilder.b("inapp");
        p purchaseParams = purchaseParamsBuilder.a();

        int response = billingClient.a(this, purchaseParams);
        // 7: the item is already owned
        if (response == 7) {
            Toast.makeText(this, R.string.already_owned, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as onProVersionUnlockClicked, but for "remove_ads". This id must also match
     * PurchaseChecker.
     */
    public void onRemoveAdsClicked() {
        p.a_2 purchaseParamsBuilder = p.i();
        purchaseParamsBuilder.a("remove_ads");
        purchaseParamsBuilder.b("inapp");
        p purchaseParams = purchaseParamsBuilder.a();

        int response = billingClient.a(this, purchaseParams);
        // 7: the item is already owned
        if (response == 7) {
            Toast.makeText(this, R.string.already_owned, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Logged as onBillingSetupFinished. Buttons are refreshed whatever responseCode is, including
     * failed setups.
     */
    @Override
    public void a(int responseCode) {
        g.a.b_2.a("onBillingSetupFinished() called with: responseCode = [" + responseCode + "]");
        updateButtonStates();
    }
}
