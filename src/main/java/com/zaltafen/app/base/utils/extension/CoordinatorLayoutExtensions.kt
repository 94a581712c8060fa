/*
 * Lets the block edit the view's CoordinatorLayout params, then reassigns them; views with other
 * param types are silently skipped.
 */
package com.zaltafen.app.base.utils.extension

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

fun  View.withCoordinatorLayoutParams(
    block: CoordinatorLayout.LayoutParams.() -> Unit
) {
    (layoutParams as? CoordinatorLayout.LayoutParams)?.let {
        block(it)
        layoutParams = it
    }
}
