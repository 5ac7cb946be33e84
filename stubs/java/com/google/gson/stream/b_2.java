// Stand-in for gson's JsonReader (shrunk name com.google.gson.stream.b_2): a JsonReader whose shrunk reads throw no checked exception.
package com.google.gson.stream;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;

public class b_2 extends JsonReader {
    public b_2(Reader in) {
        super(in);
    }

    // Peek.
    public c_2 E() {
        return read(() -> c_2.valueOf(peek().name()));
    }

    // Next null.
    public void C() {
        read(() -> {
            nextNull();
            return null;
        });
    }

    // Begin array.
    public void p() {
        read(() -> {
            beginArray();
            return null;
        });
    }

    // End array.
    public void s() {
        read(() -> {
            endArray();
            return null;
        });
    }

    // Has next.
    public boolean u() {
        return read(this::hasNext);
    }

    public double y() {
        return read(this::nextDouble);
    }

    public int z() {
        return read(this::nextInt);
    }

    public long A() {
        return read(this::nextLong);
    }

    private interface Read<R> {
        R get() throws IOException;
    }

    // Malformed or cut-short input is a syntax error; any other I/O failure is an I/O error.
    private static <R> R read(Read<R> read) {
        try {
            return read.get();
        } catch (MalformedJsonException | EOFException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
