// Stand-in for Play Billing's purchase (shrunk name q, also Purchase) and its query result q.a_2.
package com.android.billingclient.api;

import java.util.List;

public class q {
    private final String sku;

    q(String sku) {
        this.sku = sku;
    }

    public String d() {
        return sku;
    }

    public static class a_2 {
        private final List<q> purchases;

        a_2(List<q> purchases) {
            this.purchases = purchases;
        }

        public List<q> a() {
            return purchases;
        }
    }
}
