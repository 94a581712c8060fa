/*
 * Lays out RecyclerView items so that each child fills 85% of the list's padded size along the
 * scroll axis, which leaves part of the next item visible. Each of the three layout-params
 * factories first delegates to LinearLayoutManager. It then passes the result through
 * scaledLayoutParams, which overwrites only the width or the height, depending on orientation.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    /**
     * Fraction of the padded space that each item gets. For example, a 1000px-wide horizontal list
     * with 20px padding on each side gives items that are (960 * 0.85).toInt() = 816px wide.
     */
    private val ratio = 0.85f

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val defaultLayout = super.generateDefaultLayoutParams()
        return scaledLayoutParams(defaultLayout)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val defaultLayout = super.generateLayoutParams(lp)
        return scaledLayoutParams(defaultLayout)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val defaultLayout = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(defaultLayout)
    }

    /**
     * Only the axis that matches orientation is overwritten, and the cross axis keeps the value
     * set by the parent factory. The size is read from the manager's current width and height, so
     * params created before the RecyclerView has a size are scaled from 0.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        return when (orientation) {
            HORIZONTAL -> layoutParams.apply { width = (horizontalSpace * ratio).toInt() }
            VERTICAL -> layoutParams.apply { height = (verticalSpace * ratio).toInt() }
            else -> layoutParams
        }
    }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom
}
