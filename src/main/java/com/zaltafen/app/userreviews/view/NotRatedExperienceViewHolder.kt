/*
 * RecyclerView holder for a not-rated row. The build helper inflates the card item, and bind
 * forwards the model to the embedded NotRatedExperienceView and routes taps on the whole card to
 * the supplied callback.
 */
package com.zaltafen.app.userreviews.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.databinding.MyReviewsNotRatedCardItemBinding
import com.zaltafen.base.ui.extension.onClick

class NotRatedExperienceViewHolder(
    private val binding: MyReviewsNotRatedCardItemBinding,
    private val onClick: (NoRatedExperience) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(noRatedExperience: NoRatedExperience) {
        with(binding) {
            notRatedExperience.setNotRatedExperience(noRatedExperience)
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            root.onClick {
                onClick.invoke(noRatedExperience)
            }
        }
    }

    companion object {
        fun build(parent: ViewGroup, onClick: (NoRatedExperience) -> Unit): NotRatedExperienceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return NotRatedExperienceViewHolder(
                MyReviewsNotRatedCardItemBinding.inflate(inflater, parent, false),
                onClick
            )
        }
    }
}
