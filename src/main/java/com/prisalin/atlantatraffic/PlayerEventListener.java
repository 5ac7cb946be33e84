/*
 * Times player buffering with a Firebase Performance trace: a trace named buffering starts on
 * playback state 2 and stops on state 3.
 */
package com.prisalin.atlantatraffic;

import com.google.android.exoplayer2.a.c_2;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

class PlayerEventListener implements c_2 {
  final ExoPlayerCameraStreamActivity activity;

  // Trace running while the player buffers, stopped once it is ready.
  private Trace bufferTrace;

  PlayerEventListener(ExoPlayerCameraStreamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(c_2.a_2 eventTime, boolean playWhenReady, int playbackState) {
    switch (playbackState) {
      case 2: // buffering
        // The null check keeps repeated buffering callbacks from restarting the trace, so states
        // 2, 2, 3 give one trace from the first 2 to the 3. A 3 with no running trace, and any
        // other state, does nothing.
        if (bufferTrace == null) {
          bufferTrace = FirebasePerformance.b().a("buffering");
          bufferTrace.start();
        }
        break;
      case 3: // ready
        if (bufferTrace != null) {
          bufferTrace.stop();
          bufferTrace = null;
        }
        break;
    }
  }
}
