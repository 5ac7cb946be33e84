// Stand-in for gson's JsonWriter (shrunk name com.google.gson.stream.d_2): a JsonWriter under the shrunk names.
package com.google.gson.stream;

import java.io.IOException;
import java.io.Writer;

public class d_2 extends JsonWriter {
    public d_2(Writer out) {
        super(out);
    }

    // Begin array.
    public void p() throws IOException {
        beginArray();
    }

    // End array.
    public void r() throws IOException {
        endArray();
    }

    public void g(long value) throws IOException {
        value(value);
    }

    public void a(Number value) throws IOException {
        value(value);
    }

    // Null value.
    public void v() throws IOException {
        nullValue();
    }
}
