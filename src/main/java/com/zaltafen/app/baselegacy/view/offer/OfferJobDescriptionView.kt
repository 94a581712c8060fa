/*
 * Renders an offer's job description and its labelled detail rows, with an optional disclaimer
 * link. setJobDescription chooses HTML or plain text for the description. Each detail row is shown
 * or hidden through the updateOfferInfoTextValue extension. The disclaimer appears only when the
 * model carries a disclaimer URL, and taps on it go to onOfferDisclaimerClick.
 */
package com.zaltafen.app.baselegacy.view.offer

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.widget.LabeledTextView
import com.zaltafen.app.databinding.OfferDetailJobDescriptionContentBinding
import com.zaltafen.app.offer.view.OfferJobDescriptionUiModel
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.fakeLinkify

class OfferJobDescriptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    var onOfferDisclaimerClick: () -> Unit = {}

    private val binding =
        OfferDetailJobDescriptionContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Adds 8 dp of padding on the right side only.
        setPadding(0, 0, 8.getDp(), 0)
    }

    fun setJobDescription(jobDescription: OfferJobDescriptionUiModel, enrichedTextEnabled: Boolean) {
        // HTML is used only when enrichedDescription is non-null, not blank, and
        // enrichedTextEnabled is true. For example, "   " or a false flag both fall back to the
        // plain description.
        val description = if(jobDescription.enrichedDescription?.isNotBlank() == true && enrichedTextEnabled) {
            // Compact mode separates block-level elements with single line breaks.
            Html.fromHtml(jobDescription.enrichedDescription, Html.FROM_HTML_MODE_COMPACT)
        } else {
            jobDescription.description
        }
        binding.offerJobDescriptionText.setText(description)
        binding.offerTypeIndustry.updateOfferInfoTextValue(jobDescription.typeIndustry)
        binding.offerCategory.updateOfferInfoTextValue(jobDescription.category)
        binding.offerJobLevel.updateOfferInfoTextValue(jobDescription.level)
        binding.offerStaffInCharge.updateOfferInfoTextValue(jobDescription.staffInCharge)
        binding.offerSchedule.updateOfferInfoTextValue(jobDescription.schedule)
        binding.offerVacancies.updateOfferInfoTextValue(jobDescription.vacancies)
        binding.offerContractDuration.updateOfferInfoTextValue(jobDescription.contractDuration)
        binding.offerBenefits.updateOfferInfoTextValue(jobDescription.benefits)

        // Only the presence of the URL is checked here. The URL itself is not passed on, and the
        // click handler receives no arguments.
        if (jobDescription.offerDisclaimerUrl != null) {
            showOfferDisclaimer()
        } else {
            hideOfferDisclaimer()
        }
    }

    private fun hideOfferDisclaimer() {
        binding.offerDisclaimer.hide()
    }

    private fun showOfferDisclaimer() {
        with(binding.offerDisclaimer) {
            show()
            // The listener calls the property at tap time, so it picks up whatever handler is
            // current.
            onClick { onOfferDisclaimerClick() }
        }
        val offerDisclaimerLinkedText = context.getString(R.string.offer_description_disclaimer_linked_text)
        val offerDisclaimer = context.getString(R.string.offer_description_disclaimer)
        with(binding.offerDisclaimerText) {
            // Passes the linked phrase together with the full disclaimer text to fakeLinkify.
            fakeLinkify(offerDisclaimerLinkedText, offerDisclaimer)
        }
    }

    /**
     * Null or empty text hides the row. Any other text shows the row and sets it as the body, so
     * every row's visibility follows its value on each call.
     */
    private fun LabeledTextView.updateOfferInfoTextValue(text: String?) =
        if (text.isNullOrEmpty()) hide()
        else with(this) {
            show()
            body = text
        }
}
