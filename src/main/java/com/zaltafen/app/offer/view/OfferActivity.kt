/*
 * Shows one job offer's detail screen as the passive view of an OfferPresenter. onCreate inflates
 * the binding, builds the report-offer delegate and then calls presenter.onInit; from then on the
 * presenter drives the screen through the View callbacks below (loading, preview, offer, match,
 * recommendations, menus, dialogs). User gestures such as menu items, the apply button, summary
 * clicks, GDPR spans and recommendation taps are passed back to presenter methods. Login, GDPR
 * consent, apply and nested offer screens are started with request codes, and onActivityResult
 * sends their successful results back to the presenter. Footer ad work runs in a main-thread
 * coroutine scope that onDestroy cancels.
 */
package com.zaltafen.app.offer.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.size.Dimension
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.fenlelia.spain.impressiontracker.trackImpressions
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.alerts.ui.joboffer.CreateAlertByJobOfferFragment
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobOfferLegacyParams
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.TrussSpannableStringBuilder
import com.zaltafen.app.baselegacy.utils.extension.inflateMenu
import com.zaltafen.app.baselegacy.view.IntentFactory
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.baselegacy.view.fragment.CustomClickableSpan
import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.baselegacy.view.transition.startActivityWithTransition
import com.zaltafen.app.databinding.ActivityOfferBinding
import com.zaltafen.app.login.view.navigation.LoginIntentFactoryImpl
import com.zaltafen.app.experiment.SkillActionableInOfferFeatureFlag
import com.zaltafen.app.offer.domain.OfferApplyNextStep
import com.zaltafen.offer.ui.model.CompanyRatingUiModel
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchUiModel
import com.zaltafen.app.offers.view.adapter.viewholder.OffersSimpleAdapter
import com.zaltafen.apply.ui.external.ExternalApplyInfoBottomSheet
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.extraNotNull
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.mvp.injectPresenter
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.hym.ui.skillsmatch.SkillsMatchEventDelegate
import com.zaltafen.offer.ui.experiment.OfferDetailEnrichedTextFeatureFlag
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.reportoffer.ui.navigation.ReportOfferNavigationDelegate
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse
import com.squareup.phrase.Phrase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Every OfferPresenter.View method here only touches views or starts navigation, and the decisions
 * stay in the presenter, so a behaviour change usually belongs there rather than in this class.
 */
class OfferActivity : BaseActivity(), OfferPresenter.View {

    /**
     * The request codes only need to differ from one another, so that onActivityResult can tell
     * which started screen is answering.
     */
    companion object {
        private const val RESULT_GDPR = 1123
        private const val RESULT_OFFER = 1225
        private const val RESULT_APPLY = 1124
        private const val RESULT_LOGIN = 1122
        private const val RESULT_LOGIN_FROM_FAVORITE = 1226

        /**
         * The params go in under "extra_params", the key offerDetailParams reads through
         * extraNotNull, so the two strings must stay equal.
         */
        fun buildIntent(context: Context, params: OfferDetailParams): Intent {
            return Intent(context, OfferActivity::class.java).apply {
                putExtra("extra_offer_id", params.offerId)
                putExtra("extra_params", params)
            }
        }

        /**
         * Reads the "offer_result" extra that closeScreen writes; the !! throws
         * NullPointerException for an intent without it, such as one from a cancelled screen.
         */
        fun parseResult(result: Intent): OfferDetailResultParams {
            return result.getParcelableExtra("offer_result")!!
        }
    }

