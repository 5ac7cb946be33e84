// Stand-in for Play Billing's client (shrunk name d_2, also BillingClient): no store behind it, so it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    private static List<String> owned = List.of();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final r listener;
    private boolean connected;

    d_2(r listener) {
        this.listener = listener;
    }

    public static a_2 a(Context context) {
        return new a_2();
    }

    // Test-only: replaces the owned items (static state, so each test sets it).
    public static void ownForTest(String... skus) {
        owned = List.of(skus);
    }

    public void a(n listener) {
        connected = true;
        Log.i("BillingClient", "startConnection");
        main.post(() -> {
            // Reports code 0 whenever still connected, with no store contacted, where Play
            // Billing's code comes from the service.
            if (connected) listener.a(0);
        });
    }

    public boolean b() {
        return connected;
    }

    public void a() {
        connected = false;
        Log.i("BillingClient", "endConnection");
    }

    public q.a_2 a(String type) {
        List<q> purchases = new ArrayList<>();
        for (String sku : owned) purchases.add(new Purchase(sku));
        Log.i("BillingClient", "queryPurchases " + type + ": " + owned);
        return new q.a_2(purchases);
    }

    // 7 = item already owned, 3 = billing unavailable; nothing is ever granted.
    public int a(Activity activity, p params) {
        int code = owned.contains(params.sku) ? 7 : 3;
        Log.i("BillingClient", "launchBillingFlow " + params.sku + " " + params.type + ": " + code);
        main.post(() -> listener.a(code, null));
        return code;
    }

    public static class a_2 {
        r listener;

        public a_2 a(r listener) {
            this.listener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(listener);
        }
    }
}
