// Stand-in for ExoPlayer's track selector; there is one stream, nothing to select.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {
    /**
     * The factory argument is dropped.
     */
    public DefaultTrackSelector(a_2.a_3 trackSelectionFactory) {
    }
}
