/*
 * Adapter that shows a mixed list of rated and not-rated experiences. getItemViewType maps each
 * model to a ViewType id, onCreateViewHolder turns that id back into the matching holder, and
 * onBindViewHolder casts the item to the holder's model type. Callbacks must be set before holders
 * are created, because they are captured at creation time.
 */
package com.zaltafen.app.userreviews.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RatingExperiencesLegacyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ViewType(val id: Int) {
        RATED_EXPERIENCE(0),
        NO_RATED_EXPERIENCE(1);

        companion object {
            /**
             * first throws NoSuchElementException if the id matches no entry.
             */
            fun ofId(id: Int) = values().first { it.id == id }
            /**
             * The when has no else branch, so the two subtypes must cover every
             * UserExperienceUiModel.
             */
            fun ofUiModel(uiModel: UserExperienceUiModel) = when (uiModel) {
                is RatedExperience -> RATED_EXPERIENCE
                is NoRatedExperience -> NO_RATED_EXPERIENCE
            }
        }
    }

    /**
     * The click handlers are passed into holders inside onCreateViewHolder; changing them
     * afterwards does not reach holders that already exist.
     */
    private var onCreateExperienceClick: (NoRatedExperience) -> Unit = {}
    private var onDeleteExperienceReviewClick: (RatedExperience) -> Unit = {}
    private var items: List<UserExperienceUiModel> = listOf()

    fun setOnCreateExperienceClick(onCreateExperienceClick: (NoRatedExperience) -> Unit) {
        this.onCreateExperienceClick = onCreateExperienceClick
    }

    fun setOnDeleteExperienceReviewClick(onDeleteExperienceReviewClick: (RatedExperience) -> Unit) {
        this.onDeleteExperienceReviewClick = onDeleteExperienceReviewClick
    }

    fun setItems(value: List<UserExperienceUiModel>) {
        items = value
        // Replaces the whole list and rebinds every row, with no diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.ofId(viewType)) {
            ViewType.RATED_EXPERIENCE -> {
                RatedExperienceViewHolder.build(parent, onDeleteExperienceReviewClick)
            }
            ViewType.NO_RATED_EXPERIENCE -> {
                NotRatedExperienceViewHolder.build(parent, onCreateExperienceClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType picked this holder's type from the same item; for
        // example, a RatedExperience at position 0 gives id 0, which creates a
        // RatedExperienceViewHolder.
        if (holder is RatedExperienceViewHolder) {
            holder.bind(items[position] as RatedExperience)
        } else if (holder is NotRatedExperienceViewHolder) {
            holder.bind(items[position] as NoRatedExperience)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ViewType.ofUiModel(items[position]).id
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
