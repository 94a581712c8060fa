/*
 * Shows a company card built from a view-binding layout inflated directly into this vertical
 * LinearLayout. setCompany fills the location, employee count and rating, hiding each part whose
 * value is null. It then sets up the action button, whose label and click result depend on the
 * Action value. Callers set onKnowMoreActionClick to receive that Action; it defaults to a no-op.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.databinding.OfferDetailCompanyCardBinding
import com.zaltafen.app.offer.view.OfferCompanyInfoViewModel
import com.zaltafen.app.offer.view.OfferCompanyInfoViewModel.Action
import com.zaltafen.app.offerdetail.view.model.CompanyRatingViewModel

import net.zaltafen.mobile.android.R

class OfferCompanyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OfferDetailCompanyCardBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    internal var onKnowMoreActionClick: (Action) -> Unit = {}

    init {
        orientation = VERTICAL
    }

    internal fun setCompany(company: OfferCompanyInfoViewModel) {
        with(binding) {
            // Views hidden here are never shown again, except the rating container through
            // setRating. A later call with a non-null location therefore leaves the row hidden.
            company.location?.let { offerCompanyCardLocation.body = it }
                ?: offerCompanyCardLocation.hide()

            company.employees?.let { offerCompanyCardEmployees.body = it }
                ?: offerCompanyCardEmployees.hide()

            company.rating?.let(::setRating)
                ?: offerRatingContainer.hide()

            setupAction(company.action)
        }
    }

    private fun setupAction(action: Action) {
        binding.offerCompanyAction.setText(
            when (action) {
                Action.DESCRIPTION -> R.string.offer_company_card_action_description
                Action.REVIEWS -> R.string.offer_company_card_action_reviews
            }
        )
        // The lambda reads onKnowMoreActionClick at click time, so a callback assigned after
        // setCompany still receives the Action.
        binding.offerCompanyAction.onClick {
            onKnowMoreActionClick(action)
        }
    }

    private fun setRating(model: CompanyRatingViewModel) {
        binding.offerRatingContainer.show()
        binding.offerRating.rating = model.rating
        binding.offerRating.text = "${model.ratingValue} · ${model.totalRatings}"
    }
}
