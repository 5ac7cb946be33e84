// Stand-in for Play Billing's connection listener (shrunk name n, also BillingClientStateListener).
package com.android.billingclient.api;

public interface n {
    void a(int responseCode);

    void c();
}
