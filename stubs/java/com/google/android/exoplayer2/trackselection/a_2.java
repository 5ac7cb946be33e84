// Stand-in for ExoPlayer's adaptive track selection (shrunk name a_2), here only for its factory a_2.a_3.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.o;

public final class a_2 {
    public static final class a_3 {
        public a_3(o bandwidthMeter) {
        }
    }
}
