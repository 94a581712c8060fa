/*
 * Row view for an experience the user has not rated: it inflates its layout into itself and fills
 * the title and divider from a NoRatedExperience.
 */
package com.zaltafen.app.userreviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.app.databinding.MyReviewsNotRatedExperienceRowBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show

class NotRatedExperienceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {
    /**
     * Inflating with this as the parent attaches the row's children directly to this vertical
     * LinearLayout.
     */
    private val binding = MyReviewsNotRatedExperienceRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setNotRatedExperience(experience: NoRatedExperience) {
        with(binding) {
            experienceTitle.setText(experience.title)
            // The divider is toggled on every call, so a reused view never keeps the previous
            // item's divider state.
            if (experience.showDivider) {
                experienceDivider.show()
            } else {
                experienceDivider.hide()
            }
        }
    }
}
