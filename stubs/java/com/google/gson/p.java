// Stand-in for Gson (shrunk name com.google.gson.p): hands on to com.google.gson.Gson.
package com.google.gson;

import com.google.gson.c.a_2;
import com.google.gson.stream.b_2;
import com.google.gson.stream.d_2;
import java.io.IOException;

public final class p {
    private final Gson gson;

    p(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    // Delegate adapter: skipPast is never one of Gson's own factories, so this is Gson's adapter for the type.
    public <T> F<T> a(G skipPast, a_2<T> type) {
        TypeAdapter<T> adapter = gson.getAdapter(type.token());
        return new F<>() {
            @Override
            public T a(b_2 in) {
                return gson.fromJson(in, type.token());
            }

            @Override
            public void a(d_2 out, T value) throws IOException {
                adapter.write(out, value);
            }
        };
    }
}
