/*
 * Drives the gson adapters directly with JsonReader and JsonWriter over in-memory strings. Each
 * test builds an adapter, reads a literal, writes a value and compares the text. Only the tree
 * adapter uses a Gson instance, for its delegate lookup.
 */
package com.google.gson.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicIntegerArray;
import org.junit.Test;

/** The first commit's gson adapters on gson's own reader, writer and Gson. */
public class GsonAdaptersTest {

    static JsonReader in(String json) {
        return new JsonReader(new StringReader(json));
    }

    /**
     * A fresh JsonWriter per call writes compact output with no spaces, which is why a written
     * array compares as [3,-1,7].
     */
    static <T> String out(TypeAdapter<T> adapter, T value) throws IOException {
        StringWriter s = new StringWriter();
        adapter.write(new JsonWriter(s), value);
        return s.toString();
    }

    @Test
    public void atomicIntegerArrayReadsWritesAndRejectsBadNumber() throws IOException {
        AtomicIntegerArrayTypeAdapter adapter = new AtomicIntegerArrayTypeAdapter();
        AtomicIntegerArray array = adapter.read(in("[3, -1, 7]"));
        // AtomicIntegerArray.toString separates elements with a comma and a space, unlike the
        // compact writer output checked next.
        assertEquals("[3, -1, 7]", array.toString());
        assertEquals("[3,-1,7]", out(adapter, array));
        assertThrows(JsonSyntaxException.class, () -> adapter.read(in("[1, 2.5]")));
    }

    @Test
    public void longAndFloatNumbersReadNullAndWrite() throws IOException {
        assertEquals(12345678901L, new LongTypeAdapter().read(in("12345678901")));
        assertThrows(JsonSyntaxException.class, () -> new LongTypeAdapter().read(in("1.5")));
        // 0.1 read as a double and narrowed equals the literal 0.1f, so the boxed Float compares
        // equal.
        assertEquals(0.1f, new FloatTypeAdapter().read(in("0.1")));
        for (TypeAdapter<Number> adapter : java.util.List.of(new LongTypeAdapter(), new FloatTypeAdapter())) {
            JsonReader reader = in("null");
            assertNull(adapter.read(reader));
            // END_DOCUMENT shows that the null token was consumed, not only peeked.
            assertEquals(JsonToken.END_DOCUMENT, reader.peek());
        }
        assertEquals("42", out(new LongTypeAdapter(), 42L));
        assertEquals("1.5", out(new FloatTypeAdapter(), 1.5f));
    }

    @Test
    public void treeAdapterUsesSerializersOrDelegate() throws IOException {
        Gson gson = new Gson();
        TypeToken<String> type = TypeToken.get(String.class);
        // This factory never creates anything and is not registered with gson, yet the plain
        // adapter below still gets String's built-in adapter as its delegate.
        TypeAdapterFactory unregistered = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson g, TypeToken<T> t) {
                return null;
            }
        };
        // The lambdas make the type argument visible in the output: the serializer appends it to
        // the value, and the deserializer appends it to the tree's JSON text.
        TreeTypeAdapter<String> tree = new TreeTypeAdapter<>((src, t, c) -> new JsonPrimitive(src + t),
                (json, t, c) -> json + " " + t, gson, type, unregistered);
        // The input has a space after the colon but the tree prints compactly, and t is
        // String.class, which prints as class java.lang.String.
        assertEquals("{\"k\":1} class java.lang.String", tree.read(in("{\"k\": 1}")));
        assertNull(tree.read(in("null")));
        // The serializer returns a string primitive, so the writer quotes it.
        assertEquals("\"aclass java.lang.String\"", out(tree, "a"));
        // Null never reaches the serializer lambda, which would otherwise have written nullclass
        // java.lang.String.
        assertEquals("null", out(tree, null));

        // With both callbacks null, every read and write goes to the delegate.
        TreeTypeAdapter<String> plain = new TreeTypeAdapter<>(null, null, gson, type, unregistered);
        assertEquals("b", plain.read(in("\"b\"")));
        assertEquals("\"c\"", out(plain, "c"));
    }
}
