// Stand-in for Play Billing's client under its full name; the code is in d_2.
package com.android.billingclient.api;

import android.content.Context;

public class BillingClient extends d_2 {
    BillingClient(r listener) {
        super(listener);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        a(listener);
    }

    public interface BillingResponse {
        int OK = 0;
    }

    public static class Builder extends a_2 {
        public Builder setListener(PurchasesUpdatedListener listener) {
            a(listener);
            return this;
        }

        public BillingClient build() {
            // Builds even with no listener set, unlike Play Billing, which throws.
            return new BillingClient(listener);
        }
    }
}
