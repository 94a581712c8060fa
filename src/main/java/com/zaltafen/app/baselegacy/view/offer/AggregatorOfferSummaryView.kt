/*
 * Fills the header of an aggregator offer detail from either a preview or a summary UI model.
 * setPreview and setSummary run the same steps to fill company, title, info rows and the job board
 * credit. Only setSummary also makes the job board line visible. Each optional info row is shown
 * only when its text is non-empty and hidden otherwise, so rows without data collapse.
 */
package com.zaltafen.app.baselegacy.view.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.app.R
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferDetailPreviewUiModel
import com.zaltafen.app.aggregatorofferdetail.view.AggregatorOfferSummaryUiModel
import com.zaltafen.app.baselegacy.view.widget.IconTextView
import com.zaltafen.app.databinding.AggregatorOfferDetailContentBinding
import com.zaltafen.base.ui.extension.dp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import org.koin.core.component.KoinComponent

class AggregatorOfferSummaryView(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), KoinComponent {

    private val binding = AggregatorOfferDetailContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Adds 16 dp of top padding; the other sides stay 0.
        setPadding(0, 16.dp, 0, 0)
    }

    /**
     * Supplies the (Context, AttributeSet) constructor that XML inflation needs, since defaulted
     * parameters alone do not generate it.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * This method never changes the job board line's visibility. That line keeps whatever state
     * the layout or an earlier setSummary call left it in.
     */
    fun setPreview(previewView: AggregatorOfferDetailPreviewUiModel) {
        binding.aggregatorOfferCompanyName.show(1f)
        binding.aggregatorOfferCompanyName.text = previewView.company
        binding.aggregatorOfferTitle.text = previewView.title
        binding.aggregatorOfferLocation.setSummaryInfoText(previewView.location)
        binding.aggregatorOfferSalary.setSummaryInfoText(previewView.salary)
        binding.aggregatorOfferDate.setSummaryInfoText(previewView.date)
        binding.aggregatorOfferJourney.setSummaryInfoText(previewView.jobType)
        // The job board name is the format argument of the aggregator_offer_by string.
        binding.aggregatorOfferJobBoard.text = context.getString(R.string.aggregator_offer_by, previewView.jobBoard)
    }

    fun setSummary(summary: AggregatorOfferSummaryUiModel) {
        binding.aggregatorOfferCompanyName.show(1f)
        binding.aggregatorOfferCompanyName.text = summary.company
        binding.aggregatorOfferTitle.text = summary.title
        binding.aggregatorOfferLocation.setSummaryInfoText(summary.location)
        binding.aggregatorOfferSalary.setSummaryInfoText(summary.salary)
        binding.aggregatorOfferDate.setSummaryInfoText(summary.date)
        binding.aggregatorOfferJourney.setSummaryInfoText(summary.jobType)
        // Unlike setPreview, this guarantees the job board line is visible before its text is set.
        binding.aggregatorOfferJobBoard.show()
        binding.aggregatorOfferJobBoard.text = context.getString(R.string.aggregator_offer_by, summary.jobBoard)
    }

    /**
     * Null and empty text both hide the row; for example, a null salary hides the salary row,
     * while a non-empty salary shows it. Because every call shows non-empty rows again, a row
     * hidden by an earlier call reappears once data arrives.
     */
    private fun IconTextView.setSummaryInfoText(text: String?) {
        if (text.isNullOrEmpty()) {
            hide()
        } else {
            show()
            // The parameter named text shadows the view's text property, so this.text is needed to
            // set the view.
            this.text = text
        }
    }

    companion object
}
