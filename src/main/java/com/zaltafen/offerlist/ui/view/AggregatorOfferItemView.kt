/*
 * A custom RelativeLayout that inflates the aggregator offer layout into itself and fills its text
 * views from an AggregatorOfferItemUiModel. Content is set only through setAggregatorOffer, which
 * may run many times on one view. Because of that, the separator and job board label have their
 * visibility set explicitly on every call.
 */
package com.zaltafen.offerlist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.databinding.OffersAggregatorOfferItemBinding
import com.zaltafen.offerlist.ui.model.AggregatorOfferItemUiModel
import org.koin.core.component.KoinComponent

class AggregatorOfferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * The layout is inflated straight into this view, so its item views sit under this
     * RelativeLayout.
     */
    private val binding = OffersAggregatorOfferItemBinding.inflate(LayoutInflater.from(context), this)

    fun setAggregatorOffer(offer: AggregatorOfferItemUiModel) {
        binding.aggregatorOfferItemTitle.text = offer.title
        binding.aggregatorOfferItemCompany.text = offer.company
        binding.aggregatorOfferItemCity.text = offer.location
        binding.aggregatorOfferItemDate.text = offer.date
        binding.aggregatorOfferItemSalary.text = offer.salary
        binding.aggregatorOfferItemSeparator.show()
        // A null, empty or whitespace-only board name hides the label. Otherwise the label is
        // shown again and filled from the aggregator_offer_by format string, with the board name
        // as its argument.
        if (offer.jobBoard.isNullOrBlank()) {
            binding.aggregatorOfferItemJobBoard.hide()
        } else {
            binding.aggregatorOfferItemJobBoard.run {
                show()
                text = context.getString(R.string.aggregator_offer_by, offer.jobBoard)
            }
        }
    }
}
