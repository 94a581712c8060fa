/*
 * A horizontal bar with an order button, a filter button and a badge, built by inflating its
 * layout into itself in init. Clicks are forwarded to the onOrderClick and onFilterClick lambdas,
 * which default to no-ops, and the badge is shown or hidden on request.
 */
package com.zaltafen.app.offers.view.screen.searchresult

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show

class OrderFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onOrderClick: () -> Unit = {}
    var onFilterClick: () -> Unit = {}

    init {
        orientation = HORIZONTAL
        inflate(context, net.zaltafen.mobile.android.R.layout.view_order_filter, this)
        initButtons()
    }

    private fun initButtons() {
        // Each button calls whichever lambda is current at click time, so the callbacks can be
        // assigned after construction.
        findViewById<MaterialButton>(R.id.searchResultOrderButton).onClick {
            onOrderClick()
        }
        findViewById<MaterialButton>(R.id.searchResultFilterButton).onClick {
            onFilterClick()
        }
    }

    fun showFiltersAppliedBadge() {
        findViewById<ImageView>(R.id.filtersAppliedBadge).show()
    }

    fun removeFiltersAppliedBadge() {
        findViewById<ImageView>(R.id.filtersAppliedBadge).hide()
    }
}
