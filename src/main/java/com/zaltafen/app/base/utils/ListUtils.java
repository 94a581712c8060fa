package com.zaltafen.app.base.utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ListUtils {

    /**
     * Takes a raw List so lists of any element type are accepted.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns a new list holding the non-null items in order. A null list throws, since it is
     * iterated directly.
     */
    public static <T> List<T> filterNullItems(List<T> items) {
        // Always a new list, even when no item is dropped.
        List<T> result = new ArrayList<>();

        for (final T currentItem : items) {
            if (currentItem != null) {
                result.add(currentItem);
            } else {
                // Each dropped null is logged with an exception so the occurrence reaches logs
                // without interrupting the caller.
                Timber.w(new NullPointerException("Null item filtered out"), "Null item filtered out");
            }
        }

        return result;
    }

    /** A new list with the same items, or null for a null list. */
    public static <T> List<T> copy(List<T> items) {
        // A shallow copy: the items themselves are shared with the source list.
        return items == null ? null : new ArrayList<>(items);
    }
}
