/*
 * Shows a titled vertical list of recommended offers inside one row of an outer RecyclerView and
 * passes the offer impressions it collects to the onImpressionsCollected callback. build inflates
 * the row layout and constructs the holder. The constructor wires the inner list's layout manager,
 * click callbacks and impression tracking once per holder. setRecommendations, called on each
 * bind, refreshes the header and hands the offers to the same inner adapter. Offer clicks and
 * favorite clicks both reach their callbacks as offer id strings.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.zaltafen.app.R
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.databinding.ApplicationRecommendationsItemBinding
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel

class VerticalRecommendationItemsViewHolder(
    binding: ApplicationRecommendationsItemBinding,
    lifecycleOwner: LifecycleOwner,
    private val onImpressionsCollected: (List<ItemImpression<OfferItemUiModel>>) -> Unit,
    private val onOfferClick: (String) -> Unit,
    private val onOfferFavoriteClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One inner adapter per holder, reused across binds, so recycling the row only swaps its
     * items.
     */
    private val adapter = OffersSimpleAdapter()

    init {
        binding.items.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        adapter.apply {
            setOnOfferClick { model -> onOfferClick(model.id) }
            setOnFavoriteClick { offerId -> onOfferFavoriteClick(offerId) }
        }
        binding.items.adapter = adapter
        // Tracking is attached once, tied to the given lifecycle owner, so impressions from every
        // offer list later bound here reach the same callback.
        binding.items.trackImpressions(
            lifecycleOwner = lifecycleOwner,
            onImpressionsCollected = onImpressionsCollected
        )
    }

    fun setRecommendations(item: ApplicationListItemUiModel.Recommendations) {
        // The binding is rebuilt from itemView because the constructor's binding parameter is not
        // stored as a property.
        val binding = ApplicationRecommendationsItemBinding.bind(itemView)
        binding.title.setHeader(SectionHeaderItemUiModel(title = item.title))
        adapter.setItems(item.offers)
        binding.title.setBackgroundColor(
            binding.root.context.getColorAttribute(R.attr.colorSurface)
        )
        binding.title.showSeparator()
    }

    companion object {

        fun build(
            parent: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            onImpressionsCollected: (List<ItemImpression<OfferItemUiModel>>) -> Unit,
            onOfferClick: (String) -> Unit,
            onOfferFavoriteClick: (String) -> Unit
        ): VerticalRecommendationItemsViewHolder {
            val binding = ApplicationRecommendationsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VerticalRecommendationItemsViewHolder(
                binding = binding,
                lifecycleOwner = lifecycleOwner,
                onImpressionsCollected = onImpressionsCollected,
                onOfferClick = onOfferClick,
                onOfferFavoriteClick = onOfferFavoriteClick
            )
        }
    }
}
