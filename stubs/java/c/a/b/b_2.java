// Stand-in for RxJava's Disposable (shrunk name c.a.b.b_2): the app never disposes, so it has no members.
package c.a.b;

public interface b_2 {
}
