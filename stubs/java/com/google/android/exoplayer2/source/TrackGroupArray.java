// Stand-in for ExoPlayer's track groups.
package com.google.android.exoplayer2.source;

/**
 * Holds no track groups, unlike ExoPlayer's TrackGroupArray.
 */
public final class TrackGroupArray {
}
