/*
 * Static helpers for null checks, mapping, first and smallest item, and folding; none of them
 * change the collection passed in.
 */
package com.brinovio.shopprr.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Small collection helpers. A null collection is treated as an empty one.
 */
public final class Util {

    /**
     * No instances can be made; only the static methods are used.
     */
    private Util() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        // Returning the argument lets the check sit inside an assignment or a call.
        return reference;
    }

    public static <T, R> List<R> mapItems(Collection<T> source, Function<T, R> transformer) {
        // Each call makes a new list, so callers may modify it; a null source gives an empty one.
        List<R> result = new ArrayList<>();
        if (source != null) {
            for (T item : source) {
                result.add(transformer.apply(item));
            }
        }
        return result;
    }

    public static <T> T firstItem(List<T> source) {
        return source == null || source.isEmpty() ? null : source.get(0);
    }

    /**
     * Returns defaultValue when the collection is empty.
     */
    public static <T> T minItem(Collection<T> source, T defaultValue, Comparator<T> comparator) {
        T result = null;
        if (source != null) {
            for (T item : source) {
                // Strict less-than keeps the earliest of equal items: for [3, 1, 1] the first 1 is
                // returned.
                if (result == null || comparator.compare(item, result) < 0) {
                    result = item;
                }
            }
        }
        return result == null ? defaultValue : result;
    }

    public static <T, R> R reduce(Collection<T> source, BiFunction<R, T, R> reducer, R initial) {
        // With a null or empty source, initial comes back unchanged.
        R result = initial;
        if (source != null) {
            for (T item : source) {
                result = reducer.apply(result, item);
            }
        }
        return result;
    }
}
