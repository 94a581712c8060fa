/*
 * Lets a view edit its layout params in place as CoordinatorLayout params.
 */
package com.zaltafen.app.baselegacy.utils.extension

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

fun View.withCoordinatorLayoutParams(block: CoordinatorLayout.LayoutParams.() -> Unit) {
    // If the params are not CoordinatorLayout params, block is skipped and null is assigned.
    // Otherwise the same object is reassigned, which requests a new layout.
    layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.apply(block)
}
