package com.zaltafen.app.applications.view.list

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.app.offers.view.adapter.viewholder.VerticalRecommendationItemsViewHolder
import com.zaltafen.offerlist.ui.model.OfferItemUiModel

/**
 * Rows of the applications list: applications, the empty-applications row and the recommendations
 * section, each with its own view holder.
 */
class ApplicationsListAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ApplicationListItemUiModel> = emptyList()
    private var onApplicationClick: (ApplicationListItemUiModel.Application) -> Unit = {}
    private var onShowClick: (ApplicationListItemUiModel.Application) -> Unit = {}
    private var onHideClick: (ApplicationListItemUiModel.Application) -> Unit = {}
    private var onOpenOfferSearch: (ApplicationListItemUiModel.Application) -> Unit = {}
    private var onOfferClick: (String) -> Unit = {}
    private var onOfferFavoriteClick: (String) -> Unit = {}
    private var onImpressionsCollected: (List<ItemImpression<OfferItemUiModel>>) -> Unit = {}

    /**
     * The whole list is replaced and every row is rebound, without item animations.
     */
    fun setItems(items: List<ApplicationListItemUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnApplicationClick(listener: (ApplicationListItemUiModel.Application) -> Unit) { onApplicationClick = listener }
    fun setOnShowClick(listener: (ApplicationListItemUiModel.Application) -> Unit) { onShowClick = listener }
    fun setOnHideClick(listener: (ApplicationListItemUiModel.Application) -> Unit) { onHideClick = listener }
    fun setOnOpenOfferSearch(listener: (ApplicationListItemUiModel.Application) -> Unit) { onOpenOfferSearch = listener }
    fun setOnOfferClick(listener: (String) -> Unit) { onOfferClick = listener }
    fun setOnOfferFavoriteClick(listener: (String) -> Unit) { onOfferFavoriteClick = listener }
    fun setOnImpressionsCollected(listener: (List<ItemImpression<OfferItemUiModel>>) -> Unit) { onImpressionsCollected = listener }

    override fun getItemCount(): Int = items.size

    /**
     * The view type comes from the item class. onCreateViewHolder and the casts in
     * onBindViewHolder depend on this same mapping.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ApplicationListItemUiModel.Application -> TYPE_APPLICATION
        is ApplicationListItemUiModel.EmptyApplications -> TYPE_EMPTY
        is ApplicationListItemUiModel.Recommendations -> TYPE_RECOMMENDATIONS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Listeners are wrapped in lambdas that read the current field on each click. A listener
        // set after a holder was created is therefore still the one called.
        TYPE_APPLICATION -> ApplicationItemViewHolder.build(
            parent,
            { onApplicationClick(it) },
            { onShowClick(it) },
            { onHideClick(it) },
            { onOpenOfferSearch(it) }
        )
        // Any type other than 0 or 1 builds the recommendations holder.
        TYPE_EMPTY -> EmptyApplicationsViewHolder.build(parent)
        else -> VerticalRecommendationItemsViewHolder.build(
            parent,
            lifecycleOwner,
            { onImpressionsCollected(it) },
            { onOfferClick(it) },
            { onOfferFavoriteClick(it) }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while getItemViewType gives each item class its own holder. The
        // empty row has nothing to bind.
        when (val item = items[position]) {
            is ApplicationListItemUiModel.Application -> (holder as ApplicationItemViewHolder).bind(item)
            is ApplicationListItemUiModel.Recommendations -> (holder as VerticalRecommendationItemsViewHolder).setRecommendations(item)
            is ApplicationListItemUiModel.EmptyApplications -> Unit
        }
    }

    private companion object {
        const val TYPE_APPLICATION = 0
        const val TYPE_EMPTY = 1
        const val TYPE_RECOMMENDATIONS = 2
    }
}
