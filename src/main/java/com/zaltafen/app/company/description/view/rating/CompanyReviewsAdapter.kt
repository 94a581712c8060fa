/*
 * Shows review rows in a RecyclerView. Each row has stars, the rounded value, an optional title,
 * an optional description, an optional company answer and a report button. Each time items is
 * replaced, the whole list is redrawn. The report callback is read when a row is bound, so it
 * should be set before rows are bound.
 */
package com.zaltafen.app.company.description.view.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.databinding.RatingItemBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show

class CompanyReviewsAdapter : RecyclerView.Adapter<CompanyReviewsAdapter.UserRatingHolder>() {

    /**
     * Does nothing by default. Each bind captures the value that is current at that moment, so
     * replacing it later only affects rows bound afterwards.
     */
    var report: (CompanyRatingItemUiModel) -> Unit = {}

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row rebinds and no diffing
     * is done.
     */
    var items: List<CompanyRatingItemUiModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRatingHolder = UserRatingHolder.build(parent)

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: UserRatingHolder, position: Int) =
        holder.bind(items[position], report)

    class UserRatingHolder(private val binding: RatingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun build(parent: ViewGroup): UserRatingHolder {
                // Passes the parent so the view gets its layout params, but does not attach it,
                // because RecyclerView attaches the view itself.
                val binding = RatingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return UserRatingHolder(binding)
            }
        }

        fun bind(
            ratingUiModel: CompanyRatingItemUiModel,
            report: (CompanyRatingItemUiModel) -> Unit
        ) {
            binding.ratingValue.rating = ratingUiModel.rating
            binding.ratingValue.text = ratingUiModel.ratingValue

            // run returns Unit when the title is non-null, so the elvis branch hides the view only
            // for a null title. The explicit show is needed because a recycled holder may have
            // been hidden for an earlier item.
            ratingUiModel.title?.run {
                binding.ratingTitle.text = this
                binding.ratingTitle.show()
            } ?: binding.ratingTitle.hide()

            ratingUiModel.description?.run {
                binding.ratingDescription.text = this
                binding.ratingDescription.show()
            } ?: binding.ratingDescription.hide()

            // The answer texts are set only when an answer exists. When the answer is hidden, the
            // old texts remain but are not visible.
            if (ratingUiModel.companyAnswer != null) {
                binding.reviewAnswer.show()
                binding.reviewAnswerTitle.text = ratingUiModel.companyAnswer.title
                binding.reviewAnswerText.text = ratingUiModel.companyAnswer.text
            } else {
                binding.reviewAnswer.hide()
            }

            // Replaces any listener from an earlier bind, so a click always reports the item this
            // holder currently shows.
            binding.ratingReport.setOnClickListener {
                report(ratingUiModel)
            }
        }
    }
}
