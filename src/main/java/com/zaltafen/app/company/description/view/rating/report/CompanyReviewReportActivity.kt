/*
 * Shows a company review and lets the user report it by choosing a reason and adding optional
 * text. Report parameters come from the launching intent and are passed to a Koin-injected
 * presenter, and this activity acts as that presenter's View. onCreate inflates the layout and
 * starts the presenter, which then calls back to show the review and reasons, run the progress
 * bar, report errors or close. The send menu item hands the checked reason's key and the typed
 * text to the presenter. close sets the result code, attaches an optional message and finishes.
 */
package com.zaltafen.app.company.description.view.rating.report

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.company.description.view.rating.CompanyRatingItemUiModel
import com.zaltafen.app.databinding.ActivityCompanyReviewReportBinding
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.dictionary.domain.DictionaryItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CompanyReviewReportActivity : BaseActivity(), CompanyReviewReportPresenter.View {

    private lateinit var binding: ActivityCompanyReviewReportBinding

    /**
     * Read on first access. If the extra is missing, casting null to this non-null type throws, so
     * the screen has to be launched through createIntent.
     */
    internal val reportParams: ReviewReportParams by lazy { intent?.extras?.get(EXTRA_REVIEW_REPORT_PARAMS) as ReviewReportParams }
    /**
     * Resolved lazily on first use, in onCreate, which is also when reportParams is first read.
     */
    private val presenter: CompanyReviewReportPresenter by inject { parametersOf(this, reportParams) }

    private val intentFactory: IntentFactory by inject()
    private val stringProvider: StringProvider by inject()
    private val screenNotificator: ScreenNotificator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding has to be assigned before presenter.onInit, because the presenter's callbacks
        // write to it.
        binding = ActivityCompanyReviewReportBinding.inflate(layoutInflater).also { setContentView(it.root) }

        title = getString(R.string.company_review_report_title)

        presenter.onInit()
        binding.progress.hide()
    }

    override fun showReview(review: CompanyRatingItemUiModel) {
        binding.reviewValue.rating = review.rating
        binding.reviewValue.text = review.ratingValue

        if (review.title != null) binding.reviewTitle.apply { text = review.title; show() }
        else binding.reviewTitle.hide()

        if (review.description != null) {
            // Posted so the check runs after layout; before that, lineCount is still 0.
            binding.reviewDescription.apply { show(); text = review.description; post { setupCollapsedReview() } }
        } else binding.reviewDescription.hide()
    }

    // Long descriptions start collapsed; tapping the review toggles between collapsed and full text.
    private fun setupCollapsedReview() {
        // A description that wraps to five lines is clamped to two and made tappable with a
        // ripple. A one-line description gets neither.
        if (binding.reviewDescription.lineCount >= 2) {
            binding.reviewDescription.maxLines = DESCRIPTION_MAX_LINES_COLLAPSED
            // The transition is installed in a later posted runnable, after the clamp has been
            // queued, so that later expand and collapse changes animate the container.
            binding.reviewContent.post {
                binding.reviewContent.layoutTransition = LayoutTransition().apply {
                    enableTransitionType(LayoutTransition.CHANGING)
                }
            }
            binding.reviewContent.background = ContextCompat.getDrawable(this@CompanyReviewReportActivity, R.drawable.primary_ripple_background)
            binding.reviewContent.onClick { onDescriptionExpand() }
        }
    }

    private fun onDescriptionExpand() {
        // Int.MAX_VALUE marks the expanded state, so each tap switches between two lines and
        // unlimited lines.
        if (binding.reviewDescription.maxLines == Int.MAX_VALUE) binding.reviewDescription.maxLines = DESCRIPTION_MAX_LINES_COLLAPSED
        else binding.reviewDescription.maxLines = Int.MAX_VALUE
    }

    override fun showReasons(reasons: List<DictionaryItem>) {
        val horizontalPadding = 8.getDp()
        val verticalPadding = 16.getDp()
        // Each reason becomes a radio button whose tag holds its key, which onOptionsItemSelected
        // reads back as a String.
        reasons.forEach { value ->
            layoutInflater.inflate(R.layout.item_radio_button_default, binding.radioGroup, false)
                .let { it as RadioButton }
                .apply {
                    tag = value.key
                    text = value.value
                    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                }
                .run { binding.radioGroup.addView(this) }
        }

        binding.radioGroup.requestFocus()
    }

    override fun showLoading() {
        binding.progress.progressiveStart()
    }

    override fun hideLoading() {
        binding.progress.progressiveStop()
    }

    /**
     * Shows a notification and leaves the screen open so the user can pick a reason.
     */
    override fun showErrorNoReasonSelected() {
        val message = resources.getString(R.string.company_review_report_error)
        ScreenNotification(message, ScreenNotification.Type.ERROR)
            .also { screenNotificator.show(this, it) }
    }

    override fun showErrorAlreadyReported() {
        // Closes as cancelled but still passes a message back to the caller.
        close(false, stringProvider.getString(R.string.review_already_reported))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_send, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_send) {
            // With nothing checked, the group reports -1, findViewById returns null, and the
            // presenter is told no reason was selected.
            val reason = findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
            // The text is null when the input layout has no EditText.
            if (reason != null) presenter.onReasonSelected(reason.tag as String, binding.reasonText.editText?.text?.toString())
            else presenter.onSaveWithNoReasonSelected()
        } else {
            // Any other item cancels without a message.
            close(false)
        }
        // Returning true for every item keeps the default menu handling from running.
        return true
    }

    override fun close(success: Boolean, message: String?) {
        // A null message sends no data intent, so the caller's parseResult yields null.
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, message?.let { intentFactory.reviewReport.buildResult(it) })
        finish()
    }

    override fun isAuthenticationRequired(): Boolean = true

    companion object {
        private const val EXTRA_REVIEW_REPORT_PARAMS = "extra_review_report_params"
        private const val EXTRA_REVIEW_RESULT_MESSAGE = "extra_review_result_message"
        private const val DESCRIPTION_MAX_LINES_COLLAPSED = 2

        fun buildResult(message: String): Intent = Intent().putExtra(EXTRA_REVIEW_RESULT_MESSAGE, message)
        /**
         * Returns null when data is null or has no message extra.
         */
        fun parseResult(data: Intent?): String? = data?.getStringExtra(EXTRA_REVIEW_RESULT_MESSAGE)
        /**
         * Stores the params under the key that reportParams reads.
         */
        fun createIntent(context: Context, reviewReportParams: ReviewReportParams) = Intent(context, CompanyReviewReportActivity::class.java).apply { putExtra(EXTRA_REVIEW_REPORT_PARAMS, reviewReportParams) }
    }
}
