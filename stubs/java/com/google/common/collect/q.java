// Stand-in for guava's Lists (shrunk name com.google.common.collect.q): hands on to it.
package com.google.common.collect;

import java.util.ArrayList;

public final class q {
    public static <E> ArrayList<E> a(Iterable<? extends E> elements) {
        return Lists.newArrayList(elements);
    }
}
