/*
 * Drives a job-offer detail screen as the passive view of OfferDetailLegacyPresenter. The
 * presenter is injected with this activity as its View. onCreate inflates the binding and calls
 * presenter.onInit, and the presenter then pushes loading, offer, match, recommendation and
 * navigation states back through the overridden show, hide and open methods. User input from the
 * menu, apply button, back press, summary, cards and recommendations is forwarded straight to
 * presenter methods, so the activity holds almost no offer state. Other screens are reached
 * through injected intent factories and result launchers, and their answers return through
 * launcher callbacks or through onActivityResult, which matches the request codes used to start
 * them.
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
import androidx.activity.result.launch
import androidx.annotation.MenuRes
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
import com.zaltafen.app.experiment.SkillActionableNotificationFeatureFlag
import com.zaltafen.app.offer.domain.OfferApplyNextStep
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentContract
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentParams
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentResult
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchUiModel
import com.zaltafen.app.offers.view.adapter.viewholder.OffersSimpleAdapter
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.ScreenNotification
import com.zaltafen.base.ui.ScreenNotificator
import com.zaltafen.base.ui.testable
import com.zaltafen.base.ui.extension.extraNotNull
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.EmptyStateView
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.cv.ui.CvContract
import com.zaltafen.hym.ui.hym.HymContract
import com.zaltafen.hym.ui.hym.HymParams
import com.zaltafen.hym.ui.skillsmatch.SkillsMatchEventDelegate
import com.zaltafen.offer.domain.experiment.OfferDetailEnrichedTextFeatureFlag
import com.zaltafen.offer.ui.model.CompanyRatingUiModel
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.offer.ui.screen.external.ExternalApplyInfoBottomSheetFragment
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.reportoffer.ui.navigation.ReportOfferNavigationDelegate
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse
import com.squareup.phrase.Phrase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OfferDetailLegacyActivity : BaseActivity(), OfferDetailLegacyPresenter.View {

    companion object {

        /**
         * Puts the offer id under its own key and the whole params object under "extra_params",
         * which is the key offerDetailParams reads back.
         */
        fun buildIntent(
            context: Context,
            params: OfferDetailParams
        ): Intent {
            return Intent(context, OfferDetailLegacyActivity::class.java).apply {
                putExtra("extra_offer_id", params.offerId)
                putExtra("extra_params", params)
            }
        }
    }

    private lateinit var binding: ActivityOfferBinding

    /**
     * Becomes true only when the scroll behaviour's hide callback runs, which is when the user
     * scrolls down past the recommendations anchor. Until then, collected recommendation
     * impressions are dropped instead of reported.
     */
    private var recommendationsShown = false
    /**
     * Runs the footer-ad work on the main thread, and onDestroy cancels it so that no ad work
     * outlives the activity.
     */
    private val advertisingScope = MainScope()
    private val advertisingProvider: AdvertisingProvider by inject()
    private val screenNotificator: ScreenNotificator by inject()
    private val intentFactory: IntentFactory by inject()
    private val loginIntentFactory = LoginIntentFactoryImpl()
    private val cvContract: CvContract by inject()
    /**
     * All launchers are registered as property initializers, so they exist before the activity is
     * started, as registerForActivityResult requires. The CV screen's result is ignored.
     */
    private val cvLauncher = registerForActivityResult(cvContract) { }
    internal val offerDetailParams: OfferDetailParams by extraNotNull("extra_params")

    private val offerToolbarDelegate = OfferToolbarScrollDelegate()

    /**
     * Resolved lazily, and receives this activity as the View it reports back to. The first real
     * access is presenter.onInit in onCreate.
     */
    private val presenter: OfferDetailLegacyPresenter by inject {
        parametersOf(this)
    }

    private val browserActivityContract: BrowserActivityContract by inject()
    private val browserLauncher = registerForActivityResult(browserActivityContract) { }
    private val offerConsentContract: OfferConsentContract by inject()
    /**
     * Only an accepted consent moves the apply flow on. It calls the same presenter method as the
     * accept button of the in-screen GDPR dialog, so both consent paths converge.
     */
    private val offerConsentLauncher = registerForActivityResult(offerConsentContract) { result ->
        when (result) {
            is OfferConsentResult.Cancel -> { /*no op*/
            }
            is OfferConsentResult.ConsentAccepted -> presenter.onGDPRLegalConsentAccepted()
        }
    }
    private val hymContract: HymContract by inject()
    private val hymLauncher = registerForActivityResult(hymContract) { }
    private val offerDetailEnrichedTextFeatureFlag: OfferDetailEnrichedTextFeatureFlag by inject()
    private val skillActionableInOfferFeatureFlag: SkillActionableInOfferFeatureFlag by inject()
    private val skillActionableNotificationFeatureFlag: SkillActionableNotificationFeatureFlag by inject()
    /**
     * One-shot gate for the actionable-skills dialog; onMissingSkillsShown disables it right after
     * showing the dialog once.
     */
    private val skillActionableSkillsNotificationOneShot: ActionableSkillsNotificationOneShot by inject()

    private val skillMatchEventDelegate: SkillsMatchEventDelegate by inject()

    private lateinit var reportOfferNavigationDelegate: ReportOfferNavigationDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built from the Koin scope with this activity and onReportOfferResult, so report outcomes
        // come back to the presenter. It is assigned before presenter.onInit, so it is set before
        // any presenter call can reach openReportScreen; reading a lateinit before assignment
        // would throw.
        reportOfferNavigationDelegate = getKoinScope()
            .get(parameters = { parametersOf(this, ::onReportOfferResult) })

        presenter.onInit()

        title = getString(R.string.offer_detail_screen_title)

        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        // The recommendations adapter is installed here once; showRecommendations later casts the
        // list's adapter back to OffersSimpleAdapter and relies on this.
        setupOfferRecommendationsAdapter()

        // System back and the toolbar navigation icon both defer to the presenter, which decides
        // whether to close the screen with a result.
        addBackPressedCallback {
            presenter.onBackPressed()
        }
    }

    override fun setupToolbar(toolbar: Toolbar) {
        // Only set up the toolbar when no action bar has been set yet
        if (supportActionBar == null) {
            super.setupToolbar(toolbar)
        }
    }

    /**
     * Shown before any offer data exists. The summary card is in loading mode and every content
     * card and the apply button are hidden; showOffer later reveals what the model provides.
     */
    override fun showEmptyLoading() {
        binding.offerLoadingProgressBar.show()
        binding.offerSummaryCard.show(0.48F)
        binding.offerSummary.setLoading()
        binding.offerHowYouMatchCard.hide()
        binding.offerRequirementsCard.hide()
        binding.offerJobDescriptionCard.hide()
        binding.offerQuestionsCard.hide()
        binding.applyButtonContainer.hide()
    }

    /**
     * Shows partial data already known (the preview) while the full offer still loads. That is why
     * the progress bar stays visible and the apply button stays hidden.
     */
    override fun showPreviewLoading(UiModel: OfferPreviewUiModel) {
        binding.offerLoadingProgressBar.show()
        binding.offerSummaryCard.show()
        binding.applyButtonContainer.hide()

        binding.offerSummary.setPreview(UiModel)
    }

    override fun showRating(rating: CompanyRatingUiModel, loading: Boolean) {
        binding.offerSummary.setRating(rating, loading)
        binding.offerSummary.onRatingClick = {
            presenter.onCompanyRatingClicked()
        }
    }

    override fun hideRating() {
        binding.offerSummary.hideRating()
    }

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
     * Ends every loading state. Each show* helper decides on its own card's visibility: a null
     * requirements or description model hides its card, and a null alert skips the alert entirely.
     */
    override fun showOffer(uiModel: OfferUiModel) {
        binding.offerLoadingProgressBar.hide()
        binding.offerSummaryCard.show()
        binding.applyButtonContainer.show()

        // A null header leaves the header area untouched.
        uiModel.header?.let { showHeader(it) }
        showSummary(uiModel.summary)
        showRequirements(uiModel)
        showJobDescription(uiModel.jobDescription)
        showQuestions(uiModel.questions)
        showApplyButton(uiModel.isApplied)
        showAlert(uiModel.alertInfo)
    }

    private fun showAlert(uiModel: OfferAlertUiModel?) {
        if (uiModel != null) {
            binding.offerAlert.show()
            val alertParams = CreateAlertByJobOfferLegacyParams(
                jobTitle = uiModel.jobTitle.value,
                jobTitleNormalizedIds = uiModel.jobTitle.normalizedIds,
                province = uiModel.province
            )
            // Hands the alert container id and the apply button id to the fragment's setup. This
            // only happens when alert info is present.
            CreateAlertByJobOfferFragment.setup(
                supportFragmentManager,
                binding.offerAlert.id,
                binding.applyButton.id,
                alertParams
            )
        }
    }

    /**
     * The label depends only on isApplied (true → "applied" text). The button stays clickable
     * either way; enabling and disabling are separate presenter calls.
     */
    private fun showApplyButton(isApplied: Boolean) {
        val textResource = when (isApplied) {
            true -> R.string.applied
            false -> R.string.apply
        }
        binding.applyButton.setText(textResource)

        binding.applyButtonContainer.show()
        // Rebinding the offer replaces the click handler, so repeated showOffer calls do not stack
        // handlers.
        binding.applyButton.onClick {
            presenter.onApplyClicked()
        }
    }

    override fun enableApplyButton() {
        binding.applyButton.isEnabled = true
    }

    override fun disableApplyButton() {
        binding.applyButton.isEnabled = false
    }

    /**
     * Only image headers are rendered; any other header type leaves the layout as is.
     */
    private fun showHeader(header: OfferHeader) {
        when (header) {
            is OfferHeader.Image -> showImageHeader(header)
            else -> { /* Nothing to do */ }
        }
    }

    private fun showImageHeader(header: OfferHeader.Image) {
        binding.offerHeaderImage.show()
        val imageHeaderHeightPx = resources.getDimensionPixelSize(R.dimen.company_logo_height_image_header)
        binding.offerHeaderImage.load(header.url) {
            // Width is left unconstrained and only the height is fixed to the header dimension, so
            // Coil sizes the image to the header height.
            size(Dimension.Undefined, Dimension(imageHeaderHeightPx))
            // Runs only on a successful load. On failure, the collapsing toolbar keeps its layout
            // height and the scroll delegate is never set up.
            listener(
                onSuccess = { _, _ ->
                    onHeaderImageLoaded(imageHeaderHeightPx = imageHeaderHeightPx, header = header)
                }
            )
        }
    }

    /**
     * Slides the container down by its own height, then hides it when the animation ends. The
     * visibility check stops a hidden button from being animated again.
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
     * The reverse of the hide animation. The container is made visible at the start so the slide
     * back to translation 0 can be seen.
     */
    private fun animateShowApplyButtonIfNeeded() {
        if (binding.applyButtonContainer.visibility != View.VISIBLE) {
            configureApplyButtonAnimation()
                .translationY(0F)
                .withStartAction { binding.applyButtonContainer.show() }
                .start()
        }
    }

    /**
     * The collapsing toolbar is resized to the image height before the scroll delegate is
     * configured with that same height, so both agree on the header size.
     */
    private fun onHeaderImageLoaded(imageHeaderHeightPx: Int, header: OfferHeader.Image) {
        binding.collapsingToolbar.updateLayoutParams {
            height = imageHeaderHeightPx
        }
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
     * The skill callbacks are wired only when requirements exist, because only then can the
     * requirements view emit skill events.
     */
    private fun showRequirements(offer: OfferUiModel) {
        val requirements = offer.requirements
        if (requirements == null) {
            binding.offerRequirementsCard.hide()
        } else {
            // Method references keep the delegate pointing at this activity's handlers for the
            // selected-skill and missing-skills events.
            skillMatchEventDelegate.onSkillSelected = ::showAddSkillToExperiencesBottomSheet
            skillMatchEventDelegate.onMissingSkillsShown = ::onMissingSkillsShown
            binding.offerRequirementsCard.show()
            binding.offerRequirements.setRequirements(requirements)
        }
    }

    /**
     * After a skill is saved, the delegate is told the skills changed and the presenter recomputes
     * the offer match, which can refresh the match card through showOfferMatch.
     */
    internal fun showAddSkillToExperiencesBottomSheet(skill: String) {
        AddSkillToExperiencesBottomSheetFragment.show(
            fragmentManager = supportFragmentManager,
            skillName = skill,
            onSkillSaved = {
                skillMatchEventDelegate.skillsUpdated()
                presenter.updateOfferMatch()
            }
        )
    }

    /**
     * Every guard must hold. A finishing activity or a saved fragment state would make showing a
     * DialogFragment unsafe, and both the one-shot and the feature flag must still be enabled.
     */
    internal fun onMissingSkillsShown() {
        if (!isFinishing &&
            !supportFragmentManager.isStateSaved &&
            skillActionableSkillsNotificationOneShot.isEnabled &&
            skillActionableNotificationFeatureFlag.isEnabled()) {
            ActionableSkillsNotificationDialogFragment().show(
                supportFragmentManager,
                "ActionableSkillsNotification"
            )

            // Disabled right after showing, so later missing-skills events (even on other offers)
            // do not show the dialog again.
            skillActionableSkillsNotificationOneShot.markAsDisabled()
        }
    }

    /**
     * The enriched-text flag is read on every bind, so the description follows the flag's current
     * value.
     */
    private fun showJobDescription(jobDescription: OfferJobDescriptionUiModel?) {
        if (jobDescription == null) {
            binding.offerJobDescriptionCard.hide()
        } else {
            binding.offerJobDescriptionCard.show()
            binding.offerJobDescription.setJobDescription(
                jobDescription,
                offerDetailEnrichedTextFeatureFlag.isEnabled()
            )
            binding.offerJobDescription.onOfferDisclaimerClick = {
                presenter.onOfferDisclaimerClick()
            }
        }
    }

    /**
     * Showing the follow control also restores its click handler, undoing a previous
     * disableFollowCompany.
     */
    override fun showFollowCompany(isFollowing: Boolean) {
        binding.offerSummary.showFollow(isFollowing)
        enableFollowCompany()
    }

    override fun hideFollowCompany() {
        binding.offerSummary.hideFollow()
    }

    /**
     * The view always receives the questions value. NONE hides the card, while CLOSE_QUESTIONS and
     * OPEN_QUESTIONS both show it.
     */
    private fun showQuestions(questions: OfferQuestion) {
        binding.offerQuestions.setQuestions(questions)
        when (questions) {
            OfferQuestion.NONE -> binding.offerQuestionsCard.hide()
            OfferQuestion.CLOSE_QUESTIONS, OfferQuestion.OPEN_QUESTIONS -> binding.offerQuestionsCard.show()
        }
    }

    /**
     * The card click and the inner show-compatibility link both lead to the same presenter call,
     * which ends in navigateToOfferMatchScreen.
     */
    override fun showOfferMatch(offerMatch: OfferDetailMatchUiModel) {
        binding.offerHowYouMatchCard.show()
        binding.offerHowYouMatchCard.onClick {
            presenter.onViewOfferMatchClick()
        }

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

    /**
     * Exactly one of the two favorite actions is visible. For example, isFavorite = true hides
     * "add" and shows "remove". A menu that is not inflated yet is skipped by the safe calls.
     */
    override fun showFavoriteMenu(isFavorite: Boolean) {
        binding.toolbar.menu?.findItem(R.id.action_add_favorite)?.isVisible = !isFavorite
        binding.toolbar.menu?.findItem(R.id.action_remove_favorite)?.isVisible = isFavorite
    }

    override fun showUnLoggedMenu() {
        inflateMenu(R.menu.menu_offer_detail_not_logged_with_dsa)
    }

    /**
     * The menu is cleared first, so switching between the logged and not-logged menus replaces
     * items instead of appending them.
     */
    private fun inflateMenu(@MenuRes menuId: Int) {
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(menuId) { item ->
            onMenuItemSelected(item.itemId)
        }
    }

    /**
     * Returns true for handled items and false for any other id, so unknown items fall through to
     * default handling.
     */
    private fun onMenuItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.action_share -> {
                presenter.onShareOfferClicked()
            }

            // Both favorite items share one toggle call; the presenter knows the current state and
            // showFavoriteMenu swaps the visible item.
            R.id.action_add_favorite,
            R.id.action_remove_favorite -> {
                presenter.onChangeFavoriteClicked()
            }

            R.id.action_report_offer -> {
                presenter.onReportOfferClicked()
            }

            else -> return false
        }
        return true
    }

    override fun openShareOfferSelector(shareModel: ShareModel) {
        startActivity(intentFactory.share.buildIntent(shareModel))
    }

    /**
     * companyId is not used for the intent; the profile is opened by SDRN. With enableTransition,
     * the summary's logo view is shared under the "company_logo" transition name.
     */
    override fun openCompany(
        companyId: CompanyId,
        companySDRN: CompanySDRN,
        logoUrl: String?,
        destination: CompanyTabDestination,
        enableTransition: Boolean
    ) {
        val intent = intentFactory.companyProfile.buildIntent(this, companySDRN, logoUrl, destination)
        if (enableTransition) {
            startActivityWithTransition(intent, binding.offerSummary.logoTransitionView, "company_logo")
        } else {
            startActivity(intent)
        }
    }

    /**
     * Company URLs and generic browser URLs both go through the same browser launcher, whose
     * result is ignored.
     */
    override fun openCompanyUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun showGenericError() {
        screenNotificator.show(
            this,
            ScreenNotification(
                message = getString(R.string.error_generic_message),
                type = ScreenNotification.Type.ERROR
            )
        )
    }

    override fun navigateToOfferMatchScreen(offerId: String) {
        hymLauncher.launch(HymParams(offerCode = offerId))
    }

    /**
     * Anchored to the apply button, so the notification appears above it instead of covering it.
     */
    override fun showFeedbackNotification(feedback: FeedbackNotification) {
        screenNotificator.show(
            activity = this,
            notification = ScreenNotification(
                message = feedback.text,
                duration = ScreenNotification.Duration.LONG,
                anchorView = binding.applyButton,
                type = feedback.type
            )
        )
    }

    /**
     * The result is returned under "offer_result". A caller that started this screen with a
     * request code, as openOffer does with 1225, receives it in its own onActivityResult.
     */
    override fun closeScreen(resultData: OfferDetailResultParams) {
        val intent = Intent().putExtra("offer_result", resultData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showAppliedFeedback() {
        screenNotificator.show(
            activity = this,
            notification = ScreenNotification(
                message = getString(R.string.offer_applied_feedback),
                type = ScreenNotification.Type.SUCCESS
            )
        )
    }

    /**
     * The presenter gets the same ExternalUrl step back only if the user continues in the bottom
     * sheet. Dismissing it calls nothing.
     */
    override fun showExternalApplicationDialog(applyNextStep: OfferApplyNextStep.ExternalUrl) {
        ExternalApplyInfoBottomSheetFragment().apply {
            listener = object : ExternalApplyInfoBottomSheetFragment.OnExternalApplyInfoListener {
                override fun onExternalApplyContinue() {
                    presenter.onExternalApplyAccepted(applyNextStep)
                }
            }
        }.show(supportFragmentManager, ExternalApplyInfoBottomSheetFragment::class.java.simpleName)
    }

    override fun openBrowserUrl(url: String) {
        browserLauncher.launch(url)
    }

    /**
     * Uses request code 1122, which onActivityResult maps to presenter.onLoginSuccess, the same
     * route openLogin uses.
     */
    override fun openLoginScreenForApply() {
        val intent = loginIntentFactory.buildIntentFromOffer(this)
        startActivityForResult(intent, 1122)
    }

    override fun showAcceptGDPRDialog(
        id: String,
        company: String,
        hiddenProfile: Boolean,
        epreselec: Boolean,
        consentName: String
    ) {
        // Arguments are passed in the builder's parameter order: id, company, epreselec,
        // hiddenProfile, consentName.
        val content = buildGDPRText(id, company, epreselec, hiddenProfile, consentName)
        DialogFactory.create(this)
            .setMessage(content)
            .setPositiveButton(R.string.global_accept) { _, _ ->
                presenter.onGDPRLegalConsentAccepted()
            }
            .setNegativeButton(R.string.global_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
            .findViewById<TextView>(android.R.id.message)?.apply {
                // Needed so the clickable span inside the message reacts to taps. The TextView is
                // looked up only after show(), once the dialog's views exist.
                movementMethod = LinkMovementMethod.getInstance()
            }
    }

    private fun buildGDPRText(
        consentParams: String,
        company: String,
        isEpreselec: Boolean,
        isHiddenProfile: Boolean,
        consentName: String
    ): CharSequence {
        // pushSpan/popSpan limit the clickable span to the confirmation text alone; the legal
        // prefix and the separating space stay plain.
        return TrussSpannableStringBuilder()
            .append(buildGDPRLegalText(company, isEpreselec, isHiddenProfile))
            .append(" ")
            .pushSpan(createClickableSpan(consentParams, consentName))
            .append(getString(R.string.gdpr_apply_legal_confirmation_span))
            .popSpan()
            .build()
    }

    /**
     * The blind prefix is used only when both flags are true. For example, epreselec = true with
     * hiddenProfile = false still yields the prefix that names the company.
     */
    private fun buildGDPRLegalText(
        company: String,
        isEpreselec: Boolean,
        isHiddenProfile: Boolean
    ) = if (isEpreselec && isHiddenProfile) {
        Phrase.from(this, R.string.gdpr_apply_legal_blind_confirmation_prefix).format()
    } else {
        Phrase.from(this, R.string.gdpr_apply_legal_confirmation_prefix)
            .put("company", company).format()
    }

    /**
     * Tapping the link asks the presenter for the external consent flow with the same consent id
     * and name. That flow can end in openGDPRScreen and offerConsentLauncher.
     */
    private fun createClickableSpan(consentParams: String, consentName: String) =
        object : CustomClickableSpan(this@OfferDetailLegacyActivity) {
            override fun onClick(view: View) {
                presenter.onExternalGDPRRequested(consentParams, consentName)
            }
        }

    override fun openGDPRScreen(id: String, consentName: String) {
        offerConsentLauncher.launch(OfferConsentParams(id, consentName))
    }

    override fun showVerifyEmailNotification() {
        val message = getString(R.string.in_app_notifications_validate_email_text)
        // The action is a pair of label and callback; the callback asks the presenter to resend
        // the verification email.
        val button = getString(R.string.in_app_notifications_validate_email_button) to {
            presenter.onVerifyEmailResendClicked()
        }
        screenNotificator.show(
            this,
            ScreenNotification(
                message = message,
                anchorView = binding.applyButton,
                action = button
            )
        )
    }

    override fun openSignUpValidationScreen(resendEmail: Boolean) {
        val intent = intentFactory.signUpValidation.buildIntent(this, resendEmail, false)
        startActivity(intent)
    }

    /**
     * Only the positive button runs onAccepted. Cancel has no listener, so it just closes the
     * dialog.
     */
    override fun showFullCVNeeded(onAccepted: () -> Unit) {
        DialogFactory.create(this)
            .setTitle(R.string.offer_detail_incomplete_cv_dialog_title)
            .setMessage(R.string.offer_detail_incomplete_cv_dialog_message)
            .setPositiveButton(R.string.offer_detail_incomplete_cv_dialog_positive_cta) { _, _ ->
                onAccepted()
            }
            .setNegativeButton(R.string.global_cancel, null)
            .show()
    }

    /**
     * Segmentation is updated first, so the ad composable and its container are shown only after
     * that call completes inside advertisingScope.
     */
    override fun showFooterAd(dataLayer: Map<String, String>) {
        advertisingScope.launch {
            advertisingProvider.updateSegmentation(dataLayer)
            binding.composeView.setZaltafenContent {
                PrestitialScreenAd()
            }
            binding.offerAdvertising.show()
        }
    }

    private fun setupOfferRecommendationsAdapter() {

        binding.recommendationsList.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = OffersSimpleAdapter().apply {
                val onClick: (OfferItemUiModel) -> Unit = { presenter.onRecommendationClicked(it) }
                onOfferClick = onClick

                val onFavoriteClick: (String) -> Unit = { presenter.onFavoriteRecommendationOfferClicked(it) }
                this.onFavoriteClick = onFavoriteClick
            }
        }

        binding.recommendationsTitleSeparator.show()

        // Impressions are collected for this activity's lifecycle, but only forwarded once
        // recommendationsShown is true.
        binding.recommendationsList.trackImpressions(
            lifecycleOwner = this
        ) { impressions ->
            if (recommendationsShown) {
                presenter.onRecommendationsImpressionsCollected(impressions)
            }
        }
    }

    /**
     * Scroll handling is set up only when there are recommendations, because its anchor is the
     * recommendations block.
     */
    override fun showRecommendations(offerRecommendations: OfferRecommendations) {
        setupRecommendationsScroll()

        binding.recommendationsContent.show()
        binding.recommendationsTitle.setText(offerRecommendations.title)

        // This cast relies on the adapter set in setupOfferRecommendationsAdapter during onCreate.
        val adapter = binding.recommendationsList.adapter as OffersSimpleAdapter
        adapter.setItems(offerRecommendations.items)
    }

    private fun setupRecommendationsScroll() {
        // On every global layout pass, a new scroll behaviour is built and set.
        // setOnScrollChangeListener keeps only the latest, so the anchor position is re-read after
        // each layout.
        binding.offerScrollContent.viewTreeObserver.addOnGlobalLayoutListener {
            val onScrolledUpCallback = {
                animateShowApplyButtonIfNeeded()
            }
            val onScrolledDownCallback = {
                recommendationsShown = true
                animateHideApplyButtonIfNeeded()
            }
            // Scrolling back up shows the apply button. Scrolling down past the anchor hides it
            // and marks recommendations as shown for impression tracking.
            val scrollBehavior = OfferApplyScrollBehavior(
                anchor = binding.recommendationsContent,
                showButton = onScrolledUpCallback,
                hideButton = onScrolledDownCallback
            )
            binding.offerScrollContent.setOnScrollChangeListener(scrollBehavior)
        }
    }

    /**
     * Shared by both slide animations: 250 ms with acceleration, applied to the apply-button
     * container.
     */
    private fun configureApplyButtonAnimation(): ViewPropertyAnimator {
        return binding.applyButtonContainer.animate()
            .setInterpolator(AccelerateInterpolator())
            .setDuration(250L)
            .testable()
    }

    override fun openCvScreen() {
        cvLauncher.launch()
    }

    override fun openApplyScreen(
        offerId: String,
        offerTitle: String,
        referer: OfferReferer?,
        recommender: String?,
        category: String?,
        subCategory: String?,
        hasPersonalCvModule: Boolean,
    ) {
        // Only offerId, offerTitle, referer, recommender and hasPersonalCvModule reach the intent.
        // Request code 1124 returns to presenter.onOfferApplied on RESULT_OK.
        val intent = intentFactory.offerApply.buildIntent(
            this, offerId, offerTitle, referer, recommender, hasPersonalCvModule
        )
        startActivityForResult(intent, 1124)
    }

    /**
     * Answers false; actions that need an account use the class's own login routes (openLogin,
     * openLoginScreenForApply, openLoginScreenForFavorite).
     */
    override fun isAuthenticationRequired(): Boolean {
        return false
    }

    /**
     * Request code 1225 makes the child's closeScreen result come back through onActivityResult to
     * onOfferDetailResult. If finish is true, this screen closes immediately.
     */
    override fun openOffer(params: com.zaltafen.offer.navigation.OfferDetailParams, finish: Boolean) {
        startActivityForResult(intentFactory.offerDetail.createIntent(this, params), 1225)
        // Zero resources remove the enter and exit animations for the switch to the next offer.
        overridePendingTransition(0, 0)
        if (finish) finish()
    }

    override fun openHome() {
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
        screenNotificator.show(activity = this, notification = notification)
    }

    override fun showVerifyUnFollowCompany(
        companySdrn: CompanySDRN,
        companyName: String,
        onCanceled: () -> Unit
    ) {
        // Cancel hands control back through onCanceled. Confirm passes the company SDRN to the
        // presenter, which can later call onCompanyUnFollowed.
        DialogFactory
            .create(this)
            .setMessage(getString(R.string.offerdetail_unfollow_verify_body, companyName))
            .setNegativeButton(R.string.offerdetail_unfollow_verify_cancel) { _, _ ->
                onCanceled()
            }
            .setPositiveButton(R.string.offerdetail_unfollow_verify_confirm) { _, _ ->
                presenter.onUnfollowConfirmed(companySdrn)
            }.show()
    }

    override fun showCompanyCard(company: OfferCompanyInfoUiModel) {
        binding.offerCompanyCard.show()
        binding.offerCompany.apply {
            setCompany(company)
            onKnowMoreActionClick = { action -> presenter.onCompanyCardActionClicked(action) }
        }
    }

    override fun onCompanyUnFollowed() {
        binding.offerSummary.setFollowing(false)
    }

    override fun openLogin() {
        startActivityForResult(loginIntentFactory.buildIntentFromOffer(this), 1122)
    }

    /**
     * The offer id travels through the login screen inside a bundle and is read back under the
     * same "offer_favorite_id" key in the 1226 branch of onActivityResult.
     */
    override fun openLoginScreenForFavorite(offerId: String) {
        val resultMap = bundleOf("offer_favorite_id" to offerId)
        val loginIntent = loginIntentFactory.buildIntentFromOffer(
            context = this,
            params = resultMap
        )
        startActivityForResult(loginIntent, 1226)
    }

    override fun enableFollowCompany() {
        binding.offerSummary.onFollowClick = {
            presenter.onFollowCompanyClicked()
        }
    }

    /**
     * A no-op lambda rather than removing the handler; taps are swallowed until
     * enableFollowCompany or showFollowCompany restores the presenter call.
     */
    override fun disableFollowCompany() {
        binding.offerSummary.onFollowClick = {}
    }

    override fun showFavoriteError() {
        screenNotificator.show(
            activity = this,
            notification = ScreenNotification(getString(R.string.favorite_error))
        )
    }

    override fun notifyApplyNotAvailableStatus() {
        screenNotificator.show(
            activity = this,
            notification = ScreenNotification(
                message = getString(R.string.offer_detail_apply_not_available_notification),
                bottomMarginRes = R.dimen.snackbar_notification_bottom_margin
            )
        )
    }

    override fun openReportScreen(offerId: String, newBOId: String) {
        reportOfferNavigationDelegate.navigateToReportOffer(offerId, newBOId)
    }

    internal fun onReportOfferResult(reportOfferResponse: ReportOfferResponse) {
        presenter.onOfferReported(reportOfferResponse)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first matching branch wins. Results other than RESULT_OK are ignored, and the 1225
        // and 1226 branches also require a non-null data intent.
        when {
            requestCode == 1122 && resultCode == Activity.RESULT_OK -> {
                presenter.onLoginSuccess()
            }
            requestCode == 1124 && resultCode == Activity.RESULT_OK -> {
                presenter.onOfferApplied()
            }
            requestCode == 1225 && resultCode == Activity.RESULT_OK && data != null -> {
                val result = intentFactory.offerDetail.parseResult(data).toUiModelParams()
                presenter.onOfferDetailResult(result)
            }
            // If the returned bundle lacks the offer id, getString yields null and nothing is
            // reported to the presenter.
            requestCode == 1226 && resultCode == Activity.RESULT_OK && data != null -> {
                val result = loginIntentFactory.parseResult(data)
                    .getString("offer_favorite_id")
                result?.let {
                    presenter.onLoginFromFavoriteSuccess(offerId = it)
                }
            }
        }
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy, so pending ad work stops while the views
        // still exist.
        advertisingScope.cancel()
        super.onDestroy()
    }
}
