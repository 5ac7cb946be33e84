/*
 * Enum giving each of three orientation constants a fixed integer code, read back through i().
 */
package com.mopub.mraid;

enum A {
    PORTRAIT(1),
    LANDSCAPE(0),
    NONE(-1);

    private final int code;

    private A(int code) {
        this.code = code;
    }

    int i() {
        return this.code;
    }
}
