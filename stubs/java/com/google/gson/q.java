// Stand-in for GsonBuilder (shrunk name com.google.gson.q): hands on to com.google.gson.GsonBuilder.
package com.google.gson;

public final class q {
    private final GsonBuilder builder = new GsonBuilder();

    // Only @Expose fields.
    public q b() {
        builder.excludeFieldsWithoutExposeAnnotation();
        return this;
    }

    public p a() {
        return new p(builder.create());
    }
}
