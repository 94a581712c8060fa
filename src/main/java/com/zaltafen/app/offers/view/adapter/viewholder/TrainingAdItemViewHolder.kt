/*
 * Binds a training ad to a card and passes the ad's url to an optional click callback. The card
 * tint is applied once in build, so each bind refreshes only the content and the click handler.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.zaltafen.app.base.utils.extension.getMergedColor
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.view.offer.OfferLectivaAdView
import com.zaltafen.app.offers.view.model.TrainingAdItemViewModel
import net.zaltafen.mobile.android.R

class TrainingAdItemViewHolder(
    view: View,
    private val onTrainingAdClick: ((url: String) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    fun setAd(ad: TrainingAdItemViewModel) {
        itemView.findViewById<OfferLectivaAdView>(com.zaltafen.app.R.id.trainingAd).setLectivaAd(ad)
        // The url comes from the ad of the current bind, so a recycled row opens the ad it now
        // shows.
        itemView.onClick {
            onTrainingAdClick?.invoke(ad.url)
        }
    }

    companion object {
        fun build(parent: ViewGroup, onTrainingAdClick: ((url: String) -> Unit)?) =
            TrainingAdItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.training_ad_card_item, parent, false).apply {
                    // Tinted with getMergedColor using the theme's colorPrimary and alpha 0.08f,
                    // the same values NativeAdViewHolder uses for its native ad card.
                    findViewById<MaterialCardView>(R.id.trainingAdCard)
                        .setCardBackgroundColor(parent.context.getMergedColor(colorAttr = R.attr.colorPrimary, alpha = 0.08f))
                }, onTrainingAdClick)
    }
}
