/*
 * Fills the summary page with one row per answered consent and a footnote that ends in a clickable
 * settings link, and animates the page through BoardingPageAnimations. animateIn makes the view
 * visible, starts the animation and then renders the content in the same call. animateOut animates
 * only in reverse; going forward it simply hides the view.
 */
package com.zaltafen.app.consent.view.boarding.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zaltafen.app.R
import com.zaltafen.app.consent.view.boarding.animation.BoardingPageAnimations
import com.zaltafen.app.databinding.IncludeConsentsBoardingSummaryBinding
import com.zaltafen.app.databinding.IncludeConsentsBoardingSummaryItemBinding
import com.zaltafen.base.ui.extension.setLeftDrawable
import com.zaltafen.base.ui.widget.span.UnderlineClickableSpan
import com.zaltafen.consents.ui.boarding.BoardingPage

/**
 * It holds all the views to represent the summary page and implements the animations of
 * entering and leaving between them and [ConsentsBoardingConsentPageView]
 */
class ConsentsBoardingSummaryPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this as parent, so the summary layout's views become children of this view.
     */
    private val binding = IncludeConsentsBoardingSummaryBinding.inflate(LayoutInflater.from(context), this)
    private val headerViews: List<View>
    private val bodyViews: List<View>

    init {
        orientation = VERTICAL

        // The footnote is animated with the header group, not with the caption and items.
        headerViews = listOf(binding.consentsBoardingSummaryTitle,
                binding.consentsBoardingSummaryImage, binding.consentsBoardingFootnote)

        bodyViews = listOf(binding.consentsBoardingSummaryCaption,
                binding.consentsBoardingSummaryItems)
    }

    // region [ private ]

    private fun render(
            summary: BoardingPage.Summary,
            onSettingsClick: () -> Unit
    ) {
        with(binding) {
            // Items
            consentsBoardingSummaryItems.removeAllViews()
            // Rows follow the order of summary.answers, each showing the consent title with an
            // accepted or rejected icon.
            summary.answers.map { item ->
                createItemView(item.consentRequest.title, item.accepted)
            }.forEach { view ->
                consentsBoardingSummaryItems.addView(view)
            }

            // Footnote
            consentsBoardingFootnote.movementMethod = LinkMovementMethod.getInstance()
            // The span covers the link text, from the builder's length before it is appended to its end.
            consentsBoardingFootnote.text = SpannedString(SpannableStringBuilder()
                .apply {
                    append(context.resources.getString(R.string.consents_boarding_summary_footnote))
                    // Separates the footnote text from the link text.
                    append(" ")
                    with(context.resources.getString(R.string.consents_boarding_summary_footnote_link)) {
                        // Worked example: a 20-character footnote plus the space gives start 21,
                        // and an 8-character link then spans 21 to 29.
                        val start = this@apply.length
                        append(this)
                        // Tapping the underlined link calls onSettingsClick.
                        setSpan(UnderlineClickableSpan {
                            onSettingsClick.invoke()
                        }, start, this@apply.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                })
        }
    }

    // endregion

    // region [ public ]

    fun animateIn(summary: BoardingPage.Summary, onSettingsClick: () -> Unit, reverse: Boolean) {
        this.visibility = View.VISIBLE
        // The animation starts before render fills in the items and footnote, but both happen in
        // the same call.
        BoardingPageAnimations.animateIn(this, headerViews, bodyViews, reverse)
        render(summary, onSettingsClick)
    }

    fun animateOut(reverse: Boolean) {
        // Only the reverse direction animates out; the forward direction hides the view at once.
        if (reverse) {
            BoardingPageAnimations.animateOut(this, headerViews, bodyViews, reverse)
        } else {
            this.visibility = View.GONE
        }
    }

    // endregion

    // region [ private ]

    private fun createItemView(@StringRes title: Int, accepted: Boolean): TextView {
        // The icon is chosen from the accepted flag: the accepted or the rejected drawable.
        @DrawableRes val res = if (accepted)
            R.drawable.ic_consents_summary_accepted_24px
        else
            R.drawable.ic_consents_summary_rejected_24px

        // Passing the items container with false gives the row its layout parameters without
        // attaching it, because render adds it itself.
        return IncludeConsentsBoardingSummaryItemBinding.inflate(LayoutInflater.from(context), binding.consentsBoardingSummaryItems, false)
            .apply {
                // The item layout's root is a TextView, so it takes the title string resource and
                // the icon directly.
                root.setText(title)
                root.setLeftDrawable(res)
            }.root
    }

    // endregion
}
