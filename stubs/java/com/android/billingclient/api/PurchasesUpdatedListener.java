// Stand-in for Play Billing's purchases listener under its full names; adapts them to r.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener extends r {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);

    @SuppressWarnings("unchecked")
    default void a(int responseCode, List<q> purchases) {
        onPurchasesUpdated(responseCode, (List<Purchase>) (List<?>) purchases);
    }
}
