// Stand-in for Play Billing's purchase under its full name; the code is in q.
package com.android.billingclient.api;

public class Purchase extends q {
    Purchase(String sku) {
        super(sku);
    }
}
