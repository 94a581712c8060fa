/*
 * Shows one native ad as a list row. The constructor inflates the ad row layout into this
 * RelativeLayout and gives it full-width, wrap-content LinearLayout params. setNativeAd then
 * copies the ad's icon, title and sponsor text into the logo view and the two text views.
 */
package com.zaltafen.app.base.uikit.list.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zaltafen.app.R
import com.zaltafen.app.base.view.widget.CompanyLogoView
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel

import org.koin.core.KoinComponent

class NativeAdItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    init {
        // Passing this with true attaches the inflated children to this view, which lets
        // setNativeAd find them with findViewById.
        LayoutInflater.from(context).inflate(net.zaltafen.mobile.android.R.layout.native_ad_item, this, true)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setNativeAd(nativeAd: NativeAdModel) {
        findViewById<CompanyLogoView>(R.id.offerItemLogo).load(nativeAd.icon)
        findViewById<TextView>(R.id.offerItemTitle).text = nativeAd.title
        findViewById<TextView>(R.id.offerItemCompany).text = nativeAd.sponsoredBy
    }
}
