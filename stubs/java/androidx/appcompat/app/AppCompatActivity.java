// Stand-in for AppCompatActivity under its full name; the code is in m.
package androidx.appcompat.app;

public class AppCompatActivity extends m {
}
