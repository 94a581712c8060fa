/*
 * Shows an offer's description text plus four labelled rows (category, level, staff in charge,
 * vacancies), each hidden when its value is null or empty. The view lays its children out
 * vertically.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.baselegacy.view.widget.LabeledTextView
import com.zaltafen.app.databinding.OfferDetailJobDescriptionContentBinding
import com.zaltafen.app.offer.view.OfferJobDescriptionViewModel

class OfferJobDescriptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OfferDetailJobDescriptionContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Only the right edge gets padding: 8 is converted to pixels by getDp.
        setPadding(0, 0, 8.getDp(), 0)
    }

    internal fun setJobDescription(jobDescription: OfferJobDescriptionViewModel) {
        binding.offerJobDescriptionText.text = jobDescription.description

        updateOfferInfoTextValue(binding.offerCategory, jobDescription.category)
        updateOfferInfoTextValue(binding.offerJobLevel, jobDescription.level)
        updateOfferInfoTextValue(binding.offerStaffInCharge, jobDescription.staffInCharge)
        updateOfferInfoTextValue(binding.offerVacancies, jobDescription.vacancies)
    }

    /**
     * Null and "" both hide the row. show() runs before the body is set, so a row hidden by an
     * earlier call reappears when later data has a value.
     */
    private fun updateOfferInfoTextValue(view: LabeledTextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.hide()
        } else {
            view.show()
            view.body = text
        }
    }
}
