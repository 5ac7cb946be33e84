// Stand-in for ExoPlayer's load control (shrunk name g_2); nothing to configure here.
package com.google.android.exoplayer2;

public final class g_2 {
}
