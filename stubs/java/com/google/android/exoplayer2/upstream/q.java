// Stand-in for ExoPlayer's data source factory (shrunk name upstream.q): opens a URI over HttpURLConnection.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class q {
    private final String userAgent;

    public q(Context context, String userAgent, o listener) {
        this.userAgent = userAgent;
    }

    /**
     * Reads only the status, never the body, unlike ExoPlayer's data sources, which read the
     * stream.
     */
    public void open(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        try {
            int code = connection.getResponseCode();
            Log.i("ExoPlayer", "GET " + uri + ": " + code);
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + uri);
        } finally {
            connection.disconnect();
        }
    }
}
