package com.renvivan.adplacementmanager.infrastructure.config

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse
import com.renvivan.adplacementmanager.domain.Size
import com.renvivan.adplacementmanager.domain.banner.Banner
import com.renvivan.adplacementmanager.domain.banner.BannerConfiguration

import io.reactivex.rxjava3.core.Single

/**
 * Placeholder banner that shows its own configuration as text, sized to the first accepted size,
 * instead of loading an ad.
 */
class DebugBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr), Banner {

    override fun show(configuration: BannerConfiguration, dataLayer: Map<String, String>): Single<AdvertisingProductShowResponse> {
        // Posted so the view changes run on the UI thread after the view is attached, since show
        // may be called from any thread.
        post {
            text = buildBannerText(configuration)
            // Only the first accepted size is used; an empty acceptedSizes list throws here and in
            // buildBannerText.
            val size: Size = configuration.acceptedSizes[0]
            height = getDp(size.height)
            width = getDp(size.width)
            gravity = Gravity.CENTER
            requestLayout()
        }

        // Always reports success once subscribed, independent of whether the posted layout has run
        // yet.
        return Single.fromCallable {
            val response = AdvertisingProductShowResponse()
            response.success()
            response
        }
    }

    private fun buildBannerText(configuration: BannerConfiguration): String {
        return """
      Size: ${configuration.acceptedSizes[0].width} x ${configuration.acceptedSizes[0].height}
      Position: ${configuration.positionInPage} 
      Placement Code: ${configuration.placementCode}
    """
    }

    override fun view(): View {
        return this
    }

    /**
     * This method converts dp unit to equivalent device specific value in pixels.
     *
     * @param dp A value in dp (Device independent pixels). Unit of value to be converted.
     *
     * @return An int value to represent px equivalent to dp depending on device density.
     */
    fun getDp(dp: Int): Int {
        // System resources give the device density without needing the view's own context.
        val r = Resources.getSystem()
        // Truncates, so 50 dp at density 2.625 gives 131 px rather than 131.25.
        return (dp * r.displayMetrics.density).toInt()
    }
}
