/*
 * Feeds a RecyclerView with a mixed list of rated and not-rated experiences, giving each item its
 * own holder type and click callback. getItemViewType maps an item to a ViewType id,
 * onCreateViewHolder turns that id back into a holder, and onBindViewHolder casts the item at that
 * position to the model its holder expects. Set the callbacks before holders are created, because
 * build receives the lambda held at that moment.
 */
package com.zaltafen.app.userreviews.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class RatingExperiencesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to a no-op, so clicks do nothing until a handler is assigned.
     */
    var onDeleteExperienceReviewClick: (RatedExperience) -> Unit = {}
    var onCreateExperienceClick: (NoRatedExperience) -> Unit = {}

    enum class ViewType(val id: Int) {
        RATED_EXPERIENCE(0),
        NO_RATED_EXPERIENCE(1),
        ;

        companion object {
            /**
             * Throws NoSuchElementException for an id not declared here.
             */
            fun ofId(id: Int) = values().first { it.id == id }

            fun ofUiModel(model: UserExperienceUiModel): ViewType =
                when (model) {
                    is NoRatedExperience -> NO_RATED_EXPERIENCE
                    is RatedExperience -> RATED_EXPERIENCE
                }
        }
    }

    var items: List<UserExperienceUiModel> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws the whole list, with no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.ofId(viewType)) {
            ViewType.RATED_EXPERIENCE ->
                RatedExperienceViewHolder.build(parent, onDeleteExperienceReviewClick)
            ViewType.NO_RATED_EXPERIENCE ->
                NotRatedExperienceViewHolder.build(parent, onCreateExperienceClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RatedExperienceViewHolder -> {
                val item = items[position] as RatedExperience
                holder.bind(item)
            }
            is NotRatedExperienceViewHolder -> {
                val item = items[position] as NoRatedExperience
                holder.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = ViewType.ofUiModel(items[position]).id

    override fun getItemCount(): Int = items.size
}
