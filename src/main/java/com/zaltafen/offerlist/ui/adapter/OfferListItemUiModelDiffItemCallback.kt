/*
 * Tells the list's DiffUtil which offer and section header models are the same entry and whether
 * they need rebinding.
 */
package com.zaltafen.offerlist.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.OffersSectionHeader

internal class OfferListItemUiModelDiffItemCallback :
    DiffUtil.ItemCallback<OfferListLegacyItemUiModel>() {
    override fun areItemsTheSame(
        oldItem: OfferListLegacyItemUiModel,
        newItem: OfferListLegacyItemUiModel
    ): Boolean = when {
        // Offer models of either kind match only on id; a pair of two different model kinds never
        // matches.
        oldItem is OfferItemUiModel && newItem is OfferItemUiModel ->
            oldItem.id == newItem.id
        // Subtitle is part of a header's identity, so a header whose title stays "A" but whose
        // subtitle changes from "B" to "C" is removed and inserted rather than updated.
        oldItem is OffersSectionHeader && newItem is OffersSectionHeader ->
            oldItem.header.title == newItem.header.title &&
                oldItem.header.subtitle == newItem.header.subtitle
        else -> false
    }

    /**
     * Checks if the [oldItem] and [newItem] have the same content.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: OfferListLegacyItemUiModel,
        newItem: OfferListLegacyItemUiModel
    ): Boolean =
        when {
            // Only favorite and read state are compared, so changes to other fields of an offer
            // with the same id do not trigger a rebind.
            oldItem is OfferItemUiModel && newItem is OfferItemUiModel ->
                oldItem.isFavorite == newItem.isFavorite &&
                    oldItem.isRead == newItem.isRead
            oldItem is OffersSectionHeader && newItem is OffersSectionHeader ->
                oldItem.header.subtitle == newItem.header.subtitle &&
                    oldItem.header.action == newItem.header.action
            else -> oldItem == newItem
        }
}
