/*
 * Binds one offer's view model onto an inflated item layout used as a list row. setOffer runs
 * after construction and again each time the row shows another offer. Every badge, the separator
 * and the favorite toggle are shown or hidden explicitly on each call, so visibility set for an
 * earlier offer is overwritten. Favorite taps leave through onFavoriteClick, which the owner
 * assigns and which receives the bound offer's id.
 */
package com.zaltafen.app.base.uikit.list.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.invisible
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.utils.extension.textAppearanceCompat
import com.zaltafen.app.databinding.OffersOfferItemBinding
import com.zaltafen.app.offers.view.model.OfferItemViewModel
import net.zaltafen.mobile.android.R
import org.koin.core.KoinComponent

class OfferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * Read when the tap happens, not at bind time, so it may be assigned before or after setOffer;
     * while null, taps do nothing.
     */
    var onFavoriteClick: ((String) -> Unit)? = null

    /**
     * Inflated with this view as parent when the view is constructed, so setOffer can use the
     * binding's children straight away.
     */
    private val binding = OffersOfferItemBinding.inflate(LayoutInflater.from(context), this)

    fun setOffer(offer: OfferItemViewModel, showFavorite: Boolean) {
        if(offer.isExecutive) {
            binding.offerItemExecutiveBadge.show()
        } else {
            binding.offerItemExecutiveBadge.hide()
        }

        if(offer.isBold) {
            binding.offerItemBoldBadge.show()
        } else {
            binding.offerItemBoldBadge.hide()
        }

        binding.offerItemLogo.load(offer.logoUrl)

        binding.offerItemTitle.text = offer.title
        // Read offers get the dimmed headline style; the style is set on every bind so a reused
        // row drops an earlier dim state.
        binding.offerItemTitle.textAppearanceCompat(if(offer.isRead) R.style.Font_Headline2_Dim else R.style.Font_Headline2)
        binding.offerItemCompany.text = offer.company
        binding.offerItemCity.text = offer.city

        // An applied offer swaps the info block for the applied label; date and salary text are
        // only written when that block is shown.
        if(offer.hasApplied) {
            binding.offerItemInfoContainer.hide()
            binding.offerItemAppliedBadgeText.show()
        } else {
            binding.offerItemInfoContainer.show()
            binding.offerItemAppliedBadgeText.hide()
            binding.offerItemDate.text = offer.date
            if(offer.isExecutive)
                binding.offerItemExecutiveBadge.show()
            else
                binding.offerItemExecutiveBadge.hide()
            binding.offerItemSalary.text = offer.salaryDescription
        }

        if(offer.showSeparator) {
            binding.offerItemSeparator.show()
        } else {
            binding.offerItemSeparator.hide()
        }

        if(offer.isPriority) {
            // The priority string is parsed as HTML; these flags separate each listed block
            // element with one newline instead of two.
            binding.offerItemPriorityBadge.text = HtmlCompat.fromHtml(context.getString(R.string.badge_priority),HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE)
            binding.offerItemPriorityBadge.show()
        } else {
            binding.offerItemPriorityBadge.hide()
        }

        if(showFavorite) {
            binding.offerItemFavorite.show()
            binding.offerItemFavorite.isChecked = offer.isFavorite
            // The listener captures this call's offer, and rebinding replaces it, so a reused row
            // reports the id of the offer it now shows.
            binding.offerItemFavorite.setOnClickListener {
                onFavoriteClick?.invoke(offer.id)
            }
        } else {
            // The listener is cleared as well, so a listener from an earlier bind cannot fire
            // while favorites are off.
            binding.offerItemFavorite.invisible()
            binding.offerItemFavorite.setOnClickListener(null)
        }

        offer.companyRating?.let {
            binding.ratingValue.show()
            // Value and count are joined by one space, e.g. 4.5 and 120 give "4.5 120".
            val ratingText = "${it.ratingValue} ${it.totalRatings}"
            binding.ratingValue.text = ratingText
        } ?: run {
            binding.ratingValue.invisible()
        }
    }
}
