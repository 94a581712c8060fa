/*
 * Displays a training ad card with title, type and city text and a logo loaded from the ad's
 * image. Two overloads take different view models and map the same four fields identically.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.app.databinding.OfferDetailAdBinding
import com.zaltafen.app.offer.view.OfferAdViewModel
import com.zaltafen.app.offers.view.model.TrainingAdItemViewModel

class OfferLectivaAdView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = OfferDetailAdBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Internal, so only callable from within this module.
     */
    internal fun setLectivaAd(ad: OfferAdViewModel) {
        binding.offerTrainingAdTitle.text = ad.title
        binding.offerTrainingAdType.text = ad.type
        binding.offerTrainingAdCity.text = ad.city

        binding.offerTrainingAdLogo.load(ad.image)
    }

    /**
     * Public overload that takes the item model.
     */
    fun setLectivaAd(ad: TrainingAdItemViewModel) {
        binding.offerTrainingAdTitle.text = ad.title
        binding.offerTrainingAdType.text = ad.type
        binding.offerTrainingAdCity.text = ad.city

        binding.offerTrainingAdLogo.load(ad.image)
    }
}
