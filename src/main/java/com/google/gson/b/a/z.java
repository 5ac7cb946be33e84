package com.google.gson.b.a;

import java.io.IOException;

final class z extends com.google.gson.F<Number> {
  @Override public Number a(com.google.gson.stream.b_2 in) {
    // A JSON null token is consumed and mapped to null.
    if (in.E() == com.google.gson.stream.c_2.NULL) {
      in.C();
      return null;
    }
    // Read as a double and narrowed to float, so extra precision is lost.
    return (float) in.y();
  }

  @Override public void a(com.google.gson.stream.d_2 out, Number value) throws IOException {
    out.a(value);
  }
}
