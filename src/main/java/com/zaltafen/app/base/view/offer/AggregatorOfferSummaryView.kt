/*
 * Fills an inflated offer-detail layout from one of two view models: a preview or a full summary.
 * Both setters write the same company, title, location, salary, date, job-type and job-board
 * views, so whichever call runs last wins. The summary path also calls show() on the job-board
 * text, which the preview path leaves as it is. The optional rows go through setSummaryInfoText,
 * which hides each IconTextView whose value is null or empty, so a row hidden by one call becomes
 * visible again when a later call supplies text.
 */
package com.zaltafen.app.base.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailPreviewViewModel
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferSummaryViewModel
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.widget.IconTextView

import net.zaltafen.mobile.android.R

import org.koin.core.KoinComponent

class AggregatorOfferSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    companion object {}

    init {
        ViewGroup.inflate(context, R.layout.aggregator_offer_detail_content, this)
        // Top padding only; left, right and bottom stay zero.
        16.getDp().also { setPadding(0, it, 0, 0) }
    }

    fun setPreview(previewView: AggregatorOfferDetailPreviewViewModel) {
        findViewById<TextView>(R.id.aggregatorOfferCompanyName).also {
            // The company name gets show(1f), unlike the bare show() used for the info rows, and
            // this class never hides it.
            it.show(1f)
            it.text = previewView.company
        }
        with(findViewById<TextView>(R.id.aggregatorOfferTitle)) {
            text = previewView.title
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferLocation)) {
            setSummaryInfoText(previewView.location)
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferSalary)) {
            setSummaryInfoText(previewView.salary)
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferDate)) {
            setSummaryInfoText(previewView.date)
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferJourney)) {
            setSummaryInfoText(previewView.jobType)
        }
        with(findViewById<TextView>(R.id.aggregatorOfferJobBoard)) {
            // The qualified this is needed because inside with() the receiver is the TextView. The
            // job board name is formatted into the aggregator_offer_by string resource.
            text = this@AggregatorOfferSummaryView.context.getString(
                R.string.aggregator_offer_by,
                previewView.jobBoard
            )
        }
    }

    fun setSummary(summary: AggregatorOfferSummaryViewModel) {
        with(findViewById<TextView>(R.id.aggregatorOfferCompanyName)) {
            show(1f)
            text = summary.company
        }
        with(findViewById<TextView>(R.id.aggregatorOfferTitle)) {
            text = summary.title
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferLocation)) {
            setSummaryInfoText(summary.location)
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferSalary)) {
            setSummaryInfoText(summary.salary)
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferDate)) {
            setSummaryInfoText(summary.date)
        }
        with(findViewById<IconTextView>(R.id.aggregatorOfferJourney)) {
            setSummaryInfoText(summary.jobType)
        }
        with(findViewById<TextView>(R.id.aggregatorOfferJobBoard)) {
            show()
            text = this@AggregatorOfferSummaryView.context.getString(
                R.string.aggregator_offer_by,
                summary.jobBoard
            )
        }
    }

    // Hides the view when there is nothing to show
    private fun IconTextView.setSummaryInfoText(text: String?) {
        // Example: a location of "" or null hides the row, while "Madrid" shows it and sets its
        // text. The parameter shadows the view's text property, hence this.text.
        if (text.isNullOrEmpty()) {
            hide()
        } else {
            show()
            this.text = text
        }
    }
}
