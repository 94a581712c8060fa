/*
 * Inflates the native ad item layout into this RelativeLayout and fills its logo, title and
 * sponsor views from a CustomNativeAdUIModel. Construction inflates the layout and sets the layout
 * params, after which setCustomNativeAd populates the views.
 */
package com.zaltafen.advertising.saitama.nativead.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zaltafen.advertising.databinding.NativeAdItemBinding
import org.koin.core.component.KoinComponent

/**
 * This view is used to render a native ad.
 *
 * It handles the inflation of the ad layout and the binding of the
 * ad content to the views.
 */
class CustomNativeAdItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes
), KoinComponent {

    private val binding: NativeAdItemBinding

    init {
        // Inflating with this view as the parent makes the layout's views its children.
        binding = NativeAdItemBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        // Width fills the parent and height wraps the content.
        layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
    }

    /**
     * A null field, or an icon without a drawable, leaves that view unchanged, so values set by an
     * earlier call stay in place.
     */
    fun setCustomNativeAd(customNativeAdUIModel: CustomNativeAdUIModel) {
        customNativeAdUIModel.icon?.drawable?.let {
            binding.nativeItemLogo.setImageDrawable(it)
        }
        customNativeAdUIModel.title?.let {
            binding.nativeItemTitle.text = it
        }
        customNativeAdUIModel.sponsoredBy?.let {
            binding.nativeItemCompany.text = it
        }
    }
}
