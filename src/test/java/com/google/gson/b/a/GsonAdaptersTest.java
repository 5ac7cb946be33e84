package com.google.gson.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.F;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.p;
import com.google.gson.q;
import com.google.gson.c.a_2;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.b_2;
import com.google.gson.stream.c_2;
import com.google.gson.stream.d_2;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicIntegerArray;
import org.junit.Test;

/** Job 16: the first commit's gson adapters through the gson stand-ins. */
public class GsonAdaptersTest {

    static b_2 in(String json) {
        return new b_2(new StringReader(json));
    }

    static <T> String out(F<T> adapter, T value) throws IOException {
        StringWriter s = new StringWriter();
        adapter.a(new d_2(s), value);
        return s.toString();
    }

    @Test
    public void atomicIntegerArrayReadsWritesAndRejectsBadNumber() throws IOException {
        x adapter = new x();
        AtomicIntegerArray array = adapter.a(in("[3, -1, 7]"));
        assertEquals("[3, -1, 7]", array.toString());
        assertEquals("[3,-1,7]", out(adapter, array));
        assertThrows(JsonSyntaxException.class, () -> adapter.a(in("[1, 2.5]")));
    }

    @Test
    public void longAndFloatNumbersReadNullAndWrite() throws IOException {
        assertEquals(12345678901L, new y().a(in("12345678901")));
        assertThrows(JsonSyntaxException.class, () -> new y().a(in("1.5")));
        assertEquals(0.1f, new z().a(in("0.1")));
        for (F<Number> adapter : java.util.List.of(new y(), new z())) {
            b_2 reader = in("null");
            assertNull(adapter.a(reader));
            assertEquals(c_2.END_DOCUMENT, reader.E());
        }
        assertEquals("42", out(new y(), 42L));
        assertEquals("1.5", out(new z(), 1.5f));
    }

    @Test
    public void treeAdapterUsesSerializersOrDelegate() throws IOException {
        p gson = new q().a();
        a_2<String> type = new a_2<>(TypeToken.get(String.class));
        v<String> tree = new v<>((src, t, c) -> new com.google.gson.v(new JsonPrimitive(src + t)),
                (json, t, c) -> json.element() + " " + t, gson, type, null);
        assertEquals("{\"k\":1} class java.lang.String", tree.a(in("{\"k\": 1}")));
        assertNull(tree.a(in("null")));
        assertEquals("\"aclass java.lang.String\"", out(tree, "a"));
        assertEquals("null", out(tree, null));

        v<String> plain = new v<>(null, null, gson, type, null);
        assertEquals("b", plain.a(in("\"b\"")));
        assertEquals("\"c\"", out(plain, "c"));
    }
}