    /**
     * Assigned first thing in onCreate; any view callback arriving before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOfferBinding
    private val advertisingProvider: AdvertisingProvider by inject()
    /**
     * MainScope runs its coroutines on the main dispatcher, so the ad code may touch views
     * directly; onDestroy cancels it to stop pending ad work.
     */
    private val advertisingScope = MainScope()
    private val screenNotificator: ScreenNotificator by inject()
    private val intentFactory: IntentFactory by inject()
    private val loginIntentFactory = LoginIntentFactoryImpl()
    /**
     * Read lazily from the launching intent on first access, so it is only valid once the activity
     * has its intent.
     */
    internal val offerDetailParams: OfferDetailParams by extraNotNull("extra_params")
    private val offerToolbarDelegate = OfferToolbarScrollDelegate()
    private val presenter: OfferPresenter by injectPresenter()
    private val browserActivityContract: BrowserActivityContract by inject()
    /**
     * Registered in a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires; the empty callback ignores whatever the browser returns.
     */
    private val browserLauncher: ActivityResultLauncher<String> = registerForActivityResult(browserActivityContract) {}
    /**
     * Set in onCreate with this activity and onReportOfferResult as parameters, so the report
     * flow's answer comes back through that method.
     */
    private lateinit var reportOfferNavigationDelegate: ReportOfferNavigationDelegate
    /**
     * Becomes true the first time the scroll behaviour hides the apply button; until then
     * recommendation impression batches are dropped.
     */
    private var recommendationsShown: Boolean = false
    private val offerDetailEnrichedTextFeatureFlag: OfferDetailEnrichedTextFeatureFlag by inject()
    private val skillActionableInOfferFeatureFlag: SkillActionableInOfferFeatureFlag by inject()
    private val skillMatchEventDelegate: SkillsMatchEventDelegate by inject()

    /**
     * Only the height is fixed, from a dimension resource, and the width is left undefined for the
     * loader to decide. The toolbar resize runs only in the success listener, so on a failed load
     * the image view stays visible but the collapsing toolbar keeps its layout height.
     */
    private fun showImageHeader(header: OfferHeader.Image) {
        binding.offerHeaderImage.show()
        val imageHeaderHeightPx = resources.getDimensionPixelSize(R.dimen.company_logo_height_image_header)
        binding.offerHeaderImage.load(header.url) {
            size(Dimension.Undefined, Dimension(imageHeaderHeightPx))
            listener(onSuccess = { _, _ -> onHeaderImageLoaded(imageHeaderHeightPx, header) })
        }
    }

    /**
     * The binding and the report delegate are created before presenter.onInit, so any view
     * callback made from there finds them set; the recommendations adapter is attached after
     * onInit, and showRecommendations depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        reportOfferNavigationDelegate = getKoinScope().get { parametersOf(this, ::onReportOfferResult) }

        presenter.onInit()

        title = getString(R.string.screenTitleOfferDetail)
        // The toolbar arrow and the system back gesture both go through presenter.onBackPressed,
        // so the presenter decides whether to call closeScreen and with which result.
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        setupOfferRecommendationsAdapter()
        addBackPressedCallback { presenter.onBackPressed() }
    }

    /**
     * Sets up the toolbar through the base class only when no support action bar exists yet, so a
     * second call leaves the current one in place.
     */
    override fun setupToolbar(toolbar: Toolbar) {
        if (supportActionBar == null) {
            super.setupToolbar(toolbar)
        }
    }

    /**
     * The summary card is shown at 48% alpha with placeholder content, and every other section
     * plus the apply bar stays hidden until showOffer or showPreviewLoading replaces this state.
     */
    override fun showEmptyLoading() {
        binding.offerLoadingProgressBar.show()
        binding.offerSummaryCard.show(alphaValue = 0.48f)
        binding.offerSummary.setLoading()
        binding.offerHowYouMatchCard.hide()
        binding.offerRequirementsCard.hide()
        binding.offerJobDescriptionCard.hide()
        binding.offerQuestionsCard.hide()
        binding.applyButtonContainer.hide()
    }

    /**
     * Shows the summary data already known while the progress bar keeps running; the apply bar
     * stays hidden until showOffer.
     */
    override fun showPreviewLoading(model: OfferPreviewUiModel) {
        binding.offerLoadingProgressBar.show()
        binding.offerSummaryCard.show()
        binding.applyButtonContainer.hide()
        binding.offerSummary.setPreview(model)
    }

