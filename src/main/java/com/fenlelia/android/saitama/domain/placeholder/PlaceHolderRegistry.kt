/*
 * Process-wide map from string keys to placeholder composables, which are turned into ComposeViews
 * attached to a parent on demand.
 */
package com.fenlelia.android.saitama.domain.placeholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

internal object PlaceHolderRegistry {

    private val placeHolders: MutableMap<String, PlaceHolder> = mutableMapOf()

    fun clear() {
        placeHolders.clear()
    }

    fun add(key: String, placeHolder: @Composable (PlaceHolder.ProductType) -> Unit) {
        // The first registration for a key wins; later add calls with the same key are ignored
        // until clear.
        if (placeHolders[key] == null) {
            placeHolders[key] = PlaceHolder(placeHolder)
        }
    }

    fun get(key: String): PlaceHolder? {
        return placeHolders[key]
    }

    fun createPlaceHolderView(
        parent: ViewGroup,
        key: String,
        productType: PlaceHolder.ProductType
    ): View? {
        // Returns null without touching the parent when the key is unknown; otherwise the returned
        // view has already been added to the parent.
        return get(key)?.let { placeHolder ->
            ComposeView(parent.context).apply {
                setContent {
                    placeHolder.factory(productType)
                }
                parent.addView(this)
            }
        }
    }
}
