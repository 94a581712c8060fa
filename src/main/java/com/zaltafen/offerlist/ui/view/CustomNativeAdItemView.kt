/*
 * A RelativeLayout row that shows one custom native ad: construction inflates the item layout into
 * it and sets full-width, content-height params, then setCustomNativeAd copies a model's icon,
 * title and sponsor into the logo, title and company views.
 */
package com.zaltafen.offerlist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zaltafen.offerlist.ui.databinding.NativeAdItemBinding
import com.zaltafen.offerlist.ui.model.CustomNativeAdUIModel
import org.koin.core.component.KoinComponent

class CustomNativeAdItemView(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr, defStyleRes), KoinComponent {
    private val binding: NativeAdItemBinding = NativeAdItemBinding.inflate(LayoutInflater.from(getContext()), this)

    // Constructor used when inflating from XML
    constructor(context: Context, attrs: AttributeSet?) : this(context, attributeSet = attrs)

    /**
     * Null fields are skipped, so the matching view keeps whatever it showed before.
     */
    fun setCustomNativeAd(customNativeAdUIModel: CustomNativeAdUIModel) {
        customNativeAdUIModel.icon?.let { binding.offerItemLogo.setImageDrawable(it) }
        customNativeAdUIModel.title?.let { binding.offerItemTitle.text = it }
        customNativeAdUIModel.sponsoredBy?.let { binding.offerItemCompany.text = it }
    }

    init {
        // Runs after binding is created, because initialisers and init blocks run in declaration
        // order.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
