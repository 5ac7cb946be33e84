// Stand-in for gson's JsonElement (shrunk name com.google.gson.v): wraps com.google.gson.JsonElement.
package com.google.gson;

public record v(JsonElement element) {
    public boolean e() {
        return element.isJsonNull();
    }
}
