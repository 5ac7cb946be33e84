/*
 * Reads a JSON number as a long, mapping a JSON null to null and a non-integral value to
 * JsonSyntaxException, and writes any Number as given.
 */
package com.google.gson.b.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class LongTypeAdapter extends TypeAdapter<Number> {
  /**
   * A JSON null token is consumed and mapped to null. A NumberFormatException while reading
   * becomes JsonSyntaxException.
   */
  @Override public Number read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
      // nextLong accepts integral values beyond int range, such as 12345678901, and throws
      // NumberFormatException on a fraction such as 1.5.
      return in.nextLong();
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  @Override public void write(JsonWriter out, Number value) throws IOException {
    out.value(value);
  }
}
