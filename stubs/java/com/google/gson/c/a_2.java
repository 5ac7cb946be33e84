// Stand-in for gson's TypeToken (shrunk name com.google.gson.c.a_2): wraps com.google.gson.reflect.TypeToken.
package com.google.gson.c;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public record a_2<T>(TypeToken<T> token) {
    public Type b() {
        return token.getType();
    }
}
