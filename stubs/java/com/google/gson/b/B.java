// Stand-in for gson's Streams (shrunk name com.google.gson.b.B): parses and writes element trees.
package com.google.gson.b;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.b_2;
import com.google.gson.stream.d_2;
import com.google.gson.v;
import java.io.IOException;

public final class B {
    private static final TypeAdapter<JsonElement> ELEMENT = new Gson().getAdapter(JsonElement.class);

    public static v a(b_2 in) {
        return new v(JsonParser.parseReader(in));
    }

    public static void a(v element, d_2 out) throws IOException {
        ELEMENT.write(out, element.element());
    }
}
