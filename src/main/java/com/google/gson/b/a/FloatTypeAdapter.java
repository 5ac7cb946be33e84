/*
 * Reads a JSON number as a float, mapping a JSON null to null, and writes any Number through
 * JsonWriter as given.
 */
package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class FloatTypeAdapter extends TypeAdapter<Number> {
  @Override public Number read(JsonReader in) throws IOException {
    // A JSON null token is consumed and mapped to null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Read as a double and narrowed to float, so extra precision is lost.
    return (float) in.nextDouble();
  }

  @Override public void write(JsonWriter out, Number value) throws IOException {
    // The Number is written unchanged, so a Float 1.5f comes out as 1.5 with no narrowing on the
    // way out.
    out.value(value);
  }
}
