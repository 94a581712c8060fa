/*
 * Sizes every child to 85% of the RecyclerView's inner space along the scroll axis, so the next
 * item peeks in. All three layout-params factories pass the super result through
 * scaledLayoutParams, which changes only width for horizontal lists or height for vertical ones.
 */
package com.zaltafen.app.base.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    //region Constants
    private val ratio = 0.85f
    //endregion

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = super.generateDefaultLayoutParams().scaledLayoutParams()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams = super.generateLayoutParams(lp).scaledLayoutParams()

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams = super.generateLayoutParams(c, attrs).scaledLayoutParams()

    // region Private
    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        // Example: a horizontal list 1000 px wide with 50 px padding per side gives (1000 - 100) *
        // 0.85 = 765 px width.
        when (orientation) {
            HORIZONTAL -> width = (horizontalSpace * ratio).toInt()
            VERTICAL -> height = (verticalSpace * ratio).toInt()
        }
        return this
    }

    /**
     * Declared outside the extension, so width and height here are the layout manager's own size,
     * not the child params'.
     */
    private val horizontalSpace: Int get() = width - paddingStart - paddingEnd
    private val verticalSpace: Int get() = height - paddingTop - paddingBottom
    // endregion
}
