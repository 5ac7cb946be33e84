/*
 * Converts between AtomicIntegerArray and a JSON array of ints in both directions. read collects
 * the ints into a list and copies them into a new array of the final size. write emits each
 * element in index order between array brackets.
 */
package com.google.gson.b.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Reads and writes an AtomicIntegerArray as a JSON array of ints.
 */
final class AtomicIntegerArrayTypeAdapter extends TypeAdapter<AtomicIntegerArray> {
  @Override public AtomicIntegerArray read(JsonReader in) throws IOException {
    // Values are buffered because the length is known only at the closing bracket. An empty JSON
    // array gives a zero-length array.
    List<Integer> list = new ArrayList<Integer>();
    in.beginArray();
    while (in.hasNext()) {
      try {
        int value = in.nextInt();
        list.add(value);
      } catch (NumberFormatException e) {
        // nextInt rejects a value such as 2.5 with NumberFormatException, which is rethrown as
        // JsonSyntaxException so callers see one Gson failure type.
        throw new JsonSyntaxException(e);
      }
    }
    in.endArray();
    int length = list.size();
    AtomicIntegerArray array = new AtomicIntegerArray(length);
    for (int i = 0; i < length; ++i) {
      array.set(i, list.get(i));
    }
    return array;
  }

  @Override public void write(JsonWriter out, AtomicIntegerArray value) throws IOException {
    out.beginArray();
    int length = value.length();
    for (int i = 0; i < length; ++i) {
      out.value(value.get(i));
    }
    out.endArray();
  }
}
