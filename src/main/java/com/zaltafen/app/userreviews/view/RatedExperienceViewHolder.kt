/*
 * RecyclerView holder for a rated row. It inflates the card item and, on each bind, hands the
 * adapter's delete callback and the model to the embedded RatedExperienceView.
 */
package com.zaltafen.app.userreviews.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.databinding.MyReviewsRatedCardItemBinding

class RatedExperienceViewHolder(
    private val binding: MyReviewsRatedCardItemBinding,
    private val onDeleteExperienceReviewClick: (RatedExperience) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ratedExperience: RatedExperience) {
        with(binding) {
            // Assigned on every bind; the view reads this property only when the menu item is
            // clicked.
            this.ratedExperience.onDeleteExperienceReviewClick = onDeleteExperienceReviewClick
            this.ratedExperience.setRatedExperience(ratedExperience)
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onExperienceReviewDeleteClick: (RatedExperience) -> Unit
        ): RatedExperienceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return RatedExperienceViewHolder(
                MyReviewsRatedCardItemBinding.inflate(inflater, parent, false),
                onExperienceReviewDeleteClick
            )
        }
    }
}
