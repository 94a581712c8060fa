/*
 * Shows the intro page's title and body and animates its views through BoardingPageAnimations,
 * with title, logo and image as the header group and the body text as the body group. animateIn
 * always sets both texts but only animates when reverse is true; otherwise it just makes the view
 * visible. animateOut always animates, using the same two groups.
 */
package com.zaltafen.app.consent.view.boarding.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zaltafen.app.consent.view.boarding.animation.BoardingPageAnimations
import com.zaltafen.app.databinding.IncludeConsentsBoardingIntroBinding
import com.zaltafen.consents.ui.boarding.BoardingPage

/**
 * It holds all the views to represent the intro page and implements the animations of
 * leaving towards the [ConsentsBoardingConsentPageView]
 */
class ConsentsBoardingIntroPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: IncludeConsentsBoardingIntroBinding
    private val headerViews: List<View>
    private val bodyViews: List<View>

    init {
        // The two-argument inflate attaches the layout's views to this LinearLayout.
        binding = IncludeConsentsBoardingIntroBinding.inflate(LayoutInflater.from(context), this)

        // Stacks the inflated children top to bottom.
        orientation = VERTICAL

        headerViews = listOf(
            binding.consentsBoardingIntroTitle,
            binding.consentsBoardingIntroLogo,
            binding.consentsBoardingIntroImage
        )
        bodyViews = listOf(
            binding.consentsBoardingIntroBody
        )
    }

    fun animateIn(intro: BoardingPage.Intro, reverse: Boolean) {
        binding.consentsBoardingIntroTitle.setText(intro.titleText)
        binding.consentsBoardingIntroBody.setText(intro.bodyText)

        // Only the reverse path animates in; the forward path shows the view at once, with its
        // texts already set.
        if (reverse) {
            BoardingPageAnimations.animateIn(
                container = this,
                headerViews = headerViews,
                bodyViews = bodyViews,
                reverse = true
            )
        } else {
            this.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same header and body groups as animateIn, passing reverse through unchanged.
     */
    fun animateOut(reverse: Boolean) {
        BoardingPageAnimations.animateOut(this, headerViews, bodyViews, reverse)
    }
}
