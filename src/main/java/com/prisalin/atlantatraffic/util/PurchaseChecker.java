/*
 * Turns the "inapp" result from the billing client into a purchase level: 2 for the full unlock, 1
 * for ad removal only, 0 otherwise.
 */
package com.prisalin.atlantatraffic.util;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.q;

public class PurchaseChecker {

    /**
     * Returns 2 if the full unlock was purchased, 1 if only ad removal was
     * purchased, 0 otherwise.
     */
    public static int getPurchaseLevel(d_2 billingClient) {
        q.a_2 purchasesResult = billingClient.a("inapp");
        // A null or empty list returns 0 early.
        if (purchasesResult.a() == null || purchasesResult.a().isEmpty()) {
            g.a.b_2.a("Purchased List is empty");
            return 0;
        } else {
            q bestPurchase = null;
            // "unlock_features" stops the loop at once, while a "remove_ads" match is kept and
            // scanning continues. So [remove_ads, unlock_features] gives 2, and a list with only
            // unknown ids leaves bestPurchase null and gives 0.
            for (q purchase : purchasesResult.a()) {
                if (purchase.d().equals("unlock_features")) {
                    bestPurchase = purchase;
                    break;
                } else if (purchase.d().equals("remove_ads")) {
                    bestPurchase = purchase;
                }
            }
            if (bestPurchase != null) {
                if (bestPurchase.d().equals("unlock_features")) {
                    return 2;
                } else if (bestPurchase.d().equals("remove_ads")) {
                    return 1;
                }
            }
        }
        return 0;
    }

}
