/*
 * Fills the header of an offer detail screen: title, company name and logo, badges separated by
 * dots, optional info rows, rating and a follow control. setLoading hides the optional parts.
 * setPreview fills the view from a lighter preview model with the company name and rating dimmed.
 * setSummary fills it from the full model at full opacity and wires the company clicks. Rating and
 * follow are also driven on their own through setRating/hideRating and
 * showFollow/setFollowing/hideFollow, and every click forwards to the mutable callback fields.
 */
package com.zaltafen.app.baselegacy.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.widget.IconTextView
import com.zaltafen.app.databinding.OfferDetailResumeContentBinding
import com.zaltafen.app.offer.view.OfferPreviewUiModel
import com.zaltafen.app.offer.view.OfferSummaryUiModel
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offer.ui.model.CompanyRatingUiModel

import org.koin.core.component.KoinComponent

class OfferSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), KoinComponent {

    /**
     * Passing this as parent attaches the inflated views straight into this ConstraintLayout, so
     * no extra wrapper layout is added.
     */
    private val binding = OfferDetailResumeContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The click lambdas call these fields when the click happens, so a handler assigned after
     * setSummary or showFollow still takes effect. They do nothing until a handler is assigned.
     */
    var onFollowClick: () -> Unit = {}
    var onCompanyNameClick: () -> Unit = {}
    var onCompanyLogoClick: () -> Unit = {}
    var onRatingClick: () -> Unit = {}

    init {
        setPadding(0, 16.getDp(), 0, 0)
    }

    /**
     * Returns the logo view itself, so callers act on the view that is on screen.
     */
    val logoTransitionView: View get() = binding.offerCompanyLogo

    /**
     * Leaves the title, company name, logo and referer overlay as they are. Only the badges, dots,
     * rating, follow control and info rows are hidden.
     */
    fun setLoading() = with(binding) {
        offerFollowCompany.hide()
        offerRatingLayout.hide()
        offerItemBoldBadge.hide()
        dotMultiProvince.hide()
        offerItemMultiProvinceBadge.hide()
        dotExecutive.hide()
        offerItemExecutiveBadge.hide()
        dotPriority.hide()
        offerItemPriorityBadge.hide()
        offerLocation.hide()
        offerSalary.hide()
        offerDate.hide()
        offerJourney.hide()
        offerTeleworking.hide()
        offerApplications.hide()
    }

