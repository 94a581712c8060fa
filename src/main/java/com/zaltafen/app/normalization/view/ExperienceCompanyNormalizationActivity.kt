/*
 * Shows a company-experience question with correct and incorrect buttons, and passes the user's
 * answer to its presenter. The activity acts as a passive view. onCreate builds the layout, starts
 * the presenter and hides the content, and from then on the presenter drives the screen through
 * showLoading, hideLoading, showData and close. The params come in as an intent extra from
 * buildIntent and are handed to the presenter when it is created. Leaving the screen opens home,
 * with an optional feedback message.
 */
package com.zaltafen.app.normalization.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.databinding.ActivityExperienceCompanyNormalizationBinding
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.extension.extraNotNull
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import org.koin.android.ext.android.inject

class ExperienceCompanyNormalizationActivity : BaseActivity(), ExperienceCompanyNormalizationPresenter.View {

    companion object {
        /**
         * The "extra_params" key must match the one read by params below, or the screen cannot get
         * its params.
         */
        fun buildIntent(context: Context, normalizationParams: NormalizationParams): Intent =
            Intent(context, ExperienceCompanyNormalizationActivity::class.java)
                .putExtra("extra_params", normalizationParams)
    }

    /**
     * Read lazily from the extra that buildIntent writes, so it is available only once the
     * activity has its intent.
     */
    private val params: NormalizationParams by extraNotNull("extra_params")

    private val intentFactory: IntentFactory by inject()

    /**
     * The presenter is built with these params, so it first reads the intent extra when the
     * presenter is first used in onCreate.
     */
    private val presenter: ExperienceCompanyNormalizationPresenter by injectPresenter { params }

    private lateinit var binding: ActivityExperienceCompanyNormalizationBinding

    override fun isAuthenticationRequired() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExperienceCompanyNormalizationBinding.inflate(layoutInflater).also { setContentView(it.root) }
        presenter.onInit()
        // Content stays hidden until the presenter delivers the data
        binding.normalizationTitle.hide()
        binding.normalizationInfo.hide()
        binding.normalizationQuestion.hide()
        binding.buttons.hide()
        binding.close.onClick { presenter.onCloseClick() }
    }

    override fun showLoading() = binding.loading.show()

    override fun hideLoading() = binding.loading.hide()

    /**
     * The answer buttons get their click handlers only here, so before data arrives they are
     * hidden and do nothing.
     */
    override fun showData(title: String, info: String, question: String) {
        binding.normalizationTitle.show()
        binding.normalizationTitle.text = title
        binding.normalizationInfo.show()
        binding.normalizationInfo.text = info
        binding.normalizationQuestion.show()
        // The question is rendered as HTML in compact mode, so its markup shows as styled text
        // instead of raw tags.
        binding.normalizationQuestion.text = HtmlCompat.fromHtml(question, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.buttons.show()
        binding.buttonCorrect.onClick { presenter.onCorrectClick() }
        binding.buttonIncorrect.onClick { presenter.onInvalidClick() }
    }

    /**
     * Always opens home. Feedback extras are added only when showFeedback is true, for example
     * showFeedback true with success false attaches the error text and ERROR type.
     */
    override fun close(showFeedback: Boolean, success: Boolean) {
        val intent = intentFactory.home.create(this).also {
            if (showFeedback) {
                if (success) {
                    it.putExtra("extra_feedback", getString(R.string.normalization_company_feedback_success))
                    it.putExtra("extra_feedback_type", ScreenNotification.Type.SUCCESS)
                } else {
                    it.putExtra("extra_feedback", getString(R.string.normalization_company_feedback_error))
                    it.putExtra("extra_feedback_type", ScreenNotification.Type.ERROR)
                }
            }
        }
        startActivity(intent)
        // Finishing after starting home takes this screen off the back stack, so Back does not
        // return to the answered question.
        finish()
    }
}
