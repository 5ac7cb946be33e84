/*
 * Bridges Gson's tree-based JsonSerializer and JsonDeserializer to the streaming TypeAdapter API.
 * read parses the stream into a JsonElement and hands it to the deserializer, and write turns the
 * serializer's JsonElement back into stream output. Whichever callback is null falls back to a
 * delegate adapter, fetched lazily from the Gson instance past the skipPast factory. The inner
 * context lets the callbacks go back into the same Gson for nested values.
 */
package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts a tree-style serializer and deserializer as a streaming type adapter.
 * Since either of them may be missing, this class looks up a delegate type
 * adapter on demand.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
  private final JsonSerializer<T> serializer;
  private final JsonDeserializer<T> deserializer;
  final Gson gson;
  private final TypeToken<T> typeToken;
  /**
   * Passed to getDelegateAdapter so the lookup resolves to an adapter after this factory rather
   * than back to this adapter.
   */
  private final TypeAdapterFactory skipPast;
  /**
   * One context per adapter, handed to every serializer and deserializer call; it carries no state
   * beyond the outer gson.
   */
  private final TreeTypeAdapter<T>.GsonContextImpl context = new GsonContextImpl();
  private TypeAdapter<T> delegate;

  public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer,
      Gson gson, TypeToken<T> type, TypeAdapterFactory skipPast) {
    this.serializer = serializer;
    this.deserializer = deserializer;
    this.gson = gson;
    this.typeToken = type;
    this.skipPast = skipPast;
  }

  /**
   * Without a deserializer, reading is left entirely to the delegate. Otherwise the input is first
   * parsed into a tree.
   */
  @Override public T read(JsonReader in) throws IOException {
    if (deserializer == null) {
      return delegate().read(in);
    }

    // Streams.parse consumes one whole value, so the reader is positioned after it on both of the
    // returns below.
    JsonElement value = Streams.parse(in);
    // A JSON null tree yields null without calling the deserializer.
    if (value.isJsonNull()) {
      return null;
    }
    return deserializer.deserialize(value, typeToken.getType(), context);
  }

  /**
   * Without a serializer, the delegate writes everything, including null. With one, null is
   * written as JSON null and never passed to the serializer.
   */
  @Override public void write(JsonWriter out, T value) throws IOException {
    if (serializer == null) {
      delegate().write(out, value);
    } else if (value == null) {
      out.nullValue();
    } else {
      // The type passed is the adapter's TypeToken type, not the runtime class of value.
      Streams.write( serializer.serialize(value, typeToken.getType(), context),out);
    }
  }

  /**
   * The delegate is looked up on first use and kept in delegate, so later calls reuse it.
   */
  private TypeAdapter<T> delegate() {
    TypeAdapter<T> delegate = this.delegate;
    // The assignment inside the expression both stores the lookup result in the field and returns
    // it.
    return delegate != null ? delegate : (this.delegate = gson.getDelegateAdapter(skipPast, typeToken));
  }

  /**
   * Every call goes straight back to gson, so nested values use the same registered adapters and
   * settings as the top-level call.
   */
  private final class GsonContextImpl implements JsonSerializationContext, JsonDeserializationContext {
    @Override public JsonElement serialize(Object src) {
      return gson.toJsonTree(src);
    }

    @Override public JsonElement serialize(Object src, Type typeOfSrc) {
      return gson.toJsonTree(src, typeOfSrc);
    }

    @Override public <R> R deserialize(JsonElement json, Type typeOfT) {
      return gson.fromJson(json, typeOfT);
    }
  }
}