    /**
     * Unlike setSummary, this registers no company click handlers and leaves the referer overlay
     * untouched. The follow control is always hidden.
     */
    fun setPreview(previewUiModel: OfferPreviewUiModel) = with(binding) {
        offerFollowCompany.hide()
        // Tracks whether a badge is already visible to the left, so each dot appears only between
        // badges. For example, with bold off and multi-province, executive and priority on, the
        // multi-province dot stays hidden, and the executive and priority dots show.
        var shouldShowDot = false
        if (previewUiModel.isBold) {
            offerItemBoldBadge.show()
            shouldShowDot = true
        } else {
            offerItemBoldBadge.hide()
        }

        if (previewUiModel.isMultiProvince) {
            offerItemMultiProvinceBadge.show()
            shouldShowDot = showDot(dotMultiProvince, shouldShowDot)
        } else {
            offerItemMultiProvinceBadge.hide()
            dotMultiProvince.hide()
        }

        if (previewUiModel.isExecutive) {
            offerItemExecutiveBadge.show()
            shouldShowDot = showDot(dotExecutive, shouldShowDot)
        } else {
            offerItemExecutiveBadge.hide()
            dotExecutive.hide()
        }

        if (previewUiModel.isPriority) {
            offerItemPriorityBadge.text = HtmlCompat.fromHtml(
                context.getString(R.string.offer_item_online_process_label),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            offerItemPriorityBadge.show()
            // The returned flag is dropped because no badge follows priority.
            showDot(dotPriority, shouldShowDot)
        } else {
            offerItemPriorityBadge.hide()
            dotPriority.hide()
        }

        offerTitle.text = previewUiModel.title
        // Shown at 0.48 alpha, the same value setRating uses while loading, so preview data looks
        // provisional.
        offerCompanyName.show(0.48f)
        offerCompanyName.text = previewUiModel.company
        offerCompanyLogo.load(previewUiModel.logo)
        offerLocation.setSummaryInfoText(previewUiModel.location)
        offerSalary.setSummaryInfoText(previewUiModel.salary)
        offerDate.setSummaryInfoText(previewUiModel.publishedDate)
        offerJourney.setSummaryInfoText(previewUiModel.workday)
        offerApplications.setSummaryInfoText(previewUiModel.applications)
        offerTeleworking.setSummaryInfoText(previewUiModel.teleworking)

        if (previewUiModel.rating != null) {
            // Passing true dims the rating to match the preview company name.
            setRating(previewUiModel.rating, true)
        } else {
            hideRating()
        }
    }

    /**
     * Does not touch the follow control or the rating, so a caller must set those separately after
     * this call.
     */
    fun setSummary(summary: OfferSummaryUiModel) {
        with(binding) {
            var shouldShowDot = false

            if (summary.isBold) {
                offerItemBoldBadge.show()
                shouldShowDot = true
            } else {
                offerItemBoldBadge.hide()
            }

            if (summary.isMultiProvince) {
                offerItemMultiProvinceBadge.show()
                shouldShowDot = showDot(dotMultiProvince, shouldShowDot)
            } else {
                offerItemMultiProvinceBadge.hide()
                dotMultiProvince.hide()
            }

            if (summary.isExecutive) {
                offerItemExecutiveBadge.show()
                shouldShowDot = showDot(dotExecutive, shouldShowDot)
            } else {
                offerItemExecutiveBadge.hide()
                dotExecutive.hide()
            }

            if (summary.isPriority) {
                offerItemPriorityBadge.text = HtmlCompat.fromHtml(context.getString(R.string.offer_item_online_process_label), HtmlCompat.FROM_HTML_MODE_COMPACT)
                offerItemPriorityBadge.show()
                showDot(dotPriority, shouldShowDot)
            } else {
                offerItemPriorityBadge.hide()
                dotPriority.hide()
            }

            // Restores full opacity, since a preceding setPreview may have left the name at 0.48.
            offerCompanyName.show(1f)
            offerCompanyName.text = summary.company.name
            // Re-registering the listener on each call is harmless, because the lambda only reads
            // the current callback field.
            offerCompanyName.onClick { onCompanyNameClick() }
            offerCompanyLogo.load(summary.company.logo)
            offerCompanyLogo.onClick { onCompanyLogoClick() }
            offerTitle.text = summary.title
            offerLocation.setSummaryInfoText(summary.location)
            offerSalary.setSummaryInfoText(summary.salary)
            offerDate.setSummaryInfoText(summary.publishedDate)
            offerJourney.setSummaryInfoText(summary.workday)
            offerTeleworking.setSummaryInfoText(summary.teleworking)
            offerApplications.setSummaryInfoText(summary.applications)
            offerRefererOverlay.setReferer(summary.offerReferer)
        }
    }

    /**
     * A null or empty value collapses the row, so any field missing from the model hides its line.
     * Whitespace-only text still counts as content and is shown.
     */
    private fun IconTextView.setSummaryInfoText(text: String?) {
        if (text.isNullOrEmpty()) {
            hide()
        } else {
            show()
            this.text = text
        }
    }

    /**
     * The loading flag only changes alpha: true gives 0.48 and false gives 1. The values and click
     * handler are set the same way either way.
     */
    fun setRating(rating: CompanyRatingUiModel, loading: Boolean) = with(binding) {
        val alpha = if (loading) {
            0.48f
        } else {
            1f
        }
        offerRatingLayout.show(alpha)
        offerRatingLayout.rating = rating.rating
        offerRatingLayout.text = rating.ratingValue
        // Wraps the total count in parentheses; a value of 120 is shown as "(120)".
        offerRatingLayout.secondaryText = "(${rating.totalRatingsValue})"
        offerRatingLayout.onClick { onRatingClick() }
    }

    fun hideRating() = with(binding) {
        offerRatingLayout.hide()
    }

    /**
     * The control is shown and wired before its state is applied. setFollowing alone can later
     * update the state without rewiring the click.
     */
    fun showFollow(following: Boolean) = with(binding) {
        offerFollowCompany.show()
        offerFollowCompany.onClick { onFollowClick() }
        setFollowing(following)
    }

    fun setFollowing(following: Boolean) = with(binding) {
        offerFollowCompany.setFollowing(following)
    }

    fun hideFollow() = with(binding) {
        offerFollowCompany.hide()
    }

    // Shows the separator dot only when a badge is already visible before it; always reports a visible badge afterwards.
    private fun showDot(dotTextView: TextView, isCurrentDotVisible: Boolean): Boolean {
        if (isCurrentDotVisible) {
            dotTextView.show()
        } else {
            dotTextView.hide()
        }
        return true
    }
}
