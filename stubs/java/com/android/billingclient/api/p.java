// Stand-in for Play Billing's flow parameters (shrunk name p) and their builder p.a_2.
package com.android.billingclient.api;

public class p {
    String sku;
    String type;

    public static a_2 i() {
        return new a_2();
    }

    public static class a_2 {
        private final p params = new p();

        public a_2 a(String sku) {
            params.sku = sku;
            return this;
        }

        public a_2 b(String type) {
            params.type = type;
            return this;
        }

        public p a() {
            return params;
        }
    }
}
