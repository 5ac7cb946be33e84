package com.google.gson.b.a;

import java.io.IOException;

/**
 * Adapts a tree-style serializer and deserializer as a streaming type adapter.
 * Since either of them may be missing, this class looks up a delegate type
 * adapter on demand.
 */
public final class v<T> extends com.google.gson.F<T> {
  private final com.google.gson.A<T> a;
  private final com.google.gson.u<T> b;
  final com.google.gson.p c;
  private final com.google.gson.c.a_2<T> d;
  private final com.google.gson.G e;
  private final v<T>.a_2 f = new a_2();
  private com.google.gson.F<T> g;

  public v(com.google.gson.A<T> serializer, com.google.gson.u<T> deserializer,
      com.google.gson.p gson, com.google.gson.c.a_2<T> type, com.google.gson.G skipPast) {
    this.a = serializer;
    this.b = deserializer;
    this.c = gson;
    this.d = type;
    this.e = skipPast;
  }

  /**
   * Without a deserializer, reading is left entirely to the delegate. Otherwise the input is first
   * parsed into a tree.
   */
  @Override public T a(com.google.gson.stream.b_2 in) {
    if (b == null) {
      return b().a(in);
    }

    com.google.gson.v value = com.google.gson.b.B.a(in);
    // A JSON null tree yields null without calling the deserializer.
    if (value.e()) {
      return null;
    }
    return b.a(value, d.b(), f);
  }

  /**
   * Without a serializer, the delegate writes everything, including null. With one, null is
   * written as JSON null and never passed to the serializer.
   */
  @Override public void a(com.google.gson.stream.d_2 out, T value) throws IOException {
    com.google.gson.A<T> serializer = a;
    if (serializer == null) {
      b().a(out, value);
    } else if (value == null) {
      out.v();
    } else {
      com.google.gson.b.B.a( serializer.a(value, d.b(), f),out);
    }
  }

  /**
   * The delegate is looked up on first use and kept in g, so later calls reuse it.
   */
  private com.google.gson.F<T> b() {
    com.google.gson.F<T> delegate = g;
    return delegate != null ? delegate : (g = c.a(e, d));
  }

  private final class a_2 implements com.google.gson.z, com.google.gson.t {}
}
