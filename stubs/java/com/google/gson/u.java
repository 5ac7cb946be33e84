// Stand-in for gson's JsonDeserializer (shrunk name com.google.gson.u).
package com.google.gson;

import java.lang.reflect.Type;

public interface u<T> {
    T a(v json, Type typeOfT, t context);
}
