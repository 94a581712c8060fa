/*
 * Pairs an ad's view with a caller-supplied destroy callback and a flag saying whether its
 * placeholder should show. A successful destroy resets the flag to show again.
 */
package com.fenlelia.android.saitama.domain.product.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fenlelia.android.saitama.domain.position.SaitamaAdId

/**
 * View and metadata about a certain [Product].
 */
class ProductView(
    val saitamaAdId: SaitamaAdId,
    val view: View,
    private val destroy: (View) -> Unit,
) {
    /**
     * Only hidePlaceholder sets SHOULD_HIDE, and only a destroyView that does not throw sets
     * SHOULD_SHOW back.
     */
    private var placeholderStatus: PlaceholderStatus = PlaceholderStatus.SHOULD_SHOW

    fun destroyView() {
        Log.d("Saitama", "Destroying view at $saitamaAdId")
        // If destroy throws, the error is only logged and the placeholder flag keeps its current
        // value.
        try {
            destroy(view)
            placeholderStatus = PlaceholderStatus.SHOULD_SHOW
        } catch (t: Throwable) {
            Log.d("Saitama", "Error destroying view at $saitamaAdId", t)
        }
    }

    /**
     * Removes this view from its parent.
     */
    fun removeFromParent() {
        Log.d("Saitama", "Removing view from parent at $saitamaAdId")
        // Does nothing when the parent is null or is not a ViewGroup.
        try {
            (view.parent as? ViewGroup)?.removeView(view)
        } catch (t: Throwable) {
            Log.d("Saitama", "Error removing view from parent at $saitamaAdId", t)
        }
    }

    fun shouldShowPlaceholder(): Boolean = placeholderStatus == PlaceholderStatus.SHOULD_SHOW

    fun hidePlaceholder() {
        placeholderStatus = PlaceholderStatus.SHOULD_HIDE
    }

    private enum class PlaceholderStatus { SHOULD_SHOW, SHOULD_HIDE }
}
