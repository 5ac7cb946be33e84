// Stand-in for ExoPlayer's analytics listener (shrunk name a.c_2) and its event time c_2.a_2.
package com.google.android.exoplayer2.a;

public interface c_2 {
    void a(a_2 eventTime, boolean playWhenReady, int playbackState);

    final class a_2 {
    }
}
