// Stand-in for okhttp's Call: sends one GET over HttpURLConnection on a background thread.
package okhttp3;

import android.util.Log;
import d.G;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Call {
    private final G request;

    public Call(G request) {
        this.request = request;
    }

    // Any answered status goes to onResponse; a failure to connect or read goes to onFailure.
    public void enqueue(Callback callback) {
        // Every enqueue starts a new thread and request, so a second enqueue sends again; okhttp
        // throws on a second enqueue of one Call.
        new Thread(() -> {
            Response response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            try {
                callback.onResponse(this, response);
            } catch (IOException e) {
                Log.w("Call", "Callback failed for " + request.url(), e);
            }
        }).start();
    }

    private Response execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            int code = connection.getResponseCode();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return new Response(code, connection.getResponseMessage(), new ResponseBody(body));
            }
        } finally {
            connection.disconnect();
        }
    }
}
