/*
 * Fills a ComposeView row with a SaitamaAdsPreloader built from the bound item's ad ids. build
 * only wraps an existing view. bind sets the Compose content from a coroutine on the main thread.
 */
package com.zaltafen.offerlist.ui.viewholder

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.ui.SaitamaAdsPreloader
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaPreLoaderAdItemUiModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AdvertisingSaitamaPreLoaderViewHolder(private val container: ComposeView) :
    RecyclerView.ViewHolder(container) {

    private val scope = MainScope()

    fun bind(viewModel: OfferListLegacyItemUiModel) {
        // MainScope dispatches on the main thread, so the content is set after bind returns rather
        // than during the call.
        scope.launch {
            container.setZaltafenContent {
                // The cast throws ClassCastException for any other item type. Each ad id keeps its
                // order and becomes a SaitamaAdId made from its configuration id and page.
                SaitamaAdsPreloader(
                    ids = (viewModel as SaitamaPreLoaderAdItemUiModel).ids.map { adId: AdvertisingProvider.SaitamaAdIdModel ->
                        SaitamaAdId(adId.configurationId.id, adId.page)
                    }
                )
            }
        }
    }

    companion object {
        fun build(composeView: ComposeView) =
            AdvertisingSaitamaPreLoaderViewHolder(composeView)
    }
}
