// Stand-in for ExoPlayer's player (shrunk name J): reports buffering on prepare, then ready once the source answers, or an error.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.a.c_2;
import com.google.android.exoplayer2.source.hls.l;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is decoded or played, unlike ExoPlayer; playWhenReady is only passed to listeners, and
 * release only stops pending events.
 */
public final class J {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<j.a_2> listeners = new ArrayList<>();
    private final List<c_2> analyticsListeners = new ArrayList<>();
    private boolean playWhenReady;
    private boolean released;

    J() {
    }

    public void b(j.a_2 listener) {
        listeners.add(listener);
    }

    public void a(c_2 listener) {
        analyticsListeners.add(listener);
    }

    public void a(l source) {
        Log.i("ExoPlayer", "prepare");
        post(() -> state(2));
        new Thread(() -> {
            try {
                source.prepareSource();
                post(() -> state(3));
            } catch (IOException e) {
                Log.w("ExoPlayer", "source failed", e);
                post(() -> {
                    for (j.a_2 listener : listeners) listener.onPlayerError(new ExoPlaybackException(e));
                });
            }
        }).start();
    }

    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        Log.i("ExoPlayer", "playWhenReady " + playWhenReady);
    }

    public void a() {
        released = true;
        Log.i("ExoPlayer", "release");
    }

    private void state(int state) {
        for (j.a_2 listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        for (c_2 listener : analyticsListeners) listener.a(new c_2.a_2(), playWhenReady, state);
    }

    private void post(Runnable event) {
        main.post(() -> {
            if (!released) event.run();
        });
    }
}
