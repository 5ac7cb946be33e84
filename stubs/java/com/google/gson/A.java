// Stand-in for gson's JsonSerializer (shrunk name com.google.gson.A).
package com.google.gson;

import java.lang.reflect.Type;

public interface A<T> {
    v a(T src, Type typeOfSrc, z context);
}
