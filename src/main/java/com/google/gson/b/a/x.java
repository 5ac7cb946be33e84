package com.google.gson.b.a;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Reads and writes an AtomicIntegerArray as a JSON array of ints.
 */
final class x extends com.google.gson.F<AtomicIntegerArray> {
  @Override public AtomicIntegerArray a(com.google.gson.stream.b_2 in) {
    // Values are buffered because the length is known only at the closing bracket. An empty JSON
    // array gives a zero-length array.
    List<Integer> list = new ArrayList<Integer>();
    in.p();
    while (in.u()) {
      try {
        int value = in.z();
        list.add(value);
      } catch (NumberFormatException e) {
        throw new JsonSyntaxException(e);
      }
    }
    in.s();
    int length = list.size();
    AtomicIntegerArray array = new AtomicIntegerArray(length);
    for (int i = 0; i < length; ++i) {
      array.set(i, list.get(i));
    }
    return array;
  }

  @Override public void a(com.google.gson.stream.d_2 out, AtomicIntegerArray value) throws IOException {
    out.p();
    int length = value.length();
    for (int i = 0; i < length; ++i) {
      out.g(value.get(i));
    }
    out.r();
  }
}
