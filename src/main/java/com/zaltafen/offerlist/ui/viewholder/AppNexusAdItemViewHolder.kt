/*
 * A RecyclerView holder for an ad slot. loadAd shows and elevates the item, then sizes the
 * container from the destination's first ad size. It then calls loadBanner, which sets Compose
 * content that renders SaitamaAd for the destination's saitamaId. That content is set from a
 * coroutine in a main-thread scope owned by the holder.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.setElevationCompat
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.AppNexusAdItemUiModel
import com.fenlelia.android.saitama.ui.SaitamaAd
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AppNexusAdItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val appNexusContainer: ViewGroup = itemView.findViewById(R.id.appNexusContainer)
    private val composeView: ComposeView = itemView.findViewById(R.id.composeView)
    /**
     * MainScope runs launched blocks on the Android main dispatcher, which is where view calls
     * such as setContent must run.
     */
    private val scope = MainScope()

    fun loadAd(appNexusAdItemUiModel: AppNexusAdItemUiModel) {
        with(itemView) {
            show()
            setElevationCompat(context.resources.getDimension(R.dimen.list_card_elevation))
        }
        // Size the container to the first ad size of the destination
        with(appNexusContainer) {
            appNexusAdItemUiModel.destination.run {
                // Both dimensions are taken from adSize.first(), which throws
                // NoSuchElementException if the list is empty. Assigning layoutParams back makes
                // the container request a new layout with the new size.
                layoutParams.also { params ->
                    params.height = adSize.first().height.getDp()
                    params.width = adSize.first().width.getDp()
                }.also {
                    layoutParams = it
                }
            }
        }

        loadBanner(appNexusAdItemUiModel)
    }

    private fun loadBanner(appNexusAdItemUiModel: AppNexusAdItemUiModel) {
        scope.launch {
            composeView.setContent {
                appNexusAdItemUiModel.destination.run {
                    SaitamaAd(
                        saitamaId,
                    )
                }
            }
        }
    }

    companion object {
        fun build(parent: ViewGroup) = AppNexusAdItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.offers_appnexus_ad_item, parent, false)
        )
    }
}
