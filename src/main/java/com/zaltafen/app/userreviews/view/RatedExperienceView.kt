/*
 * Row view for a rated experience: it shows the review's title, rating, description and date, and
 * offers an overflow popup menu whose delete action calls onDeleteExperienceReviewClick with the
 * bound model. setRatedExperience refreshes every field and re-registers the menu action, so a
 * reused view never carries over the previous item.
 */
package com.zaltafen.app.userreviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.app.R
import com.zaltafen.app.databinding.MyReviewsRatedExperienceRowBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import org.koin.core.component.KoinComponent

class RatedExperienceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.ratedExperienceViewStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_RatedExperience,
) : ConstraintLayout(context, attributeSet, defStyle), KoinComponent {
    /**
     * Inflates into this ConstraintLayout, so the layout's children become direct children of this
     * view.
     */
    private val binding = MyReviewsRatedExperienceRowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Defaults to a no-op so the menu works even if no handler is assigned; the property is read
     * at click time, not at bind time.
     */
    var onDeleteExperienceReviewClick: (RatedExperience) -> Unit = { _ -> }

    fun setRatedExperience(experience: RatedExperience) {
        with(binding) {
            myReviewCompanyName.setText(experience.title)
            myReviewRatingValue.rating = experience.review.rating
            myReviewRatingValue.text = experience.review.ratingValue
            myReviewRatingTitle.setText(experience.review.title)
            myReviewRatingDescription.setText(experience.review.description)
            myReviewRatingDate.setText(experience.date)
            setupActions(experience)
            if (experience.showDivider) {
                myReviewsDivider.show()
            } else {
                myReviewsDivider.hide()
            }
        }
    }

    private fun setupActions(experience: RatedExperience) {
        binding.actionsMenu.onClick { view ->
            PopupMenu(context, view).also {
                it.inflate(R.menu.menu_user_review_rated_actions)
                it.setOnMenuItemClickListener { action ->
                    when (action.itemId) {
                        R.id.action_delete -> {
                            onDeleteExperienceReviewClick(experience)
                        }
                    }
                    // Returning true marks every menu click as handled, including ignored ids.
                    true
                }
                it.show()
            }
        }
    }
}
