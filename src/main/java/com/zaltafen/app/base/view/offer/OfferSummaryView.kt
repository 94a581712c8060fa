/*
 * Shows an offer's header: company name and logo, title, four badges, info rows, company rating
 * and a follow control, all inflated through a view binding. It has three modes. setLoading hides
 * every optional element. setPreview fills the view from a preview model, dims the company name to
 * 0.48 alpha and attaches no click listeners. setSummary fills it from the full summary model at
 * full alpha and wires the name and logo clicks. The rating and follow controls are driven
 * separately through setRating/hideRating and showFollow/setFollowing/hideFollow.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.zaltafen.base.ui.extension.dp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.widget.IconTextView
import com.zaltafen.app.databinding.OfferDetailResumeContentBinding
import com.zaltafen.app.offer.view.OfferPreviewViewModel
import com.zaltafen.app.offer.view.OfferSummaryViewModel
import com.zaltafen.app.offerdetail.view.model.CompanyRatingViewModel

import net.zaltafen.mobile.android.R

import org.koin.core.KoinComponent

class OfferSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding: OfferDetailResumeContentBinding

    init {
        binding = OfferDetailResumeContentBinding.inflate(LayoutInflater.from(context), this)
        // Runs after the superclass constructor has applied the XML attributes, so any padding
        // declared in layout XML is replaced by this 16 dp top padding.
        setPadding(0, 16.dp, 0, 0)
    }

    /**
     * These callbacks default to no-ops. Listeners call them through lambdas that read the
     * property when clicked, so reassigning a callback after wiring still takes effect.
     */
    var onFollowClick: () -> Unit = {}
    var onCompanyNameClick: () -> Unit = {}
    var onCompanyLogoClick: () -> Unit = {}
    var onRatingClick: () -> Unit = {}

    val logoTransitionView: View
        get() = binding.offerCompanyLogo

    /**
     * Leaves the title, company name and logo untouched, so they keep whatever content was last
     * set.
     */
    fun setLoading() {
        binding.offerFollowCompany.hide()
        binding.offerRatingLayout.hide()

        binding.offerBadgeUrgent.hide()
        binding.offerBadgeExecutive.hide()
        binding.offerBadgeFeatured.hide()
        binding.offerBadgePriority.hide()

        binding.offerLocation.hide()
        binding.offerSalary.hide()
        binding.offerDate.hide()
        binding.offerJourney.hide()
        binding.offerTeleworking.hide()
        binding.offerApplications.hide()
    }

    /**
     * The follow control is always hidden here, and the teleworking row is never touched, so it
     * keeps its previous visibility. No click listeners are attached to the name or logo.
     */
    fun setPreview(preview: OfferPreviewViewModel) {
        binding.offerFollowCompany.hide()

        if (preview.isBold) {
            binding.offerBadgeFeatured.show()
        } else {
            binding.offerBadgeFeatured.hide()
        }
        if (preview.isUrgent) {
            binding.offerBadgeUrgent.show()
        } else {
            binding.offerBadgeUrgent.hide()
        }
        if (preview.isExecutive) {
            binding.offerBadgeExecutive.show()
        } else {
            binding.offerBadgeExecutive.hide()
        }
        if (preview.isPriority) {
            // The resource string is parsed as HTML in compact mode, so any markup it contains
            // renders as styled text.
            binding.offerBadgePriority.text = HtmlCompat.fromHtml(context.getString(R.string.badge_priority), HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.offerBadgePriority.show()
        } else {
            binding.offerBadgePriority.hide()
        }

        binding.offerTitle.text = preview.title
        binding.offerCompanyName.show(0.48f)
        binding.offerCompanyName.text = preview.company
        binding.offerCompanyLogo.load(preview.logo)
        binding.offerLocation.setSummaryInfoText(preview.location)
        binding.offerSalary.setSummaryInfoText(preview.salary)
        binding.offerDate.setSummaryInfoText(preview.publishedDate)
        binding.offerJourney.setSummaryInfoText(preview.workday)
        binding.offerApplications.setSummaryInfoText(preview.applications)

        // A non-null rating is shown dimmed because inPreview is true. A null rating hides the
        // rating layout.
        preview.rating?.also { setRating(it, true) } ?: hideRating()
    }

    /**
     * Does not touch the rating or follow controls; callers must call setRating or hideRating and
     * showFollow or hideFollow themselves.
     */
    fun setSummary(summary: OfferSummaryViewModel) {
        binding.offerCompanyName.show(1f)
        binding.offerCompanyName.text = summary.company.name
        binding.offerCompanyName.onClick { onCompanyNameClick() }

        binding.offerCompanyLogo.load(summary.company.logo)
        binding.offerCompanyLogo.onClick { onCompanyLogoClick() }

        binding.offerTitle.text = summary.title
        if (summary.isBold) {
            binding.offerBadgeFeatured.show()
        } else {
            binding.offerBadgeFeatured.hide()
        }
        if (summary.isUrgent) {
            binding.offerBadgeUrgent.show()
        } else {
            binding.offerBadgeUrgent.hide()
        }
        if (summary.isExecutive) {
            binding.offerBadgeExecutive.show()
        } else {
            binding.offerBadgeExecutive.hide()
        }
        if (summary.isPriority) {
            binding.offerBadgePriority.text = HtmlCompat.fromHtml(context.getString(R.string.badge_priority), HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.offerBadgePriority.show()
        } else {
            binding.offerBadgePriority.hide()
        }
        binding.offerLocation.setSummaryInfoText(summary.location)
        binding.offerSalary.setSummaryInfoText(summary.salary)
        binding.offerDate.setSummaryInfoText(summary.publishedDate)
        binding.offerJourney.setSummaryInfoText(summary.workday)
        binding.offerTeleworking.setSummaryInfoText(summary.teleworking)
        binding.offerApplications.setSummaryInfoText(summary.applications)
    }

    /**
     * A null or empty value hides the row instead of showing a blank one. For example, a salary of
     * "" hides offerSalary, while "30k" shows it with that text.
     */
    private fun IconTextView.setSummaryInfoText(text: String?) {
        if(text.isNullOrEmpty()) hide()
        else {
            show()
            setText(text)
        }
    }

    /**
     * inPreview only chooses the alpha, 0.48 for a preview and 1 otherwise. The click listener is
     * attached in both cases.
     */
    fun setRating(rating: CompanyRatingViewModel, inPreview: Boolean) {
        val alpha = if (inPreview) 0.48f else 1f
        binding.offerRatingLayout.show(alpha)
        binding.offerRatingLayout.setRating(rating.rating)
        binding.offerRatingLayout.setText(rating.ratingValue)
        // Wraps the count in parentheses, so totalRatings 12 becomes "(12)".
        binding.offerRatingLayout.setSecondaryText("(" + rating.totalRatings + ")")
        binding.offerRatingLayout.onClick { onRatingClick() }
    }

    fun hideRating() {
        binding.offerRatingLayout.hide()
    }

    /**
     * Shows the control and wires its click before applying the state, so the control becomes
     * usable here.
     */
    fun showFollow(isFollowing: Boolean) {
        binding.offerFollowCompany.show()
        binding.offerFollowCompany.onClick { onFollowClick() }
        setFollowing(isFollowing)
    }

    /**
     * Changes only the displayed state, not visibility or the listener, so it suits updates after
     * showFollow has been called.
     */
    fun setFollowing(isFollowing: Boolean) {
        binding.offerFollowCompany.following = isFollowing
    }

    fun hideFollow() {
        binding.offerFollowCompany.hide()
    }

    companion object
}
