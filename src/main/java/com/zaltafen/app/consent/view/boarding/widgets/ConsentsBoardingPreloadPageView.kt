/*
 * Shows the preloading page, and setOverlayMode switches it between a standalone look with the
 * logo and an overlay look with a background colour from resources and no logo.
 */
package com.zaltafen.app.consent.view.boarding.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.databinding.IncludeConsentsBoardingPreloadBinding

/**
 * Displays the preloading page, either on its own or as a translucent overlay
 */
class ConsentsBoardingPreloadPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this as parent, so the preload layout becomes the content of this view.
     */
    private val binding = IncludeConsentsBoardingPreloadBinding.inflate(LayoutInflater.from(context), this)

    fun setOverlayMode(overlay: Boolean) {
        // Overlay mode sets the white85 colour resource as the background and removes the logo
        // from layout.
        if (overlay) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white85))
            binding.consentsBoardingPreloadLogo.visibility = View.GONE
        } else {
            // Standalone mode removes any background and shows the logo again.
            background = null
            binding.consentsBoardingPreloadLogo.visibility = View.VISIBLE
        }
    }
}
