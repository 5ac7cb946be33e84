// Stand-in for ExoPlayer's player view: a FrameLayout holding the video SurfaceView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.J;

public class SimpleExoPlayerView extends FrameLayout {
    private final SurfaceView surface;

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SurfaceView getVideoSurfaceView() {
        return surface;
    }

    public void setPlayer(J player) {
        // The player is ignored, unlike ExoPlayer's view, which renders its video here.
        Log.i("ExoPlayer", "player set on view");
    }
}
