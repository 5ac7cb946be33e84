// Stand-in for ExoPlayer's player interface (shrunk name j), here only for its event listener j.a_2.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;

public interface j {
    interface a_2 {
        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaybackParametersChanged(x playbackParameters);

        void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.j trackSelections);

        void onPlayerError(ExoPlaybackException error);
    }
}
