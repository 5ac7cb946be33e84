// Stand-in for ExoPlayer's track selections (shrunk name trackselection.j).
package com.google.android.exoplayer2.trackselection;

public final class j {
}
