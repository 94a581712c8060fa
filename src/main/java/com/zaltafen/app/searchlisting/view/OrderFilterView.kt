/*
 * Horizontal bar with order and filter buttons and a badge that counts applied filters. Button
 * clicks are passed to two callbacks that can be replaced, and the owner shows or hides the badge
 * itself.
 */
package com.zaltafen.app.searchlisting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zaltafen.app.databinding.ViewOrderFilterBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show

class OrderFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks do nothing by default and are read when a click happens, so they can be
     * reassigned after construction.
     */
    var onOrderClick: () -> Unit = {}
    var onFilterClick: () -> Unit = {}

    /**
     * The layout is inflated with this view as its parent.
     */
    private val binding =
        ViewOrderFilterBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        initButtons()
    }

    private fun initButtons() {
        binding.searchResultOrderButton.onClick {
            onOrderClick()
        }

        binding.searchResultFilterButton.onClick {
            onFilterClick()
        }
    }

    /**
     * A count of zero still shows the badge with the text 0 and does not hide it.
     */
    fun showFiltersAppliedBadge(number: Int) {
        binding.filtersAppliedBadge.show()
        binding.filtersAppliedBadge.text = number.toString()
    }

    fun removeFiltersAppliedBadge() {
        binding.filtersAppliedBadge.hide()
    }
}