    /**
     * The click handler is reassigned on each call, so only the latest assignment is active.
     */
    override fun showRating(rating: CompanyRatingUiModel, loading: Boolean) {
        binding.offerSummary.setRating(rating, loading)
        binding.offerSummary.onRatingClick = {
            presenter.onCompanyRatingClicked()
        }
    }

    override fun hideRating() {
        binding.offerSummary.hideRating()
    }

    /**
     * Hides the whole scroll content, not single cards, and routes the empty-state button to the
     * presenter.
     */
    override fun showEmptyState() {
        binding.offerScrollContent.hide()
        binding.offerEmptySection.show()
        binding.offerEmptySection.setOnButtonActionListener(object : EmptyStateView.OnButtonActionListener {
            override fun onButtonAction() {
                presenter.onEmptyStateButtonClicked()
            }
        })
    }

    /**
     * The header is drawn only when present, and the match section and company card are not set
     * here; they come through their own callbacks.
     */
    override fun showOffer(uiModel: OfferUiModel) {
        binding.offerLoadingProgressBar.hide()
        binding.offerSummaryCard.show()
        binding.applyButtonContainer.show()
        uiModel.header?.let { showHeader(it) }
        showSummary(uiModel.summary)
        showRequirements(uiModel)
        showJobDescription(uiModel.jobDescription)
        showQuestions(uiModel.questions)
        showApplyButton(uiModel.isApplied)
        showAlert(uiModel.alertInfo)
    }

    /**
     * A null model returns without changing the alert container, so a container made visible by an
     * earlier call stays visible.
     */
    private fun showAlert(uiModel: OfferAlertUiModel?) {
        if (uiModel != null) {
            binding.offerAlert.show()
            val params = CreateAlertByJobOfferLegacyParams(
                jobTitle = uiModel.jobTitle.value,
                jobTitleNormalizedIds = uiModel.jobTitle.normalizedIds,
                province = uiModel.province
            )
            // Embeds the alert fragment into the offerAlert container and gives it the apply
            // button's id as anchor.
            CreateAlertByJobOfferFragment.setup(
                fragmentManager = supportFragmentManager,
                frameLayoutId = binding.offerAlert.id,
                anchorId = binding.applyButton.id,
                params = params
            )
        }
    }

    /**
     * Only the label depends on isApplied; the click goes to presenter.onApplyClicked in both
     * cases, and enabling is handled separately by enableApplyButton and disableApplyButton.
     */
    private fun showApplyButton(isApplied: Boolean) {
        if (isApplied) {
            binding.applyButton.setText(R.string.applied)
        } else {
            binding.applyButton.setText(R.string.apply)
        }
        binding.applyButtonContainer.show()
        binding.applyButton.onClick { presenter.onApplyClicked() }
    }

    override fun enableApplyButton() {
        binding.applyButton.isEnabled = true
    }

    override fun disableApplyButton() {
        binding.applyButton.isEnabled = false
    }

    /**
     * OfferHeader.Image is the only case handled here.
     */
    private fun showHeader(header: OfferHeader) {
        when (header) {
            is OfferHeader.Image -> showImageHeader(header)
        }
    }

    private fun onHeaderImageLoaded(
        imageHeaderHeightPx: Int,
        header: OfferHeader.Image
    ) {
        // The collapsing toolbar is set to the same pixel height the image was requested at, and
        // that same value is handed to the scroll delegate.
        binding.collapsingToolbar.updateLayoutParams { height = imageHeaderHeightPx }
        offerToolbarDelegate.setup(this, imageHeaderHeightPx, header)
    }

    private fun showSummary(summary: OfferSummaryUiModel) {
        binding.offerSummary.setSummary(summary)
        binding.offerSummary.onCompanyNameClick = {
            presenter.onCompanyNameClicked()
        }
        binding.offerSummary.onCompanyLogoClick = {
            presenter.onCompanyLogoClicked()
        }
    }

