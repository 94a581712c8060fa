/*
 * Binds one job offer from an OfferItemUiModel onto a RelativeLayout row: badges, logo, title,
 * company, date, salary, city, teleworking text, favorite toggle and referer overlay. Each
 * optional element is explicitly shown or hidden on every call, so a reused row carries no
 * visibility over from a previous offer. Badges are handled in a fixed order, and the local
 * dotShown flag is threaded through showDot so that a separator dot appears only before a badge
 * that follows another visible one. Taps on the favorite control are passed out through
 * onFavoriteClick with the offer's id.
 */
package com.zaltafen.offerlist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.extension.textAppearanceCompat
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.databinding.OffersOfferItemBinding
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import org.koin.core.component.KoinComponent

class OfferItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr, defStyleRes),
    KoinComponent {

    private val binding = OffersOfferItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Looked up at click time, so it may be set after setOffer; while it is null, favorite taps
     * are ignored.
     */
    var onFavoriteClick: ((id: String) -> Unit)? = null

    fun setOffer(offer: OfferItemUiModel) {
        // Tracks whether an earlier badge is visible. Example: with isBold false, isMultiProvince
        // true and isExecutive true, the multi-province badge gets no dot because it comes first,
        // and the executive badge gets one.
        var dotShown = false
        // The bold badge has no dot of its own because it is always checked first.
        if (offer.isBold) {
            binding.offerItemBoldBadge.show()
            dotShown = true
        } else binding.offerItemBoldBadge.hide()

        if (offer.isMultiProvince) {
            binding.offerItemMultiProvinceBadge.show()
            dotShown = showDot(binding.dotMultiProvince, dotShown)
        } else {
            binding.offerItemMultiProvinceBadge.hide()
            binding.dotMultiProvince.hide()
        }

        if (offer.isExecutive) {
            binding.offerItemExecutiveBadge.show()
            dotShown = showDot(binding.dotExecutive, dotShown)
        } else {
            binding.offerItemExecutiveBadge.hide()
            binding.dotExecutive.hide()
        }

        if (offer.isPriority) {
            binding.offerItemPriorityBadge.text = HtmlCompat.fromHtml(
                context.getString(R.string.offer_item_online_process_label),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.offerItemPriorityBadge.show()
            // The return value is dropped because the priority badge is the last one checked.
            showDot(binding.dotPriority, dotShown)
        } else {
            binding.offerItemPriorityBadge.hide()
            binding.dotPriority.hide()
        }

        binding.offerItemLogo.load(offer.logoUrl)
        binding.offerItemTitle.text = offer.title
        binding.offerItemTitle.textAppearanceCompat(
            if (offer.isRead) R.style.Font_Headline2_Dim else R.style.Font_Headline2
        )
        binding.offerItemCompany.text = offer.company

        // Once the offer is applied, the info container holding date and salary is hidden and
        // those texts are left unchanged.
        if (offer.hasApplied) {
            binding.offerItemInfoContainer.hide()
            binding.offerItemAppliedBadgeText.show()
        } else {
            binding.offerItemInfoContainer.show()
            binding.offerItemAppliedBadgeText.hide()
            binding.offerItemDate.text = offer.date
            binding.offerItemSalary.text = offer.salaryDescription
        }

        if (offer.showSeparator) binding.offerItemSeparator.show()
        else binding.offerItemSeparator.hide()

        binding.offerItemFavorite.show()
        binding.offerItemFavorite.isChecked = offer.isFavorite
        binding.offerItemFavorite.setOnClickListener {
            onFavoriteClick?.invoke(offer.id)
        }

        if (offer.teleworking != null) {
            binding.offerItemTeleworking.show()
            binding.offerItemTeleworking.text = offer.teleworking
        } else binding.offerItemTeleworking.hide()

        setCity(offer)
        binding.offerRefererOverlay.setReferer(offer.referer)
    }

    private fun setCity(offer: OfferItemUiModel) {
        if (offer.showCity) {
            binding.offerItemCity.show()
            binding.offerItemCity.text = offer.city
        } else binding.offerItemCity.hide()
    }

    // The dot separates a badge from a previously shown one; returns true since a badge is now visible.
    private fun showDot(dotTextView: TextView, shouldShowDot: Boolean): Boolean {
        if (shouldShowDot) dotTextView.show()
        else dotTextView.hide()
        return true
    }
}
