// Stand-in for okhttp's Response under its full name; d.J holds the code.
package okhttp3;

public class Response extends d.J {
    Response(int code, String message, ResponseBody body) {
        super(code, message, body);
    }
}
