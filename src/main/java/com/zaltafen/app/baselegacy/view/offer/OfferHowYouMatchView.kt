/*
 * Fills the "how you match" section of an offer with a title, a description, an avatar loaded
 * asynchronously through Coil, an optional match percentage bar and a button. A single call to
 * setHowYouMatch binds all of this from an OfferDetailMatchUiModel. Taps on the button go to
 * onShowCompatibilityClick.
 */
package com.zaltafen.app.baselegacy.view.offer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.zaltafen.app.R
import com.zaltafen.app.databinding.OfferDetailHymContentBinding
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchUiModel
import com.zaltafen.base.ui.extension.getColorTintedDrawable
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import org.koin.core.component.KoinComponent

class OfferHowYouMatchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), KoinComponent {

    /**
     * Tinted with a fixed colour and built lazily, so it is created once per view and only when
     * the first avatar request needs it.
     */
    private val avatarPlaceholder: Drawable? by lazy {
        context.getColorTintedDrawable(
            R.drawable.how_you_match_placeholder,
            R.color.color_on_background_54
        )
    }

    /**
     * The button's listener calls this property at tap time, so the handler can be replaced at any
     * point.
     */
    var onShowCompatibilityClick: () -> Unit = {}

    private val binding = OfferDetailHymContentBinding.inflate(LayoutInflater.from(context), this)

    fun setHowYouMatch(offerMatch: OfferDetailMatchUiModel) {
        binding.offerMatchTitle.setText(offerMatch.matchTitle)
        binding.offerMatchBody.setText(offerMatch.matchDescription)

        // The same placeholder is used while loading and on error, so a failed or missing avatar
        // still shows the tinted drawable.
        val avatarRequest = ImageRequest.Builder(context)
            .data(offerMatch.matchAvatar)
            .error(avatarPlaceholder)
            .placeholder(avatarPlaceholder)
            .target(binding.offerMatchAvatar)
            .build()
        // The request runs asynchronously and Coil puts the result into the avatar target, so this
        // method returns before the image appears.
        Coil.imageLoader(context).enqueue(avatarRequest)

        // When matchDistanceVisibility is false, the progress view is hidden and matchDistance is
        // ignored.
        if (offerMatch.matchDistanceVisibility) with(binding.offerMatchProgress) {
            show()
            percentage = offerMatch.matchDistance
        } else binding.offerMatchProgress.hide()

        binding.offerMatchButton.onClick { onShowCompatibilityClick() }
    }
}
