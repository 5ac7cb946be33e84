// Stand-in for okhttp's Response (shrunk name d.J; okhttp3.Response extends it): the status and body of an answered call.
package d;

import okhttp3.ResponseBody;

public class J {
    private final int code;
    private final String message;
    private final ResponseBody body;

    protected J(int code, String message, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    // Successful: a 2xx code.
    public boolean u() {
        return code >= 200 && code < 300;
    }

    public int r() {
        return code;
    }

    public String v() {
        return message;
    }

    public ResponseBody body() {
        return body;
    }
}
