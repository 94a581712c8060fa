/*
 * Draws a horizontal row of dot images, one per page, and marks one of them as active.
 * setPageCount rebuilds all dots and then re-applies the remembered current page. setPage moves
 * the active drawable from the old index to the new one and stores the new index.
 */
package com.zaltafen.cvcompleteness.ui.widget

import android.content.Context
import android.view.Gravity.CENTER_VERTICAL
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.cvcompleteness.ui.R
import kotlin.math.min

class CvCompletenessPageIndicator @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private var currentPage = 0

    init {
        orientation = HORIZONTAL
        gravity = CENTER_VERTICAL
    }

    fun setPageCount(pages: Int) {
        removeAllViews()
        for (page in 0 until pages) {
            ImageView(context).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only dots after the first get a 4 dp start gap, so the row has no leading
                    // space.
                    marginStart = if (page > 0) 4.getDp() else 0.getDp()
                }
                setImageResource(R.drawable.ic_completeness_action_page)
                addView(this)
			}
		}
        setPage(currentPage)
	}

    fun setPage(page: Int) {
		// Clamp to the last available page
		val safePage = min(page, childCount - 1)
		// After a rebuild the previous index may no longer exist, so the inactive path uses a safe
		// cast and skips a missing child.
		setPageAsInactive(currentPage)
		setPageAsActive(safePage)
		currentPage = safePage
	}

    private fun setPageAsActive(page: Int) {
        (getChildAt(page) as ImageView).apply {
			setImageResource(R.drawable.ic_completeness_action_page_active)
		}
	}

    private fun setPageAsInactive(page: Int) {
        (getChildAt(page) as? ImageView)?.apply {
			setImageResource(R.drawable.ic_completeness_action_page)
		}
	}
}
