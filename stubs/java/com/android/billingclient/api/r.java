// Stand-in for Play Billing's purchases listener (shrunk name r, also PurchasesUpdatedListener).
package com.android.billingclient.api;

import java.util.List;

public interface r {
    void a(int responseCode, List<q> purchases);
}
