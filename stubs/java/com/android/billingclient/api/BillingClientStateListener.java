// Stand-in for Play Billing's connection listener under its full names; adapts them to n.
package com.android.billingclient.api;

public interface BillingClientStateListener extends n {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();

    default void a(int responseCode) {
        onBillingSetupFinished(responseCode);
    }

    default void c() {
        onBillingServiceDisconnected();
    }
}
