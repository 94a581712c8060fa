package com.zaltafen.advertising.saitama.nativead.custom

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.zaltafen.base.compose.extensions.setZaltafenContent

/**
 * A [NativeAdRenderer.Custom] which renders the native ad assets and sets this
 * as the item for rendering in an ad list.
 *
 * @constructor Creates a new [AdListCustomNativeRenderer] instance.
 */
class AdListCustomNativeRenderer : NativeAdRenderer.Custom(
    id = "ad-inline-custom-native-v1"
) {

    override fun show(
        frameLayout: FrameLayout,
        nativeCustomFormatAd: NativeCustomFormatAd
    ) {
        val model = CustomNativeAdUIModel(
            icon = nativeCustomFormatAd.getImage(CUSTOM_NATIVE_LOGO_ASSET),
            title = "${nativeCustomFormatAd.getText(CUSTOM_NATIVE_TITLE_ASSET)}",
            sponsoredBy = "${nativeCustomFormatAd.getText(CUSTOM_NATIVE_PATROCINADO_ASSET)}"
        )
        val view = ComposeView(frameLayout.context).apply {
            setZaltafenContent {
                CustomSaitamaNativeAdItem(
                    model = model,
                    onClick = {
                        nativeCustomFormatAd.performClick(CUSTOM_NATIVE_LOGO_ASSET)
                    }
                )
            }
        }
        // The view is appended without clearing the frame, so calling show twice on the same frame
        // stacks two ad items.
        frameLayout.addView(view)
    }

    companion object {
        /**
         * Keys used to retrieve assets from the ad provided.
         */
        private const val CUSTOM_NATIVE_LOGO_ASSET = "LOGO"
        private const val CUSTOM_NATIVE_TITLE_ASSET = "TITULO"
        private const val CUSTOM_NATIVE_PATROCINADO_ASSET = "PATROCINADO"
    }
}