    /**
     * With no requirements the card is hidden and no skill selection handler is registered.
     */
    private fun showRequirements(offer: OfferUiModel) {
        if (offer.requirements == null) {
            binding.offerRequirementsCard.hide()
            return
        }
        // Bound reference, so the delegate calls back into this activity instance.
        skillMatchEventDelegate.onSkillSelected = ::showAddSkillToExperiencesBottomSheet
        binding.offerRequirementsCard.show()
        binding.offerRequirements.setRequirements(offer.requirements)
    }

    /**
     * Slides the bar down by its own height, for example translationY 144 for a 144 px container,
     * and hides it when the animation ends. It stays VISIBLE during those 250 ms, so a show
     * request in that window is skipped.
     */
    private fun animateHideApplyButtonIfNeeded() {
        if (binding.applyButtonContainer.visibility == View.VISIBLE) {
            configureApplyButtonAnimation()
                .translationY(binding.applyButtonContainer.height.toFloat())
                .withEndAction { binding.applyButtonContainer.hide() }
                .start()
        }
    }

    /**
     * The container is made visible at animation start, then slides back to translationY 0; the
     * visibility check makes repeated calls no-ops once it is showing.
     */
    private fun animateShowApplyButtonIfNeeded() {
        if (binding.applyButtonContainer.visibility != View.VISIBLE) {
            configureApplyButtonAnimation()
                .translationY(0f)
                .withStartAction { binding.applyButtonContainer.show() }
                .start()
        }
    }

    /**
     * After the sheet reports a change, the skills delegate is told first and then the presenter
     * recomputes the match, which comes back through showOfferMatch.
     */
    internal fun showAddSkillToExperiencesBottomSheet(skill: String) {
        AddSkillToExperiencesBottomSheetFragment.show(supportFragmentManager, skill, {
            skillMatchEventDelegate.skillsUpdated()
            presenter.updateOfferMatch()
        })
    }

    private fun showJobDescription(jobDescription: OfferJobDescriptionUiModel?) {
        if (jobDescription == null) {
            binding.offerJobDescriptionCard.hide()
            return
        }
        binding.offerJobDescriptionCard.show()
        // The enriched-text flag is read each time the description is bound.
        binding.offerJobDescription.setJobDescription(jobDescription, offerDetailEnrichedTextFeatureFlag.isEnabled())
        binding.offerJobDescription.onOfferDisclaimerClick = {
            presenter.onOfferDisclaimerClick()
        }
    }

    /**
     * Also restores the follow click handler that disableFollowCompany replaces with an empty
     * lambda.
     */
    override fun showFollowCompany(isFollowing: Boolean) {
        binding.offerSummary.showFollow(isFollowing)
        enableFollowCompany()
    }

    override fun hideFollowCompany() {
        binding.offerSummary.hideFollow()
    }

    /**
     * The questions are bound even for NONE, and then only the card visibility depends on the enum
     * value.
     */
    private fun showQuestions(questions: OfferQuestion) {
        binding.offerQuestions.setQuestions(questions)
        when (questions) {
            OfferQuestion.NONE -> binding.offerQuestionsCard.hide()
            OfferQuestion.CLOSE_QUESTIONS -> binding.offerQuestionsCard.show()
            OfferQuestion.OPEN_QUESTIONS -> binding.offerQuestionsCard.show()
        }
    }

    override fun showOfferMatch(offerMatch: OfferDetailMatchUiModel) {
        binding.offerHowYouMatchCard.show()
        // Tapping the card and the compatibility link both open the same presenter action.
        binding.offerHowYouMatchCard.onClick { presenter.onViewOfferMatchClick() }
        binding.offerHowYouMatch.setHowYouMatch(offerMatch)
        binding.offerHowYouMatch.onShowCompatibilityClick = {
            presenter.onViewOfferMatchClick()
        }
    }

    override fun hideOfferMatch() {
        binding.offerHowYouMatchCard.hide()
    }

    override fun showLoggedMenu() {
        inflateMenu(R.menu.menu_offer_detail_logged)
    }

