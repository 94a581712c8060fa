/*
 * Fills a compatibility card from an OfferDetailMatchViewModel: title and description text, an
 * avatar fetched through a Picasso instance taken from Koin, an optional progress indicator, and a
 * button wired to a caller-supplied callback. Each setHowYouMatch call rewrites every bound view
 * and passes a new lambda to onClick. That lambda reads onShowCompatibilityClick when the click
 * happens, so the callback can be assigned before or after the data is set.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zaltafen.app.base.utils.extension.getColorTintedDrawable
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.databinding.OfferDetailHymContentBinding
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchViewModel
import com.squareup.picasso.Picasso
import androidx.constraintlayout.widget.ConstraintLayout
import net.zaltafen.mobile.android.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class OfferHowYouMatchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * The layout's views are inflated straight into this ConstraintLayout as its children.
     */
    private val binding = OfferDetailHymContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Koin resolves this lazily on first use, so Koin must be started before the first
     * setHowYouMatch call.
     */
    private val picasso: Picasso by inject()

    /**
     * Built once and reused as both placeholder and error image on every load.
     */
    private val avatarPlaceholder: Drawable? by lazy {
        context.getColorTintedDrawable(R.drawable.how_you_match_placeholder, R.color.color_on_background_54)
    }

    /**
     * No-op by default, so clicks before assignment do nothing.
     */
    var onShowCompatibilityClick: () -> Unit = {}

    fun setHowYouMatch(offerMatch: OfferDetailMatchViewModel) {
        binding.offerMatchTitle.text = offerMatch.matchTitle
        binding.offerMatchBody.text = offerMatch.matchDescription

        // The placeholder shows while loading and stays if the load fails; noFade skips the
        // fade-in.
        picasso.load(offerMatch.matchAvatar).apply {
            placeholder(avatarPlaceholder)
            error(avatarPlaceholder)
            noFade()
        }
            .into(binding.offerMatchAvatar)

        // When hidden, the percentage keeps whatever value an earlier call set.
        if (offerMatch.matchDistanceVisibility) {
            binding.offerMatchProgress.show()
            binding.offerMatchProgress.percentage = offerMatch.matchDistance
        } else {
            binding.offerMatchProgress.hide()
        }

        binding.offerMatchButton.onClick {
            onShowCompatibilityClick()
        }
    }
}
