// Stand-in for RxJava's SingleObserver (shrunk name c.a.c_2).
package c.a;

public interface c_2<T> {
    void a(c.a.b.b_2 d);

    void a(T value);

    void a(Throwable e);
}
