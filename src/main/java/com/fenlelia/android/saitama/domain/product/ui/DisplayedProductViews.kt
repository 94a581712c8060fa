/*
 * Caches ProductView instances by SaitamaAdId in a synchronized, insertion-ordered map. getOrPut
 * builds views lazily, and clear calls destroyView on every cached view before emptying the map.
 */
package com.fenlelia.android.saitama.domain.product.ui

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import java.util.Collections

/**
 * Saves the last 20 [ProductView]. The oldest views are destroyed and removed from the cache when
 * another new view is added.
 */
internal object DisplayedProductViews {
    private const val MAX_SAVED_VIEWS = 20

    private val views = Collections.synchronizedMap(
        LimitedLinkedHashMap(MAX_SAVED_VIEWS)
    )

    /**
     * Returns the cached view if the key is present. Otherwise it runs factory and stores the
     * result, and that insert may evict and destroy the eldest entry.
     */
    fun getOrPut(key: SaitamaAdId, factory: () -> ProductView): ProductView =
        views[key] ?: factory().also { views[key] = it }

    fun clear() {
        views.forEach { (_, productView) -> productView.destroyView() }
        views.clear()
    }

    private class LimitedLinkedHashMap(private val maxSize: Int) : LinkedHashMap<SaitamaAdId, ProductView>() {

        /**
         * LinkedHashMap calls this after each insert. When the 21st distinct key arrives, size
         * becomes 21, so the first-inserted view is destroyed and then removed.
         */
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<SaitamaAdId, ProductView>?): Boolean =
            (size > maxSize).also { shouldRemove ->
                if (shouldRemove) {
                    eldest?.value?.destroyView()
                }
            }
    }
}
