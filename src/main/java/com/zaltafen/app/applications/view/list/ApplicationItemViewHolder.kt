/*
 * Binds one Application list item to its card layout and sends the card's taps to callbacks
 * supplied by the caller. A parent creates a holder through build and then calls bind for each
 * item it shows. bind sets the handlers again on every call, so a recycled holder reports the item
 * it currently shows and not one it showed before.
 */
package com.zaltafen.app.applications.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel.Application
import com.zaltafen.app.databinding.ApplicationListCardItemBinding
import com.zaltafen.base.ui.extension.onClick

class ApplicationItemViewHolder(
    private val binding: ApplicationListCardItemBinding,
    private val onApplicationClick: (item: Application) -> Unit,
    private val onShowClick: (item: Application) -> Unit,
    private val onHideClick: (item: Application) -> Unit,
    private val onOpenOfferSearch: (item: Application) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(application: Application) {
        binding.run {
            // The model goes to the card view first, and the hide, show and offer-search handlers
            // are then set on that same view.
            applicationItem.setItemUiModel(application)
            applicationItem.onHideClick = {
                onHideClick.invoke(application)
            }
            applicationItem.onShowClick = {
                onShowClick.invoke(application)
            }
            applicationItem.onOpenOfferSearchClick = {
                onOpenOfferSearch.invoke(application)
            }
            // A tap on the root view goes to onApplicationClick with the bound item.
            root.onClick { onApplicationClick.invoke(application) }
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onApplicationClick: (item: Application) -> Unit,
            onShowClick: (item: Application) -> Unit,
            onHideClick: (item: Application) -> Unit,
            onOpenOfferSearch: (item: Application) -> Unit
        ): ApplicationItemViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself; parent
            // only supplies the layout params.
            val binding = ApplicationListCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ApplicationItemViewHolder(
                binding,
                onApplicationClick,
                onShowClick,
                onHideClick,
                onOpenOfferSearch
            )
        }
    }
}
