// Stand-in for guava's Collections2 (shrunk name com.google.common.collect.m): hands on to it.
package com.google.common.collect;

import com.google.common.base.Predicate;
import java.util.Collection;

public final class m {
    public static <E> Collection<E> a(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return Collections2.filter(unfiltered, predicate);
    }
}
