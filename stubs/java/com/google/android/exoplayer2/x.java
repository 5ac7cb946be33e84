// Stand-in for ExoPlayer's playback parameters (shrunk name x).
package com.google.android.exoplayer2;

public final class x {
}