    override fun showFavoriteMenu(isFavorite: Boolean) {
        // The add item shows only when the offer is not a favorite and the remove item only when
        // it is; the safe calls skip items missing from the current menu.
        binding.toolbar.menu?.findItem(R.id.action_add_favorite)?.isVisible = !isFavorite
        binding.toolbar.menu?.findItem(R.id.action_remove_favorite)?.isVisible = isFavorite
    }

    override fun showUnLoggedMenu() {
        inflateMenu(R.menu.menu_offer_detail_not_logged_with_dsa)
    }

    /**
     * Clears the menu first, so switching between the logged and not-logged menus replaces the
     * items instead of stacking them.
     */
    private fun inflateMenu(menuId: Int) {
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(menuId) { onMenuItemSelected(it.itemId) }
    }

    /**
     * Returns true for the ids handled here; any other id returns false.
     */
    private fun onMenuItemSelected(itemId: Int): Boolean {
        return when (itemId) {
            R.id.action_share -> {
                presenter.onShareOfferClicked()
                true
            }
            R.id.action_remove_favorite,
            R.id.action_add_favorite -> {
                presenter.onChangeFavoriteClicked()
                true
            }
            R.id.action_report_offer -> {
                presenter.onReportOfferClicked()
                true
            }
            else -> false
        }
    }

    override fun openShareOfferSelector(shareModel: ShareModel) {
        startActivity(intentFactory.share.buildIntent(shareModel))
    }

    override fun openCompany(
        companyId: CompanyId,
        companySDRN: CompanySDRN,
        logoUrl: String?,
        destination: CompanyTabDestination,
        enableTransition: Boolean
    ) {
        val intent = intentFactory.companyProfile.buildIntent(
            context = this,
            companySDRN = companySDRN,
            logoUrl = logoUrl,
            destination = destination
        )
        // With the transition, the summary's logo view is shared under the name "company_logo";
        // otherwise the company screen opens plainly.
        if (enableTransition) {
            startActivityWithTransition(
                intent,
                binding.offerSummary.logoTransitionView,
                "company_logo"
            )
        } else {
            startActivity(intent)
        }
    }

    override fun openCompanyUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun navigateToOfferMatchScreen(offerId: String) {
        startActivity(intentFactory.hymImpl.buildIntent(this, offerId))
    }

    /**
     * Anchored on the apply button so the notification appears above the bottom bar.
     */
    override fun showFeedbackNotification(feedback: FeedbackNotification) {
        val notification = ScreenNotification(
            message = feedback.text,
            duration = ScreenNotification.Duration.LONG,
            anchorView = binding.applyButton,
            type = feedback.type
        )
        screenNotificator.show(this, notification)
    }

    override fun closeScreen(resultData: OfferDetailResultParams) {
        // Uses the "offer_result" key that parseResult reads on the caller's side.
        val intentResult = Intent().putExtra("offer_result", resultData)
        setResult(Activity.RESULT_OK, intentResult)
        finish()
    }

    override fun showAppliedFeedback() {
        val successNotification = ScreenNotification(
            getString(R.string.offer_applied_feedback),
            ScreenNotification.Type.SUCCESS
        )
        screenNotificator.show(this, successNotification)
    }

    override fun showExternalApplicationDialog(applyNextStep: OfferApplyNextStep.ExternalUrl) {
        val dialog = ExternalApplyInfoBottomSheet()
        // The presenter receives the same next step object only when the user chooses to continue
        // in the sheet.
        dialog.listener = object : ExternalApplyInfoBottomSheet.OnExternalApplyInfoListener {
            override fun onExternalApplyContinue() {
                presenter.onExternalApplyAccepted(applyNextStep)
            }
        }
        dialog.show(supportFragmentManager, ExternalApplyInfoBottomSheet::class.java.simpleName)
    }

    override fun openBrowserUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun openLoginScreenForApply() {
        // Shares RESULT_LOGIN with openLogin, so both lead to presenter.onLoginSuccess on success.
        startActivityForResult(loginIntentFactory.buildIntentFromOffer(this), RESULT_LOGIN)
    }

