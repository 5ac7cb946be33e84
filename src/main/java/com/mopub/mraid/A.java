package com.mopub.mraid;

/**
 * Each constant carries an int code, returned by i(): PORTRAIT 1, LANDSCAPE 0, NONE -1.
 */
enum A {
    PORTRAIT(1),
    LANDSCAPE(0),
    NONE(-1);

    private final int b;

    private A(int b) {
        this.b = b;
    }

    int i() {
        return this.b;
    }
}
