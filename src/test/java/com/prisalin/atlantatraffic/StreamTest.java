/*
 * Checks that a camera row starts ExoPlayerCameraStreamActivity with the row's stream URL, and how
 * that activity behaves against a FeedServer answering either a playlist or a 404. The activity's
 * buffering, player and analytics calls are read back through the log tags FirebasePerformance,
 * ExoPlayer and FirebaseAnalytics with msgs and last. open passes the URL as the camera_url extra
 * and returns the controller, so a test can drive pause, stop, restart and destroy itself.
 */
package com.prisalin.atlantatraffic;

import static com.prisalin.atlantatraffic.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import com.android.billingclient.api.d_2;
import feedserver.FeedServer;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** A camera row opens its stream, and the stream screen. */
@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    @Before
    public void setUp() {
        // No items owned, so each test starts from the same state.
        d_2.ownForTest();
    }

    static List<String> msgs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    static String last(String tag) {
        List<String> m = msgs(tag);
        // Gives an empty string when nothing was logged, so startsWith inside waitFor returns
        // false instead of throwing while the activity is still starting.
        return m.isEmpty() ? "" : m.get(m.size() - 1);
    }

    static ActivityController<ExoPlayerCameraStreamActivity> open(String url) {
        // setup runs create, start, post-create, resume and visible, so the activity is resumed
        // and shown when open returns.
        return Robolectric.buildActivity(ExoPlayerCameraStreamActivity.class,
                new Intent().putExtra("camera_url", url)).setup();
    }

    @Test
    public void tapOnACameraRowOpensItsStream() throws Exception {
        FeedServer feed = new FeedServer(443, sampleFeed());
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> rows(a) == 4);
            // Clicks the first page's second row, the sample feed's cam-3, whose URL and analytics
            // event are checked next.
            row(a, 0, 1).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(ExoPlayerCameraStreamActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("https://streams.example.org/3.m3u8", started.getStringExtra("camera_url"));
            assertEquals("select_content content_type=I-75 item_id=cam-3 item_name=I-75 at Peachtree St", last("FirebaseAnalytics"));
        } finally {
            feed.stop();
        }
    }

    @Test
    public void streamPlaysOnceItAnswersAndFollowsTheLifecycle() throws Exception {
        // Port 0 lets the system choose a free port, read back with port(); the body is a minimal
        // HLS playlist header.
        FeedServer stream = new FeedServer(0, "#EXTM3U\n#EXT-X-TARGETDURATION:2\n");
        try {
            ActivityController<ExoPlayerCameraStreamActivity> c = open("http://127.0.0.1:" + stream.port() + "/live.m3u8");
            ExoPlayerCameraStreamActivity s = c.get();
            waitFor(() -> last("FirebasePerformance").startsWith("trace buffering stopped"));
            assertEquals("trace buffering started", msgs("FirebasePerformance").get(0));
            // Exactly one request: the playlist is fetched once before buffering stops.
            assertEquals(1, stream.requests.get());
            assertEquals(View.GONE, s.findViewById(R.id.progressbar).getVisibility());
            // While playing, the window keeps the screen on.
            assertNotEquals(0, s.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Bars hidden once created; a tap on the video asks for them back (layout flags only).
            View decor = s.getWindow().getDecorView();
            int hide = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            int layout = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            assertEquals(hide, decor.getWindowSystemUiVisibility());
            s.getVideoView().performClick();
            // The new flags arrive after the click returns, so the test waits for them.
            waitFor(() -> (decor.getWindowSystemUiVisibility() & layout) == layout);

            // Stopping pauses playback and restart resumes it. restart needs the stopped state
            // reached here, and destroy releases the player; each step is checked as the latest
            // ExoPlayer line.
            c.pause().stop();
            assertEquals("playWhenReady false", last("ExoPlayer"));
            c.restart();
            assertEquals("playWhenReady true", last("ExoPlayer"));
            c.destroy();
            assertEquals("release", last("ExoPlayer"));
        } finally {
            stream.stop();
        }
    }

    @Test
    public void streamThatDoesNotAnswerShowsTheErrorAndFinishesOnDismiss() throws Exception {
        FeedServer stream = new FeedServer(0, "not found");
        // Set before open, so the very first playlist request already gets 404.
        stream.status = 404;
        try {
            ExoPlayerCameraStreamActivity s = open("http://127.0.0.1:" + stream.port() + "/live.m3u8").get();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(s.getString(R.string.error_stream_unavailable), shadowOf(dialog).getMessage().toString());
            // The progress bar stays up, and the buffering trace is started but never stopped.
            assertEquals(View.VISIBLE, s.findViewById(R.id.progressbar).getVisibility());
            assertEquals("trace buffering started", last("FirebasePerformance"));
            assertFalse(s.isFinishing());
            // The dialog alone does not finish the screen; dismissing it does, after posted work,
            // hence the wait.
            dialog.dismiss();
            waitFor(s::isFinishing);
        } finally {
            stream.stop();
        }
    }
}
