/*
 * Renders an ad card inside a list row. build inflates the row layout. loadAd makes the row
 * visible, reapplies the card elevation from list_card_elevation, then shows a SaitamaAd
 * composable built from the model's saitamaAdId in the layout's composeView. The Compose content
 * is set from a coroutine on the holder's own MainScope.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.ui.extension.setElevationCompat
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.SaitamaBannerProductAdItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class SaitamaBannerProductAdItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val composeView = itemView.findViewById<ComposeView>(R.id.composeView)
    /**
     * One scope per holder, shared by every bind; each loadBanner call launches a new coroutine in
     * it.
     */
    private val scope: CoroutineScope = MainScope()

    fun loadAd(saitamaBannerProductAdItemUiModel: SaitamaBannerProductAdItemUiModel) {
        itemView.show()
        itemView.setElevationCompat(itemView.context.resources.getDimension(R.dimen.list_card_elevation))

        loadBanner(saitamaBannerProductAdItemUiModel)
    }

    private fun loadBanner(saitamaBannerProductAdItemUiModel: SaitamaBannerProductAdItemUiModel) {
        // MainScope runs on the main dispatcher, so the content is set on the UI thread once the
        // coroutine is dispatched, not while loadAd is still running.
        scope.launch {
            composeView.setZaltafenContent {
                SaitamaAd(saitamaBannerProductAdItemUiModel.saitamaAdId.map())
            }
        }
    }

    companion object {
        fun build(parent: ViewGroup): SaitamaBannerProductAdItemViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.offers_saitama_banner_product_ad_item,
                    parent,
                    false
                )
            return SaitamaBannerProductAdItemViewHolder(view)
        }
    }

}
