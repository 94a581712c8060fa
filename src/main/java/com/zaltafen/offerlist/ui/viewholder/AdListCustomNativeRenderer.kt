/*
 * Draws a Google Mobile Ads custom-format ad into a given FrameLayout. show inflates a card into
 * the frame and tints it from the theme. It then maps the ad's named assets into a
 * CustomNativeAdUIModel for the inner item view and sends taps on the frame back to the ad.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.zaltafen.base.ui.extension.getMergedColor
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.databinding.CustomNativeAdCardItemBinding
import com.zaltafen.offerlist.ui.model.CustomNativeAdUIModel

class AdListCustomNativeRenderer : NativeAdRenderer.Custom("ad-inline-custom-native-v1") {

    override fun show(frameLayout: FrameLayout, nativeCustomFormatAd: NativeCustomFormatAd) {
        // attachToRoot is true, so every call adds a new card as a child of frameLayout.
        val binding = CustomNativeAdCardItemBinding.inflate(
            LayoutInflater.from(frameLayout.context),
            frameLayout,
            true
        )
        // Derived from the theme's colorPrimary attribute with an overlay alpha of 0.08.
        val backgroundColor = frameLayout.context.getMergedColor(
            overlayColorAttributeResId = R.attr.colorPrimary,
            overlayAlpha = 0.08f
        )
        binding.nativeAdCard.setCardBackgroundColor(backgroundColor)
        // A missing asset gives null, which setCustomNativeAd skips, so that view keeps its
        // current content.
        binding.nativeAd.setCustomNativeAd(
            CustomNativeAdUIModel(
                nativeCustomFormatAd.getImage("LOGO")?.drawable,
                nativeCustomFormatAd.getText("TITULO")?.toString(),
                nativeCustomFormatAd.getText("PATROCINADO")?.toString()
            )
        )
        // A tap anywhere on the frame is reported to the ad as a click on the LOGO asset.
        frameLayout.setOnClickListener {
            nativeCustomFormatAd.performClick("LOGO")
        }
    }

    companion object
}
