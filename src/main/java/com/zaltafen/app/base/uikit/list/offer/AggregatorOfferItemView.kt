/*
 * Binds one aggregator job offer into a RelativeLayout. The generated binding is inflated into the
 * view itself at construction. setAggregatorOffer then copies the view model's text fields into it
 * and shows the job board label only when a board name exists.
 */
package com.zaltafen.app.base.uikit.list.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.databinding.OffersAggregatorOfferItemBinding
import com.zaltafen.app.offers.view.model.AggregatorOfferItemViewModel

import net.zaltafen.mobile.android.R

import org.koin.core.KoinComponent

class AggregatorOfferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * Inflated with this as the parent, so the layout's views live inside this view.
     */
    private val binding: OffersAggregatorOfferItemBinding = OffersAggregatorOfferItemBinding.inflate(LayoutInflater.from(context), this)

    fun setAggregatorOffer(offer: AggregatorOfferItemViewModel) {
        binding.aggregatorOfferItemTitle.text = offer.title
        binding.aggregatorOfferItemCompany.text = offer.company
        binding.aggregatorOfferItemCity.text = offer.location
        binding.aggregatorOfferItemDate.text = offer.date
        binding.aggregatorOfferItemSalary.text = offer.salary

        // The separator is shown on every bind.
        binding.aggregatorOfferItemSeparator.show()
        // A null, empty or whitespace-only board name (for example " ") hides the label. Both
        // branches set visibility, so the result of an earlier bind never carries over.
        if (offer.jobBoard.isNullOrBlank()) {
            binding.aggregatorOfferItemJobBoard.hide()
        } else {
            binding.aggregatorOfferItemJobBoard.show()
            // Inserts the board name into the aggregator_offer_by format string.
            binding.aggregatorOfferItemJobBoard.text = context.getString(R.string.aggregator_offer_by, offer.jobBoard)
        }
    }

}
