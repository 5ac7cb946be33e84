// Stand-in for ExoPlayer's player factory (shrunk name k).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class k {
    public static J a(Context context, i renderersFactory, DefaultTrackSelector trackSelector, g_2 loadControl) {
        return new J();
    }
}
