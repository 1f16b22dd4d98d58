// Stand-in for Android's hidden Predicate, which Fresco 1.3.0 needs and android-all 15 lacks.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
