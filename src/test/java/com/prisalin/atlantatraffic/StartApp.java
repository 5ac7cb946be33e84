/*
 * Starts MainActivity against a FeedServer on port 443 and waits for the first camera row. It then
 * writes the drawn window to a PNG, or prints the view tree when any step of drawing or saving
 * throws. The server is stopped in every case.
 */
package com.prisalin.atlantatraffic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import feedserver.FeedServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric starts the app from its manifest with the feed
 * replacement serving a sample feed, then saves the screen as target/start-screen.png, or prints
 * the view tree where drawing is not available. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        FeedServer feed = new FeedServer(443, AppTest.sampleFeed());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits for at least one row, so the picture shows loaded cameras rather than an empty
            // list.
            AppTest.waitFor(() -> AppTest.rows(activity) > 0);
            View root = activity.getWindow().getDecorView();
            try {
                // Sized from the laid-out decor view. createBitmap throws on a zero width or
                // height, and the catch below turns that into the printed tree.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                    // PNG is lossless, so the quality of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screen saved to target/start-screen.png");
            } catch (Throwable drawingUnavailable) {
                print(root, "");
            }
        } finally {
            feed.stop();
        }
    }

    /**
     * Prints depth first, two more spaces per level, and marks a view as hidden when its own
     * visibility is INVISIBLE or GONE. A visible child of a hidden parent therefore prints
     * unmarked, e.g. "FrameLayout (hidden)" then "  TextView".
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
