// Stand-in for okhttp's ResponseBody: the body text, read in full before the callback runs (string()).
package okhttp3;

/**
 * string() may be read any number of times here; okhttp's body is one-shot.
 */
public record ResponseBody(String string) {
}
