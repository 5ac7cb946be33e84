// Stand-in for okhttp's MediaType (shrunk name d.B): only passed around, no member is called.
package d;

public final class B {
}
