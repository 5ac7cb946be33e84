/*
 * Plays the stream whose URL arrives in the "camera_url" extra. onCreate builds a player from a
 * DefaultTrackSelector and a load control, attaches it to the player view, gives it a stream
 * source for that URL and starts it. The activity receives the player's callbacks itself:
 * buffering shows a progress bar, the ready state hides it, and any playback error opens a dialog
 * that finishes the activity. onStart and onStop toggle the same flag that onCreate sets to true
 * at the end.
 */
package com.prisalin.atlantatraffic;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.i;
import com.google.android.exoplayer2.j;
import com.google.android.exoplayer2.k;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.l;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.o;
import com.google.android.exoplayer2.upstream.q;
import com.google.android.exoplayer2.x;

public class ExoPlayerCameraStreamActivity extends ImmersiveVideoActivity implements j.a_2 {

    private SimpleExoPlayerView playerView;
    private ProgressBar progressBar;

    private String cameraUrl;

    private com.google.android.exoplayer2.J player;

    @Override
    SurfaceView getVideoView() {
        // The cast fails with a ClassCastException unless the player view renders into a
        // SurfaceView.
        return (SurfaceView) playerView.getVideoSurfaceView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exoplayer_camera_stream);

        playerView = findViewById(R.id.simple_exoplayer);
        progressBar = findViewById(R.id.progressbar);
        // Keeps the display from sleeping while the stream is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // FavoritesListFragment fills this extra from camera.hlsUrl.
        cameraUrl = getIntent().getStringExtra("camera_url");

        // A no-argument Handler is bound to the thread running onCreate, the main thread, and is
        // passed to the stream source below.
        Handler mainHandler = new Handler();
        o bandwidthMeter = new o();

        com.google.android.exoplayer2.trackselection.a_2.a_3 videoTrackSelectionFactory =
            new com.google.android.exoplayer2.trackselection.a_2.a_3(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        g_2 loadControl = new g_2();

        player = k.a(this, new i(this), trackSelector, loadControl);

        playerView.setPlayer(player);

        o mediaDataSourceFactory = new o();
        q dataSourceFactory = new q(this,
            com.google.android.exoplayer2.util.J.a(this, "Exo2"), mediaDataSourceFactory);
        l videoSource = new l(Uri.parse(cameraUrl), dataSourceFactory, mainHandler, null);

        player.b(this);
        player.a(new PlayerEventListener(this));

        player.a(videoSource);
        playerView.requestFocus();

        // Start player automatically
        player.a(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.a();
    }

    /**
     * Loading, parameter and track changes need no UI response; these empty methods only satisfy
     * the listener interface.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only states 2 and 3 touch the spinner; 1 and any other value leave it as it was, so a
        // spinner shown while buffering stays up until state 3 arrives.
        switch (playbackState) {
            // buffering
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                break;

            // idle
            case 1:
                break;

            // ready
            case 3:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null checks keep onStart and onStop harmless if player was never assigned.
        if (player != null) {
            player.a(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.a(false);
        }
    }

    @Override
    public void onPlaybackParametersChanged(x playbackParameters) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.j trackSelections) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The builder receives a lambda that calls finish(), so the error dialog closes the stream
        // screen instead of leaving an empty player.
        androidx.appcompat.app.l.a_2 builder = new androidx.appcompat.app.l.a_2(this);
        builder.b(R.string.error);
        builder.a(R.string.error_stream_unavailable);
        builder.a(dialog -> finish());
        builder.a().show();
    }
}
