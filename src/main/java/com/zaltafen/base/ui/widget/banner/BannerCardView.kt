/*
 * Material card that shows an icon and body text, both taken from required styled attributes and
 * drawn in one content color. Construction wraps the context in the card's theme overlay and
 * inflates the banner layout into the card. It then reads the attributes and applies the tint
 * before setting the content.
 */
package com.zaltafen.base.ui.widget.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.core.widget.ImageViewCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.databinding.WidgetBannerCardBinding

/**
 * defStyleRes defaults to the banner card style and is passed both to the theme overlay and to the
 * attribute lookup, so values from that style apply wherever the XML leaves them out.
 */
internal class BannerCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Widget_ZaltaFen_CardView_Banner
) : MaterialCardView(
    MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, defStyleRes),
    attributeSet,
    defStyleAttr
) {

    private val binding: WidgetBannerCardBinding = WidgetBannerCardBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.widget_banner_card, this, true
        )
    )

    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BannerCardView,
            defStyleAttr,
            defStyleRes
        ).apply {
            // The OrThrow getters throw IllegalArgumentException when an attribute is unset, so
            // every banner must supply a body, an icon and a content color through XML or its
            // style.
            val bannerBody = getStringOrThrow(
                R.styleable.BannerCardView_bannerBody
            )
            val bannerIcon = getDrawableOrThrow(
                R.styleable.BannerCardView_bannerIcon
            )
            val contentColor = getColorOrThrow(
                R.styleable.BannerCardView_bannerContentColor
            )
            tintContent(contentColor)
            showContent(bannerIcon, bannerBody)
            recycle()
        }
    }

    private fun showContent(
        icon: Drawable,
        body: String
    ) {
        binding.bannerIcon.setImageDrawable(icon)
        binding.bannerBody.text = body
    }

    private fun tintContent(contentColor: Int) {
        ImageViewCompat.setImageTintList(
            binding.bannerIcon, ColorStateList.valueOf(contentColor)
        )
        binding.bannerBody.setTextColor(contentColor)
    }
}
