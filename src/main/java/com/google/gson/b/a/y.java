package com.google.gson.b.a;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

final class y extends com.google.gson.F<Number> {
  /**
   * A JSON null token is consumed and mapped to null. A NumberFormatException while reading
   * becomes JsonSyntaxException.
   */
  @Override public Number a(com.google.gson.stream.b_2 in) {
    if (in.E() == com.google.gson.stream.c_2.NULL) {
      in.C();
      return null;
    }
    try {
      return in.A();
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  @Override public void a(com.google.gson.stream.d_2 out, Number value) throws IOException {
    out.a(value);
  }
}