    override fun showAcceptGDPRDialog(
        id: String,
        company: String,
        hiddenProfile: Boolean,
        epreselec: Boolean
    ) {
        val dialogMessage = buildGDPRText(id, company, epreselec, hiddenProfile)
        // LinkMovementMethod is set on the shown dialog's message view so the clickable span in
        // the text receives taps; without it the span would not respond. The safe call skips this
        // if that view is not found.
        DialogFactory.create(this)
            .setMessage(dialogMessage)
            .setPositiveButton(R.string.global_accept) { _, _ ->
                presenter.onGDPRLegalConsentAccepted()
            }
            .setNegativeButton(R.string.global_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
            .findViewById<TextView>(android.R.id.message)
            ?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun buildGDPRText(
        id: String,
        company: String,
        epreselec: Boolean,
        hiddenProfile: Boolean
    ): CharSequence {
        val message = buildGDPRLegalText(company, epreselec, hiddenProfile)

        val clickableSpan = createClickableSpan(id)
        // Builds the prefix text, a space, then the confirmation text wrapped in the clickable
        // span; tapping that part requests the external GDPR screen for the id.
        return TrussSpannableStringBuilder()
            .append(message)
            .append(" ")
            .pushSpan(clickableSpan)
            .append(getString(R.string.gdpr_apply_legal_confirmation_span))
            .popSpan()
            .build()
    }

    private fun buildGDPRLegalText(company: String, epreselec: Boolean, hiddenProfile: Boolean): CharSequence {
        // The blind prefix, without the company name, is used only when epreselec and
        // hiddenProfile are both true; for example, epreselec true and hiddenProfile false gets
        // the prefix with the company put into the "company" placeholder.
        val message = if (epreselec && hiddenProfile) {
            Phrase.from(this, R.string.gdpr_apply_legal_blind_confirmation_prefix)
                .format()
        } else {
            Phrase.from(this, R.string.gdpr_apply_legal_confirmation_prefix)
                .put("company", company)
                .format()
        }
        return message
    }

    private fun createClickableSpan(id: String): CustomClickableSpan {
        return object : CustomClickableSpan(this) {
            override fun onClick(view: View) {
                presenter.onExternalGDPRRequested(id)
            }
        }
    }

    override fun openGDPRScreen(id: String) {
        // A RESULT_OK from this screen reaches presenter.onGDPRLegalConsentAccepted, the same call
        // the dialog's accept button makes.
        startActivityForResult(intentFactory.offerConsent.buildIntent(this, id), RESULT_GDPR)
    }

    override fun showVerifyEmailNotification() {
        val text = getString(R.string.in_app_notifications_validate_email_text)
        // Pairs the button label with the lambda that runs when the button is pressed.
        val button = getString(R.string.in_app_notifications_validate_email_button) to {
            presenter.onVerifyEmailResendClicked()
        }
        val notification = ScreenNotification(text, action = button, anchorView = binding.applyButton)
        screenNotificator.show(this, notification)
    }

    override fun openSignUpValidationScreen(resendEmail: Boolean) {
        startActivity(intentFactory.signUpValidation.buildIntent(this, resendEmail, false))
    }

    override fun showFullCVNeeded(onAccepted: () -> Unit) {
        DialogFactory.create(this)
            .setTitle(R.string.full_cv_dialog_title)
            .setMessage(R.string.full_cv_dialog_body)
            .setPositiveButton(R.string.full_cv_dialog_button) { _, _ -> onAccepted() }
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    override fun showFooterAd(dataLayer: Map<String, String>) {
        // Each call starts a new coroutine: the segmentation data is updated first, then the
        // compose content is set and the container shown, so the ad renders with the new
        // segmentation.
        advertisingScope.launch {
            advertisingProvider.updateSegmentation(dataLayer)
            binding.composeView.setZaltafenContent { JobOfferFooterAdReloadingComposable() }
            binding.offerAdvertising.show()
        }
    }

    private fun setupOfferRecommendationsAdapter() {
        // The adapter is attached once here; showRecommendations only replaces its items.
        binding.recommendationsList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        val adapter = OffersSimpleAdapter()
        adapter.setOnOfferClick { presenter.onRecommendationClicked(it) }
        adapter.setOnFavoriteClick { presenter.onFavoriteRecommendationOfferClicked(it) }
        binding.recommendationsList.adapter = adapter
        binding.recommendationsTitleSeparator.show()
        // Impressions are collected from creation, but batches are only passed to the presenter
        // after recommendationsShown is true.
        binding.recommendationsList.trackImpressions(this) { impressions ->
            if (recommendationsShown) {
                presenter.onRecommendationsImpressionsCollected(impressions)
            }
        }
    }

    override fun showRecommendations(offerRecommendations: OfferRecommendations) {
        setupRecommendationsScroll()
        binding.recommendationsContent.show()
        binding.recommendationsTitle.setText(offerRecommendations.title)
        (binding.recommendationsList.adapter as OffersSimpleAdapter).setItems(offerRecommendations.items)
    }

    /**
     * Every global layout pass installs a new scroll behaviour that replaces the previous one. The
     * listener is never removed, and each showRecommendations call adds another one.
     */
    private fun setupRecommendationsScroll() {
        binding.offerScrollContent.viewTreeObserver.addOnGlobalLayoutListener {
            binding.offerScrollContent.setOnScrollChangeListener(
                OfferApplyScrollBehavior(
                    anchor = binding.recommendationsContent,
                    showButton = { animateShowApplyButtonIfNeeded() },
                    hideButton = {
                        recommendationsShown = true
                        animateHideApplyButtonIfNeeded()
                    }
                )
            )
        }
    }

    private fun configureApplyButtonAnimation(): ViewPropertyAnimator {
        val animator = binding.applyButtonContainer.animate()
            .setInterpolator(AccelerateInterpolator())
            .setDuration(250L)
        // Shared by the show and hide animations: an accelerating 250 ms animation that is passed
        // through TestableAnimations.testable before it is returned.
        return TestableAnimations.testable(animator)
    }

    override fun openCvScreen() {
        startActivity(intentFactory.cv.createIntent(this))
    }

    override fun openApplyScreen(
        offerId: String,
        offerTitle: String,
        referer: OfferReferer?,
        recommender: String?,
        category: String?,
        subCategory: String?,
        hasPersonalCvModule: Boolean
    ) {
        startActivityForResult(
            intentFactory.offerApply.buildIntent(
                this,
                offerId,
                offerTitle,
                referer,
                recommender,
                hasPersonalCvModule
            ),
            RESULT_APPLY
        )
    }

    /**
     * Fully qualified because the imported OfferDetailParams is a different type. The zero
     * transition swaps screens without animation, and when finish is true this activity ends, so
     * the nested screen's result is never delivered back here.
     */
    override fun openOffer(params: com.zaltafen.offer.navigation.OfferDetailParams, finish: Boolean) {
        startActivityForResult(intentFactory.offerDetail.createIntent(this, params), RESULT_OFFER)
        overridePendingTransition(0, 0)
        if (finish) {
            finish()
        }
    }

    override fun openHome() {
        // Finishing after starting home takes this offer screen off the back stack.
        startActivity(intentFactory.home.buildIntent(this))
        finish()
    }

    override fun onCompanyFollowed() {
        binding.offerSummary.setFollowing(true)
        val notification = ScreenNotification(
            message = getString(R.string.offerdetail_follow_company_confirmation),
            duration = ScreenNotification.Duration.LONG,
            anchorView = binding.applyButton
        )
        screenNotificator.show(this, notification)
    }

    override fun showVerifyUnFollowCompany(companySdrn: CompanySDRN, companyName: String, onCanceled: () -> Unit) {
        DialogFactory.create(this)
            .setMessage(getString(R.string.offerdetail_unfollow_verify_body, companyName))
            .setNegativeButton(R.string.offerdetail_unfollow_verify_cancel) { _, _ -> onCanceled() }
            .setPositiveButton(R.string.offerdetail_unfollow_verify_confirm) { _, _ ->
                presenter.onUnfollowConfirmed(companySdrn)
            }
            .show()
    }

    override fun showCompanyCard(company: OfferCompanyInfoUiModel) {
        binding.offerCompanyCard.show()
        binding.offerCompany.setCompany(company)
        binding.offerCompany.onKnowMoreActionClick = { action ->
            presenter.onCompanyCardActionClicked(action)
        }
    }

    override fun onCompanyUnFollowed() {
        binding.offerSummary.setFollowing(false)
    }

    override fun openLogin() {
        startActivityForResult(loginIntentFactory.buildIntentFromOffer(this), RESULT_LOGIN)
    }

    override fun openLoginScreenForFavorite(offerId: String) {
        // The offer id goes in under "offer_favorite_id", the key onActivityResult reads back from
        // the login result.
        val params = bundleOf("offer_favorite_id" to offerId)
        startActivityForResult(loginIntentFactory.buildIntentFromOffer(this, params), RESULT_LOGIN_FROM_FAVORITE)
    }

    override fun enableFollowCompany() {
        binding.offerSummary.onFollowClick = { presenter.onFollowCompanyClicked() }
    }

    override fun disableFollowCompany() {
        // An empty handler makes follow taps do nothing until enableFollowCompany or
        // showFollowCompany restores the presenter call.
        binding.offerSummary.onFollowClick = {  }
    }

    override fun showFavoriteError() {
        val notification = ScreenNotification(getString(R.string.favorite_error))
        screenNotificator.show(this, notification)
    }

    override fun notifyArchivedStatus() {
        // Uses a bottom margin resource instead of the apply button anchor that the other
        // notifications use.
        val notification = ScreenNotification(
            message = getString(R.string.offerdetail_archived_notification),
            bottomMarginRes = R.dimen.snackbar_notification_bottom_margin
        )
        screenNotificator.show(this, notification)
    }

    override fun openReportScreen(offerId: String, newBOId: String) {
        reportOfferNavigationDelegate.navigateToReportOffer(offerId, newBOId)
    }

    /**
     * Passed as a function reference to the report delegate in onCreate.
     */
    internal fun onReportOfferResult(reportOfferResponse: ReportOfferResponse) {
        presenter.onOfferReported(reportOfferResponse)
    }

    /**
     * Each branch needs RESULT_OK, so cancelled screens are ignored. The offer and favorite-login
     * branches also need non-null data, and the favorite branch only notifies the presenter when
     * the "offer_favorite_id" extra comes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_GDPR && resultCode == Activity.RESULT_OK) {
            presenter.onGDPRLegalConsentAccepted()
        } else if (requestCode == RESULT_LOGIN && resultCode == Activity.RESULT_OK) {
            presenter.onLoginSuccess()
        } else if (requestCode == RESULT_APPLY && resultCode == Activity.RESULT_OK) {
            presenter.onOfferApplied()
        } else if (requestCode == RESULT_OFFER && resultCode == Activity.RESULT_OK && data != null) {
            val params = intentFactory.offerDetail.parseResult(data).toUiModelParams()
            presenter.onOfferDetailResult(params)
        } else if (requestCode == RESULT_LOGIN_FROM_FAVORITE && resultCode == Activity.RESULT_OK && data != null) {
            val params = loginIntentFactory.parseResult(data)
            val offerId = params.getString("offer_favorite_id")
            if (offerId != null) {
                presenter.onLoginFromFavoriteSuccess(offerId)
            }
        }
    }

    override fun onDestroy() {
        // The ad scope is cancelled before super.onDestroy, so the pending ad coroutines stop
        // while the activity is still being torn down.
        advertisingScope.cancel()
        super.onDestroy()
    }

    /**
     * The screen opens without a logged-in user; login is requested only for actions that need it.
     */
    override fun isAuthenticationRequired(): Boolean = false
}
