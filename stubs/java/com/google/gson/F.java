// Stand-in for gson's TypeAdapter (shrunk name com.google.gson.F): reads and writes one type as JSON.
package com.google.gson;

import com.google.gson.stream.b_2;
import com.google.gson.stream.d_2;
import java.io.IOException;

public abstract class F<T> {
    public abstract T a(b_2 in);

    public abstract void a(d_2 out, T value) throws IOException;
}
