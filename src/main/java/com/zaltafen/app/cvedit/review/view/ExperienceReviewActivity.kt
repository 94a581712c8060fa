package com.zaltafen.app.cvedit.review.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.TextViewCompat
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.tintWithThemeColor
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewPresenter
import com.zaltafen.app.databinding.ActivityCvExperienceReviewBinding
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.experiencereview.ExperienceReviewParams
import com.zaltafen.experiencereview.domain.model.ExperienceReview
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ExperienceReviewActivity : BaseActivity(), ExperienceReviewPresenter.View {

    private lateinit var binding: ActivityCvExperienceReviewBinding
    private val intentFactory: IntentFactory by inject()
    private val screenNotificator by inject<ScreenNotificator>()
    private val params: ExperienceReviewParams by lazy {
        // The extra must be present and of this type, or the cast throws on first access.
        // buildIntent writes it under the same key, so both places must change together.
        intent?.extras?.get("extraExperienceReview") as ExperienceReviewParams
    }
    /**
     * The presenter receives this activity as its view, together with the params. Because the
     * params are read lazily, the intent is only read when the presenter is first injected, which
     * happens in onCreate.
     */
    private val presenter: ExperienceReviewPresenter by inject { parametersOf(this, params) }

    private val browserActivityContract by inject<BrowserActivityContract>()
    /**
     * Registered as a property initializer so it happens before the activity reaches STARTED,
     * which registerForActivityResult requires. The result callback is empty because nothing comes
     * back from the browser that this screen uses.
     */
    private val browserLauncher: ActivityResultLauncher<String> = registerForActivityResult(browserActivityContract) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCvExperienceReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is initialized right after the content view is set, since its callbacks
        // write to binding views.
        presenter.onInit()

        setTitle()
        initUI()
        // Back is routed to the presenter instead of finishing directly, so it behaves the same as
        // the omit button.
        addBackPressedCallback { presenter.onOmit() }
    }

    private fun setTitle() {
        setTitle(getString(R.string.cv_experience_add_review_screen_title))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUI() {
        binding.progressBar.progressiveStop()

        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            TextViewCompat.setTextAppearance(binding.ratingBarHelper, R.style.Font_Caption_Dim)
            presenter.onRatingChanged(rating)
        }

        binding.termsText.onClick {
            presenter.onTermsClick()
        }
        binding.termsText.paintFlags = binding.termsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.omitButton.onClick {
            presenter.onOmit()
        }
        binding.ratingBar.tintWithThemeColor()
        binding.sendButton.onClick {
            val rate = binding.ratingBar.rating
            val text = binding.descriptionBox.editText?.text?.toString().orEmpty()
            val summary = binding.resumeBox.editText?.text?.toString().orEmpty()
            // The rating is truncated toward zero by toInt, so a half-star rating such as 3.5 is
            // sent as 3. Empty text fields arrive as empty strings, never as null.
            presenter.onSendReviewClicked(ExperienceReview(rate.toInt(), text, summary))
        }
        binding.descriptionBox.error = null
        binding.resumeBox.error = null
        // The terms text is hidden while the description shows an error, and it is shown again
        // once the user types.
        binding.descriptionBox.clearErrorOnType {
            binding.termsText.show()
        }
        binding.resumeBox.clearErrorOnType()
    }

    override fun showReviewSelectedText(text: String) {
        val spannable = SpannableStringBuilder().apply {
            append(resources.getString(R.string.cv_experience_add_review_rate_helper))
            append(" ")
            val color = this@ExperienceReviewActivity.getColorAttribute(R.attr.colorOnSurface)
            val colorSpan = ForegroundColorSpan(color)
            // The start index is taken after the prefix and the space, so only the appended text
            // is colored. For example, with prefix "Rate:" and text "Good", the span covers
            // indices 6 to 10.
            val startIndex = length
            append(text)
            // Because the span is inclusive-exclusive, text inserted at its start takes the color
            // but text inserted at its end does not.
            setSpan(colorSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.ratingBarHelper.run {
            visibility = View.VISIBLE
            this.text = SpannedString(spannable)
        }
    }

    override fun showRatingEmptySelectedText() {
        // INVISIBLE rather than GONE keeps the helper's space in the layout, so the screen does
        // not shift when a rating appears.
        binding.ratingBarHelper.visibility = View.INVISIBLE
    }

    override fun showCompanyInfo(company: String) {
        binding.companyName.text =
            resources.getString(R.string.cv_experience_add_review_title, company)

        binding.ratingCompanyExperienceTitle.text =
            resources.getString(R.string.cv_experience_add_review_info_title, company)
    }

    override fun populateRating(rating: Float) {
        binding.ratingBar.rating = rating
    }

    override fun showStarsError() {
        binding.ratingBarHelper.visibility = View.VISIBLE
        TextViewCompat.setTextAppearance(binding.ratingBarHelper, R.style.Font_Caption_Error)
        binding.ratingBarHelper.setText(R.string.cv_experience_add_review_rate_error)
    }

    override fun showDescriptionError() {
        binding.descriptionBox.error = getString(R.string.cv_experience_add_review_input_error)
        binding.termsText.hide()
    }

    override fun showShortDescriptionError() {
        binding.resumeBox.error = getString(R.string.cv_experience_add_review_input_error)
    }

    override fun onReviewSuccess() {
        // RESULT_OK tells the caller a review was sent; an omit returns RESULT_CANCELED instead.
        setResult(RESULT_OK)
        finish()
    }

    override fun onReviewOmit() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun showLoading() {
        binding.progressBar.progressiveStart()
    }

    override fun hideLoading() {
        binding.progressBar.progressiveStop()
    }

    override fun openTerms(url: String) {
        browserLauncher.launch(url)
    }

    override fun showAlertAlreadyExisting() {
        val message = getString(R.string.review_alert_notification_already_created)
        screenNotificator.show(
            activity = this,
            notification = ScreenNotification(
                message = message,
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding.buttonsContainer,
                type = ScreenNotification.Type.INFO,
            )
        )
    }

    override fun showAlertError() {
        val message = getString(R.string.review_alert_notification_error)
        screenNotificator.show(
            activity = this,
            notification = ScreenNotification(
                message = message,
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding.buttonsContainer,
                type = ScreenNotification.Type.ERROR,
            )
        )
    }

    companion object {

        fun buildIntent(context: Context, experienceReview: ExperienceReviewParams): Intent {
            val intent = Intent(context, ExperienceReviewActivity::class.java)
            intent.putExtra("extraExperienceReview", experienceReview)
            return intent
        }
    }
}
