/*
 * Shows a job offer's company card: the location, the employee count, an optional star rating, and
 * a single action button whose label depends on the action type. setCompany fills every part from
 * one OfferCompanyInfoUiModel. It hides the rows whose data is null. The button reports taps
 * through onKnowMoreActionClick.
 */
package com.zaltafen.app.baselegacy.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.app.R
import com.zaltafen.app.databinding.OfferDetailCompanyCardBinding
import com.zaltafen.app.offer.view.OfferCompanyInfoUiModel
import com.zaltafen.app.offer.view.OfferCompanyInfoUiModel.Action
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offer.ui.model.CompanyRatingUiModel

class OfferCompanyCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The click listener reads this property when the tap happens, so a handler assigned after
     * setCompany still receives the tap.
     */
    var onKnowMoreActionClick: (Action) -> Unit = {}

    /**
     * Inflates the card's layout with this LinearLayout as its parent, which places its children
     * directly inside this view.
     */
    private val binding = OfferDetailCompanyCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setCompany(company: OfferCompanyInfoUiModel) {
        // A null location hides the row, and a non-null one is written into the row's body without
        // changing its visibility.
        if (company.location != null) with(binding.offerCompanyCardLocation) {
            body = company.location
        } else {
            binding.offerCompanyCardLocation.hide()
        }

        if (company.employees != null) with(binding.offerCompanyCardEmployees) {
            body = company.employees
        } else {
            binding.offerCompanyCardEmployees.hide()
        }

        // The rating container is shown only through setRating, so a null rating leaves it hidden.
        if (company.rating != null) setRating(company.rating)
        else binding.offerRatingContainer.hide()

        setupAction(company.action)
    }

    /**
     * Picks the label from the action, and the listener passes that same action back, so the label
     * and the reported action always match.
     */
    private fun setupAction(action: Action) {
        val actionDescription = when (action) {
            Action.DESCRIPTION -> R.string.offer_company_card_action_description
            Action.REVIEWS -> R.string.offer_company_card_action_reviews
        }
        binding.offerCompanyAction.setText(actionDescription)
        binding.offerCompanyAction.onClick { onKnowMoreActionClick(action) }
    }

    private fun setRating(rating: CompanyRatingUiModel) {
        binding.offerRatingContainer.show()

        binding.offerRating.rating = rating.rating
        // Joins the score and the total with a middle dot, for example 4.2 and 130 give "4.2 ·
        // 130".
        binding.offerRating.text = "${rating.ratingValue} · ${rating.totalRatingsValue}"
    }
}
