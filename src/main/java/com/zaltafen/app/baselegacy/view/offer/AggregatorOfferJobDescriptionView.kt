/*
 * Shows an aggregator offer's job description text above a tappable disclaimer, stacked
 * vertically. The host calls setJobDescription with a UI model. That call fills the text, makes
 * the disclaimer visible and routes its taps to onOfferDisclaimerClick. The disclaimer copy and
 * its linked part both come from string resources.
 */
package com.zaltafen.app.baselegacy.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.zaltafen.app.R
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferJobDescriptionUiModel
import com.zaltafen.app.databinding.AggregatorOfferDetailJobDescriptionContentBinding
import com.zaltafen.base.ui.extension.dp
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.fakeLinkify

class AggregatorOfferJobDescriptionView(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout's content directly as children during
     * construction.
     */
    private val binding = AggregatorOfferDetailJobDescriptionContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults to a no-op, so a tap before the host assigns a handler does nothing.
     */
    var onOfferDisclaimerClick: () -> Unit = {}

    init {
        orientation = VERTICAL
        // Only the right side gets padding; left, top and bottom stay 0.
        setPadding(0, 0, 8.dp, 0)
    }

    /**
     * XML inflation needs a (Context, AttributeSet) constructor, and the defaulted primary
     * constructor does not generate one, so this passes 0 for defStyleAttr.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    fun setJobDescription(jobDescription: AggregatorOfferJobDescriptionUiModel) {
        binding.aggregatorOfferJobDescriptionText.text = jobDescription.description
        binding.aggregatorOfferDisclaimer.show()
        // The lambda reads onOfferDisclaimerClick when tapped, so a handler assigned after this
        // call is still used.
        binding.aggregatorOfferDisclaimer.onClick {
            onOfferDisclaimerClick()
        }
        showOfferDisclaimer()
    }

    /**
     * Both strings are looked up on each call, so they follow the context's current configuration.
     */
    private fun showOfferDisclaimer() {
        val linkCurrentPageText = context.getString(R.string.offer_description_disclaimer_linked_text)
        val text = context.getString(R.string.offer_description_disclaimer)
        binding.aggregatorOfferDisclaimerText.fakeLinkify(linkCurrentPageText, text)
    }
}
