/*
 * Shows one aggregator offer detail screen, implements the presenter's View callbacks and forwards
 * user actions to that presenter. The launch Intent carries AggregatorOfferDetailParams, which are
 * read lazily and passed, with the activity, into the Koin-injected presenter. The screen switches
 * between a loading preview, a full offer with an apply button and an optional job description,
 * and an empty state that hides the scrolling content. Navigation out of the screen goes through
 * the injected IntentFactory, to a browser or to the home screen.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityAggregatorOfferBinding
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.EmptyStateView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AggregatorOfferActivity : BaseActivity(), AggregatorOfferPresenter.View {

    private lateinit var binding: ActivityAggregatorOfferBinding
    private val intentFactory: IntentFactory by inject()

    /**
     * Read on first use, so the launch Intent must carry the extra under EXTRA_PARAMS; a missing
     * extra makes the non-null cast throw.
     */
    internal val aggregatorOfferDetailParams by lazy {
        intent?.extras?.get(EXTRA_PARAMS) as AggregatorOfferDetailParams
    }

    /**
     * Created lazily on first access, with this activity as the View and the launch params as
     * parameters.
     */
    private val presenter by inject<AggregatorOfferPresenter> {
        parametersOf(this, aggregatorOfferDetailParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAggregatorOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after binding is assigned, because the lateinit binding would throw if the
        // presenter called a view method before it existed.
        presenter.onInit()

        title = getString(R.string.screenTitleOfferDetail)
    }

    /**
     * While loading, the summary card stays visible with preview data and the apply button stays
     * hidden until the full offer arrives.
     */
    override fun showPreviewLoading(previewUiModel: AggregatorOfferDetailPreviewUiModel) {
        binding.aggregatorOfferLoadingProgressBar.show()
        binding.aggregatorOfferSummaryCard.show()
        binding.aggregatorOfferApplyButtonContainer.hide()
        binding.aggregatorOfferSummary.setPreview(previewUiModel)
    }

    override fun showOffer(model: AggregatorOfferUiModel) {
        binding.aggregatorOfferLoadingProgressBar.hide()
        binding.aggregatorOfferSummaryCard.show()
        binding.aggregatorOfferApplyButtonContainer.show()
        binding.aggregatorOfferSummary.setSummary(model.summary)

        showJobDescription(model.jobDescription)

        binding.aggregatorOfferApplyButtonContainer.show()
        // Each showOffer call replaces the click handler, so applying always uses the latest
        // model.
        binding.aggregatorOfferApplyButton.onClick {
            presenter.onApplyClicked(model)
        }
    }

    /**
     * A null description hides the whole card; otherwise the disclaimer callback is set before the
     * content.
     */
    private fun showJobDescription(jobDescription: AggregatorOfferJobDescriptionUiModel?) {
        if (jobDescription == null) {
            binding.aggregatorOfferJobDescriptionCard.hide()
        } else {
            binding.aggregatorOfferJobDescriptionCard.show()
            binding.aggregatorOfferJobDescription.onOfferDisclaimerClick = {
                presenter.onOfferDisclaimerClick()
            }
            binding.aggregatorOfferJobDescription.setJobDescription(jobDescription)
        }
    }

    override fun showEmptyState() {
        binding.aggregatorOfferScrollContent.hide()
        binding.aggregatorOfferEmptySection.show()
        binding.aggregatorOfferEmptySection.setOnButtonActionListener(
            object : EmptyStateView.OnButtonActionListener {
                override fun onButtonAction() {
                    presenter.onEmptyStateButtonClicked()
                }
            }
        )
    }

    override fun isAuthenticationRequired(): Boolean {
        return false
    }

    /**
     * Only the positive button runs onAccept; the negative button just cancels the dialog.
     */
    override fun showExternalApplicationDialog(onAccept: () -> Unit) {
        DialogFactory.create(this)
            .setTitle(getString(R.string.aggregator_offer_dialog_title))
            .setMessage(getString(R.string.aggregator_offer_dialog_description))
            .setPositiveButton(getString(R.string.aggregator_offer_dialog_yes_button)) { _, _ ->
                onAccept()
            }
            .setNegativeButton(getString(R.string.aggregator_offer_dialog_cancel_button)) { dialog: DialogInterface, which: Int ->
                dialog.cancel()
            }
            .show()
    }

    override fun openBrowserUrl(url: String) {
        intentFactory.browser.launchUrl(this, url)
    }

    override fun openHome() {
        startActivity(intentFactory.home.buildIntent(this))
        // Finishes this screen so that Back from home does not return to the offer.
        finish()
    }

    override fun navigateToOfferDisclaimer(disclaimerUrl: String) {
        startActivity(intentFactory.browser.createIntent(disclaimerUrl))
    }

    companion object {
        private const val EXTRA_PARAMS = "extra_params"

        /**
         * Puts params under EXTRA_PARAMS, the key that the lazy aggregatorOfferDetailParams
         * property reads back.
         */
        fun buildIntent(context: Context, params: AggregatorOfferDetailParams) =
            Intent(context, AggregatorOfferActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, params)
            }
    }
}
