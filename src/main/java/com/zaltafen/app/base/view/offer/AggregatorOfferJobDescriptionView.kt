/*
 * A vertical LinearLayout that inflates its job-description layout into itself at construction,
 * then shows the description string from an AggregatorOfferJobDescriptionViewModel in that
 * layout's text view.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferJobDescriptionViewModel
import com.zaltafen.app.base.utils.extension.getDp

import net.zaltafen.mobile.android.R

class AggregatorOfferJobDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.aggregator_offer_detail_job_description_content, this)
        // Only the right edge gets padding; the other three sides stay zero.
        setPadding(0, 0, 8.getDp(), 0)
    }

    fun setJobDescription(jobDescription: AggregatorOfferJobDescriptionViewModel) {
        findViewById<TextView>(R.id.aggregatorOfferJobDescriptionText).text =
            jobDescription.description
    }
}
