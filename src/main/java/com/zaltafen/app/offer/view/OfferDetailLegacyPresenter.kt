/*
 * Drives a job offer detail screen in an MVP setup: it shows a loading state built from the launch
 * params, loads the offer, maps it to a UI model and pushes the offer, apply button, follow
 * button, rating, company card, ad, menu, match and recommendations to the view. It keeps mutable
 * state (the domain model, the UI model, the company rating, a pending GDPR step and the
 * recommendation list), and user actions change copies of that state and then redraw the affected
 * view parts. Most handlers return early until the offer has loaded, so onInit has to run before
 * they do anything. Applying runs through a next-step decision, and the GDPR step is stored so
 * that accepting consent can run apply again.
 */
package com.zaltafen.app.offer.view

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.followcompany.domain.ObtainFollowCompanyStatusUseCase
import com.zaltafen.app.match.view.model.OfferMatchUiModelMapper
import com.zaltafen.app.offer.domain.ObtainOfferApplyStatusUseCase
import com.zaltafen.app.offer.domain.ObtainOfferDetailLegacyUseCase
import com.zaltafen.app.offer.domain.ObtainOfferRecommendationsUseCase
import com.zaltafen.app.offer.domain.OfferAd
import com.zaltafen.app.offer.domain.OfferApplyNextStep
import com.zaltafen.app.offer.domain.OfferDetailModel
import com.zaltafen.app.offer.view.OfferCompanyInfoUiModel.Action
import com.zaltafen.app.offerdetail.OfferError
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchUiModel
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import com.zaltafen.app.recommendations.view.RecommendationLayout
import com.zaltafen.app.tagging.sealed.getCompanyType
import com.zaltafen.app.tagging.sealed.getJobBoardType
import com.zaltafen.app.tagging.sealed.getRecommenderType
import com.zaltafen.app.tagging.sealed.getTrackingId
import com.zaltafen.apply.domain.NotifyExternalApplicationUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.base.utils.UrlParser
import com.zaltafen.company.domain.FollowCompanyUseCase
import com.zaltafen.company.domain.ObtainCompanyRatingSummaryUseCase
import com.zaltafen.company.domain.UnfollowCompanyUseCase
import com.zaltafen.company.domain.model.CompanyRating
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavourited
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.hym.domain.ObtainHymUseCase
import com.zaltafen.offer.ui.events.ApplicationConsentAcceptClicked
import com.zaltafen.offer.ui.events.ApplicationExternalClicked
import com.zaltafen.offer.ui.events.DetailLoaded
import com.zaltafen.offer.ui.events.DetailRecommendationsLoaded
import com.zaltafen.offer.ui.events.DetailViewed
import com.zaltafen.offer.ui.events.HowYouMatchLoaded
import com.zaltafen.offer.ui.events.OfferApplyClicked
import com.zaltafen.offer.ui.events.OfferDetailCompanyFollowed
import com.zaltafen.offer.ui.events.OfferDetailCompanyUnfollowed
import com.zaltafen.offer.ui.events.ShareOfferClicked
import com.zaltafen.offer.ui.mapper.OfferCompanyRatingUiMapper
import com.zaltafen.offer.ui.model.CompanyRatingUiModel
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OffersListLegacyItem.OfferItem
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.events.CompanyDetailClicked
import com.zaltafen.offerlist.ui.events.CompanyDetailClicked.ClickType
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse

/**
 * The view goes to BasePresenter and the params object is used for both loading and tracking.
 * Every other dependency is a use case, mapper or helper that the presenter calls directly.
 */
class OfferDetailLegacyPresenter internal constructor(
    view: View,
    private val params: OfferDetailParams,
    private val obtainOfferDetailLegacyUseCase: ObtainOfferDetailLegacyUseCase,
    private val obtainHymUseCase: ObtainHymUseCase,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val obtainOfferApplyStatusUseCase: ObtainOfferApplyStatusUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val followCompanyUseCase: FollowCompanyUseCase,
    private val unFollowCompanyUseCase: UnfollowCompanyUseCase,
    private val obtainFollowCompanyStatusUseCase: ObtainFollowCompanyStatusUseCase,
    private val obtainOfferRecommendationsUseCase: ObtainOfferRecommendationsUseCase,
    private val offerDetailLegacyUiModelMapper: OfferDetailLegacyUiModelMapper,
    private val offerListItemUiModelMapper: OfferListLegacyItemUiModelMapper,
    private val loadRatingUseCase: ObtainCompanyRatingSummaryUseCase,
    private val offerMatchUiModelMapper: OfferMatchUiModelMapper,
    private val offerDetailLegacyParamsMapper: OfferDetailParamsMapper,
    private val ratingValueMapper: OfferCompanyRatingUiMapper,
    private val session: Session,
    private val eventTracker: EventTracker,
    private val urlParser: UrlParser,
    private val stringProvider: StringProvider,
    private val notifyExternalApplicationUseCase: NotifyExternalApplicationUseCase
) : BasePresenter<OfferDetailLegacyPresenter.View, OfferDetailParams>(view) {

    // Domain model of the loaded offer. It stays null until loadOfferData succeeds, and the apply,
    // report and login handlers do nothing while it is null.
    private var offerModel: OfferDetailModel? = null
    // Current UI model, replaced by copies whenever the favorite or follow state changes.
    // buildResultParams reads it when the screen closes.
    private var uiModel: OfferUiModel? = null
    // Set first from the preview rating, if one exists, so that loadCompanyRating can reuse it
    // without fetching again.
    private var companyRating: CompanyRating? = null
    // Kept between showing the GDPR dialog and onGDPRLegalConsentAccepted, which reads its consent
    // name.
    private var applyGdprNextStep: OfferApplyNextStep.RequestGDPR? = null

    // Holds at most layout.offers items after loading. Favorite changes replace the whole list
    // with mapped copies.
    private var recommendations: List<OfferItem>

    init {
        recommendations = emptyList()
    }

    // Shows the loading state before the load starts, so the preview model and the preview rating
    // are on screen, and companyRating is filled, before loadOfferData runs.
    fun onInit() = launch {
        showInitLoadingState(params)
        loadOfferData(params)
    }

    // Runs on every start. The menu follows the current login state, DetailViewed is tracked once
    // per start, and the follow state is fetched again.
    override fun onStart() = launch {
        setupOfferMenu()
        trackOffer(params)
        checkFollowStatus()
    }

    private suspend fun checkFollowStatus() {
        // Returns when no offer is loaded yet or the company cannot be followed; otherwise it
        // needs the company sdrn.
        val sdrn = uiModel?.summary?.company?.takeIf { it.followable }?.sdrn ?: return

        val isFollowing = obtainFollowCompanyStatusUseCase.getIsFollowing(sdrn)
        // Updates the stored model first, so a later follow or unfollow click picks the right
        // path.
        updateFollowStatus(isFollowing)

        view?.showFollowCompany(isFollowing)
    }

    private suspend fun showInitLoadingState(offerDetailParams: OfferDetailParams) {
        // An id-only launch gets an empty loading view, while a launch with a preview model gets a
        // partly filled preview.
        when (offerDetailParams) {
            is OfferDetailParams.WithId -> view?.showEmptyLoading()
            is OfferDetailParams.WithUiModel -> showPreviewLoadingState(offerDetailParams)
        }
    }

    private suspend fun showPreviewLoadingState(offerDetailParams: OfferDetailParams) {
        if (offerDetailParams !is OfferDetailParams.WithUiModel) return

        val preview = offerDetailParams.offerPreview
        val uiModel = offerDetailLegacyUiModelMapper.mapPreview(preview)

        view?.showPreviewLoading(uiModel)
        // The preview rating is stored so the full load can skip the rating request. The true flag
        // marks it as preview data for showRating.
        companyRating = preview.rating?.toDomain()
        onCompanyRatingLoaded(companyRating, true)
    }

    private fun trackOffer(offerDetailParams: OfferDetailParams) {
        // Only a preview launch carries the normalized search flag; an id-only launch always
        // reports false.
        val isNormalizedSearch =
            (offerDetailParams as? OfferDetailParams.WithUiModel)?.comesFromNormalizedSearch
                ?: false
        eventTracker.track(
            DetailViewed(
                offerDetailParams.offerId,
                offerDetailParams.referer,
                offerDetailParams.recommender,
                isNormalizedSearch
            )
        )
    }

    private suspend fun loadOfferData(offerDetailParams: OfferDetailParams) {
        val offerId = offerDetailParams.offerId
        val searchId = offerDetailParams.searchId
        val referer = offerDetailParams.referer
        val recommender = offerDetailParams.recommender

        val result = obtainOfferDetailLegacyUseCase.loadOffer(offerId, searchId, referer, recommender)

        // NotFound shows the empty state, Unknown throws the wrapped exception out of the
        // coroutine, and success continues the load chain.
        when (result) {
            is Either.Left -> when (val error = result.left) {
                OfferError.NotFound -> view?.showEmptyState()
                is OfferError.Unknown -> throw error.e
            }
            is Either.Right -> onOfferLoaded(result.right)
        }
    }

    private suspend fun onOfferLoaded(offerDetailModel: OfferDetailModel) {
        offerModel = offerDetailModel
        // The mapped model is shown first, and the later steps all read this stored uiModel.
        uiModel = offerDetailLegacyUiModelMapper.map(offerDetailModel)
        view?.showOffer(uiModel!!)
        setupApplyButtonStatus(uiModel!!)
        setupFollowStatus(uiModel!!)

        val companyId = uiModel!!.summary.company.id
        // This has to come before trackOfferLoaded and loadCompanyCardInfo, because both read
        // companyRating.
        loadCompanyRating(companyId)
        trackOfferLoaded()
        loadCompanyCardInfo(companyRating)
        checkOfferAd(offerDetailModel.ad)
        // Called again because the menu needs uiModel, which may have been null when onStart ran.
        setupOfferMenu()
        loadOfferMatch(offerDetailModel.id)
        loadOfferRecommendations(offerDetailModel)
    }

    private suspend fun loadOfferRecommendations(offerModel: OfferDetailModel) {
        val layout = RecommendationLayout.VERTICAL
        // The recommendations are fetched for the OfferDetail zone and cut down to the number of
        // offers the vertical layout holds.
        val recommended = obtainOfferRecommendationsUseCase.obtain(offerModel.offer, RecommendedOffersZone.OfferDetail)
        recommendations = recommended.take(layout.offers)

        val offerId = offerModel.id
        val recommendationsCount = recommendations.size
        // Distinct non-null recommenders. For example, items with recommenders a, null and a give
        // the set {a}.
        val recommenders = recommendations
            .mapNotNull { it.recommender }
            .toSet()
        // Tracked even when the list is empty, in which case the count is zero and the set is
        // empty.
        eventTracker.track(DetailRecommendationsLoaded(offerId, recommendationsCount, recommenders))

        if (recommendations.isNotEmpty()) showOfferRecommendations()
    }

    // Rebuilds the whole section from the stored list, so every favorite change calls this after
    // replacing the list.
    internal fun showOfferRecommendations() {
        val recommendations = mapOfferDetailRecommendations(this.recommendations)
        view?.showRecommendations(recommendations)
    }

    private fun checkOfferAd(ad: OfferAd?) {
        // Offers without an ad show no footer. When an ad exists, its keywords are passed to the
        // view.
        ad ?: return
        view?.showFooterAd(ad.keywords)
    }

    private suspend fun loadCompanyCardInfo(companyRating: CompanyRating?) {
        // The card is skipped when there is no UI model or when the company is a micro site.
        val company = uiModel?.summary?.company ?: return
        if (company.isMicroSite) return

        val companyCard =
            offerDetailLegacyUiModelMapper.mapCompanyCard(offerModel!!, companyRating)
        view?.showCompanyCard(companyCard)
    }

    private fun setupApplyButtonStatus(offerUiModel: OfferUiModel) {
        // The button is disabled when the offer is applied, archived or inactive. The "not
        // available" notice appears only for archived or inactive offers, so an applied but active
        // offer is disabled without any notice.
        if (offerUiModel.isApplied || offerUiModel.isArchived || offerUiModel.isActive.not()) {
            view?.disableApplyButton()
            if (offerUiModel.isArchived || offerUiModel.isActive.not()) view?.notifyApplyNotAvailableStatus()
        } else {
            view?.enableApplyButton()
        }
    }

    private suspend fun loadCompanyRating(company: CompanyId) {
        // The preview rating wins when there is one, so the summary is fetched only when no rating
        // is stored. A null result is stored as null and hides the rating.
        val rating = companyRating ?: loadRatingUseCase.loadSummary(company)
        companyRating = rating
        onCompanyRatingLoaded(companyRating, false)
    }

    private fun trackOfferLoaded() = uiModel?.let {
        val offerId = it.id
        val companyId = it.summary.company.id
        val headerIsImage = it.header is OfferHeader.Image
        // Sends the company id code, the rating or null, and whether the header is an image.
        eventTracker.track(DetailLoaded(offerId, companyId.code, companyRating?.rating, headerIsImage))
    }

    // The preview flag reaches showRating as its loading argument: true from the preview path and
    // false after the full load.
    private suspend fun onCompanyRatingLoaded(companyRating: CompanyRating?, preview: Boolean) {
        if (companyRating != null) {
            val ratingUiModel = ratingValueMapper.mapCompanyRating(companyRating)
            view?.showRating(ratingUiModel, preview)
        } else {
            view?.hideRating()
        }
    }

    private fun setupFollowStatus(offerUiModel: OfferUiModel) {
        // Shows the follow state carried by the loaded model. checkFollowStatus refreshes it on
        // each start.
        if (isCompanyFollowable(offerUiModel)) {
            view?.showFollowCompany(offerUiModel.summary.company.following)
        } else {
            view?.hideFollowCompany()
        }
    }

    private fun isCompanyFollowable(offerUiModel: OfferUiModel) = offerUiModel.summary.company.followable

    // Does nothing until uiModel exists. The favorite entry is shown only for a logged-in session.
    private fun setupOfferMenu() = uiModel?.let {
        if (session.isLoggedIn()) {
            view?.showLoggedMenu()
            view?.showFavoriteMenu(it.isFavorite)
        } else {
            view?.showUnLoggedMenu()
        }
    }

    // Loads with params.offerId, not the loaded model's id.
    fun updateOfferMatch() = launch {
        loadOfferMatch(params.offerId)
    }

    private suspend fun loadOfferMatch(offerId: String) {
        // Logged-out users never get the match section.
        if (!session.isLoggedIn()) return
        // Hidden before the request, so an older result is not on screen while this one loads. A
        // failure leaves it hidden.
        view?.hideOfferMatch()

        when (val result = obtainHymUseCase.obtain(offerId)) {
            is Either.Left -> {
                view?.hideOfferMatch()
            }
            is Either.Right -> {
                eventTracker.track(HowYouMatchLoaded(result.right))
                view?.showOfferMatch(offerMatchUiModelMapper.toOfferDetailMatchUiModel(result.right))
            }
        }
    }

    // The name and the logo both track their own click type, then open the company info tab with
    // the transition enabled.
    fun onCompanyNameClicked() {
        eventTracker.track(CompanyDetailClicked(ClickType.NAME, PageType.DETAIL))
        onCompanyDescriptionClicked(destination = CompanyTabDestination.INFO)
    }

    fun onCompanyLogoClicked() {
        eventTracker.track(CompanyDetailClicked(ClickType.LOGO, PageType.DETAIL))
        onCompanyDescriptionClicked(destination = CompanyTabDestination.INFO)
    }

    fun onCompanyCardActionClicked(action: Action) {
        // The tracked click type depends only on the action and is sent even when no offer is
        // loaded.
        val clickType = when (action) {
            Action.DESCRIPTION -> ClickType.MORE_DETAIL
            Action.REVIEWS -> ClickType.MORE_DETAIL_RATING
        }
        eventTracker.track(CompanyDetailClicked(clickType, PageType.DETAIL))

        val model = uiModel ?: return
        val destination = when (action) {
            Action.DESCRIPTION -> CompanyTabDestination.INFO
            Action.REVIEWS -> CompanyTabDestination.REVIEWS
        }
        // Card actions open the company screen without a transition.
        openCompany(model, destination, false)
    }

    private fun onCompanyDescriptionClicked(
        enableTransition: Boolean = true,
        destination: CompanyTabDestination
    ) {
        val uiModel = uiModel ?: return

        // For a micro site the id is parsed from the company url, and a null url or a failed parse
        // gives null. Other companies use their own id.
        val companyId = if (uiModel.summary.company.isMicroSite) {
            uiModel.summary.company.url?.let { urlParser.getCompanyId(it) }
        } else {
            uiModel.summary.company.id
        }

        when {
            // A resolved id only picks the in-app route; openCompany still passes
            // summary.company.id. With no id, the raw url opens, or nothing happens when the url
            // is null.
            companyId != null -> openCompany(uiModel, destination, enableTransition)
            else -> uiModel.summary.company.url?.let { view?.openCompanyUrl(it) }
        }
    }

    fun onCompanyRatingClicked() {
        eventTracker.track(CompanyDetailClicked(ClickType.RATING, PageType.DETAIL))
        onCompanyDescriptionClicked(destination = CompanyTabDestination.REVIEWS)
    }

    private fun openCompany(
        uiModel: OfferUiModel,
        destination: CompanyTabDestination,
        enableTransition: Boolean
    ) {
        view?.openCompany(
            uiModel.summary.company.id,
            uiModel.summary.company.sdrn,
            uiModel.summary.company.logo,
            destination,
            enableTransition
        )
    }

    fun onShareOfferClicked() = launch {
        eventTracker.track(ShareOfferClicked())

        // The share click is tracked before the model check, so it counts even when nothing is
        // shared.
        val model = uiModel ?: return@launch
        val shareModel = offerDetailLegacyUiModelMapper.mapShareModel(model)
        view?.openShareOfferSelector(shareModel)
    }

    fun onChangeFavoriteClicked() = launch {
        val uiModel = uiModel ?: return@launch

        if (session.isLoggedIn()) {
            // Flips the favorite state of the main offer and updates the menu right away.
            setOfferFavoriteStatus(uiModel.id, !uiModel.isFavorite, true)
        } else {
            // The offer id travels to login so that onLoginFromFavoriteSuccess can favorite the
            // same offer.
            view?.openLoginScreenForFavorite(uiModel.id)
        }
    }

    fun onFavoriteRecommendationOfferClicked(offerId: String) = launch {
        if (!session.isLoggedIn()) {
            view?.openLoginScreenForFavorite(offerId)
            return@launch
        }
        // Only the item with a matching id is toggled, and only when the request succeeds. The
        // main offer's menu is left alone because updateStatus is false.
        recommendations = recommendations.map {
            if (it.id == offerId) {
                val success = setOfferFavoriteStatus(it.id, !it.isFavorite, false)
                if (success) it.copy(isFavorite = !it.isFavorite) else it
            } else {
                it
            }
        }
        showOfferRecommendations()
    }

    private suspend fun setOfferFavoriteStatus(
        offerId: String,
        isFavorite: Boolean,
        updateStatus: Boolean
    ): Boolean {
        // Optimistic update: the menu and uiModel change before the request, and a
        // FavoriteStateChangeException undoes them. Other exceptions are not caught here.
        if (updateStatus) updateFavoriteStatusAs(isFavorite)
        return try {
            if (isFavorite) {
                setOfferAsFavoriteUseCase.setOfferAsFavorite(offerId)
                eventTracker.track(AdFavourited())
            } else {
                setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
                eventTracker.track(AdUnfavourited())
            }

            // true tells the callers they can commit the change to their own list.
            true
        } catch (error: FavoriteStateChangeException) {
            if (updateStatus) updateFavoriteStatusAs(!isFavorite)
            view?.showFavoriteError()
            false
        }
    }

    private fun updateFavoriteStatusAs(favoriteStatus: Boolean) {
        val uiModel = uiModel ?: return
        view?.showFavoriteMenu(favoriteStatus)
        // Keeps uiModel in sync, so buildResultParams reports the favorite state the user last
        // saw.
        this.uiModel = uiModel.copy(isFavorite = favoriteStatus)
    }

    fun onReportOfferClicked(){
        // The handler needs a loaded offer before it can open the report screen.
        val uiModel = uiModel ?: return
        view?.openReportScreen(uiModel.id, offerModel?.offer?.newBOId!!)
    }

    fun onOfferReported(response: ReportOfferResponse?) = launch {
        // The mapper decides the message for each response, and a null from it means no
        // notification.
        val notification = offerDetailLegacyUiModelMapper.mapReportStatusFeedback(response) ?: return@launch
        view?.showFeedbackNotification(notification)
    }

    fun onViewOfferMatchClick() {
        val offerId = uiModel?.id ?: return

        view?.navigateToOfferMatchScreen(offerId)
    }

    fun onBackPressed() {
        val params = buildResultParams()
        view?.closeScreen(params)
    }

    private fun buildResultParams(): OfferDetailResultParams {
        // With no loaded offer, the result carries no favorite data.
        val uiModel = uiModel ?: return OfferDetailResultParams()
        return OfferDetailResultParams(favoriteId = uiModel.id, isFavorite = uiModel.isFavorite)
    }

    fun onApplyClicked() = launch {
        val model = offerModel ?: return@launch

        // The next step depends on the referer and on the current offerModel, whose consent flag
        // may have been cleared by onGDPRLegalConsentAccepted.
        when (val nextStep = obtainOfferApplyStatusUseCase.obtainApplyStep(params.referer, model)) {
            is OfferApplyNextStep.ExternalUrl -> onApplyExternalUrlRequest(nextStep)
            OfferApplyNextStep.Login -> onApplyRequestLogin()
            is OfferApplyNextStep.RequestGDPR -> onApplyRequestGDPR(nextStep)
            OfferApplyNextStep.VerifyEmail -> onApplyVerifyEmailRequest()
            OfferApplyNextStep.FullCvNeeded -> onFullCvRequest()
            is OfferApplyNextStep.OpenApply -> openApplyScreen(nextStep)
        }
    }

    private fun onApplyExternalUrlRequest(applyNextStep: OfferApplyNextStep.ExternalUrl) {
        eventTracker.track(ApplicationExternalClicked())
        view?.showExternalApplicationDialog(applyNextStep)
    }

    // The application is reported to the use case first, and only then does the browser open the
    // external url.
    fun onExternalApplyAccepted(applyNextStep: OfferApplyNextStep.ExternalUrl) = launch {
        notifyExternalApplicationUseCase.notifyExternalApply(applyNextStep.id)
        view?.openBrowserUrl(applyNextStep.url)
    }

    private fun onApplyRequestLogin() {
        view?.openLoginScreenForApply()
    }

    private fun onApplyRequestGDPR(applyNextStep: OfferApplyNextStep.RequestGDPR) {
        // Stored so that consent acceptance can read the consent name later.
        applyGdprNextStep = applyNextStep
        view?.showAcceptGDPRDialog(
            applyNextStep.id,
            applyNextStep.company,
            applyNextStep.hiddenProfile,
            applyNextStep.epreselec,
            applyNextStep.consentsName
        )
    }

    fun onExternalGDPRRequested(id: String, consentName: String) {
        view?.openGDPRScreen(id, consentName)
    }

    private fun onApplyVerifyEmailRequest() {
        view?.showVerifyEmailNotification()
    }

    private fun onFullCvRequest() {
        // The CV screen opens only if the user accepts the dialog.
        view?.showFullCVNeeded {
            view?.openCvScreen()
        }
    }

    private fun openApplyScreen(applyNextStep: OfferApplyNextStep.OpenApply) {
        eventTracker.track(OfferApplyClicked())
        // Passes the offer data from the next step straight through to the apply screen.
        view?.openApplyScreen(applyNextStep.id, applyNextStep.title, applyNextStep.referer, applyNextStep.recommender, applyNextStep.category, applyNextStep.subCategory, applyNextStep.hasPersonalCvModule)
    }

    fun onGDPRLegalConsentAccepted() = launch {
        eventTracker.track(ApplicationConsentAcceptClicked())

        // The click is tracked before this check, so it is recorded even without a pending GDPR
        // step.
        val applyGdprNextStep = applyGdprNextStep ?: return@launch
        val consent = Consent(applyGdprNextStep.consentsName, true)

        // A failed update does nothing. A successful one clears the consent flag on the model and
        // runs apply again, so the next step is worked out from the updated model.
        when (updateConsentUseCase.updateConsent(consent, null)) {
            is Either.Left -> Unit
            is Either.Right -> {
                offerModel = offerModel?.copy(shouldRequestConstents = false)
                onApplyClicked()
            }
        }
    }

    fun onVerifyEmailResendClicked() {
        view?.openSignUpValidationScreen(true)
    }

    fun onLoginSuccess() = launch {
        val offer = offerModel ?: return@launch
        // The preview rating from the launch params is reused, if any, so the reopened offer keeps
        // it. finish true replaces the current screen.
        val preview = (params as? OfferDetailParams.WithUiModel)?.offerPreview
        val rating = preview?.rating?.toDomain()
        val uiModel = offerDetailLegacyUiModelMapper.mapToPreview(offer, rating)
        view?.openOffer(uiModel.toNavigationParams(), finish = true)
    }

    fun onOfferApplied() {
        // The applied id comes from the launch params, and the favorite data from the current
        // uiModel.
        val params = buildResultParams().copy(appliedOfferId = this.params.offerId)
        view?.closeScreen(params)
    }

    fun onFollowCompanyClicked() = launch {
        val model = this@OfferDetailLegacyPresenter.uiModel ?: return@launch
        when {
            // Logged-out users are sent to login, and the button stays untouched.
            session.isLoggedIn().not() -> view?.openLogin()
            else -> {
                // The button is disabled while the request or the confirmation dialog is pending.
                // It is enabled again after a follow request ends, an unfollow, or a cancelled
                // dialog.
                view?.disableFollowCompany()
                // The stored following flag picks the path: already following asks for
                // confirmation, otherwise it follows right away.
                if (model.summary.company.following) verifyUnFollowCompany(model) else followCompany(model)
            }
        }
    }

    private suspend fun followCompany(model: OfferUiModel) {
        val company = model.summary.company
        when (val result = followCompanyUseCase.followCompany(company.sdrn)) {
            is Either.Left -> {
                view?.showGenericError()
                view?.enableFollowCompany()
            }
            is Either.Right -> {
                // The tracked fields come from the follow result, not from the UI model.
                eventTracker.track(
                    OfferDetailCompanyFollowed(
                        result.right.companyId,
                        result.right.companyName,
                        result.right.profileType,
                        result.right.companyUrl
                    )
                )
                // The local flag flips only after success, so the next click takes the unfollow
                // path.
                updateFollowStatus(true)
                view?.onCompanyFollowed()
                view?.enableFollowCompany()
            }
        }
    }

    private fun verifyUnFollowCompany(model: OfferUiModel) {
        // Confirming goes through onUnfollowConfirmed, and cancelling only re-enables the button.
        view?.showVerifyUnFollowCompany(model.summary.company.sdrn, model.summary.company.name) {
            view?.enableFollowCompany()
        }
    }

    fun onUnfollowConfirmed(sdrn: CompanySDRN) = launch {
        // Once unfollowCompany returns, the unfollow is tracked, the local flag is cleared and the
        // button is enabled again.
        unFollowCompanyUseCase.unfollowCompany(sdrn)
        eventTracker.track(OfferDetailCompanyUnfollowed())
        updateFollowStatus(false)
        view?.onCompanyUnFollowed()
        view?.enableFollowCompany()
    }

    private fun updateFollowStatus(following: Boolean) {
        val offer = uiModel ?: return
        val summary = offer.summary
        val updatedCompany = summary.company.copy(following = following)
        // Rebuilds the nested immutable models so that only the company's following flag changes.
        // It does nothing without a uiModel.
        uiModel = offer.copy(summary = summary.copy(company = updatedCompany))
    }

    fun onEmptyStateButtonClicked() {
        view?.openHome()
    }

    fun onRecommendationClicked(offer: OfferItemUiModel) = launch {
        if (recommendations.isEmpty()) return@launch

        // Matches the clicked UI item to the stored domain item by id, and does nothing when no id
        // matches.
        val model = recommendations.firstOrNull { it.id == offer.id } ?: return@launch
        val params = offerDetailLegacyParamsMapper.toDetailParams(model)
        view?.openOffer(params, finish = false)
    }

    fun onRecommendationsImpressionsCollected(impressions: List<ItemImpression<OfferItemUiModel>>) {
        // Builds one Impression per collected item with list type DETAIL and the referer zone, if
        // there is one. All of them are sent in a single event.
        val parsed = impressions.map {
            AdImpressionCollected.Impression(
                it.transformedPosition,
                it.item.getTrackingId(),
                ListType.DETAIL,
                it.item.getJobBoardType(),
                it.item.getCompanyType(),
                it.item.getRecommenderType(),
                it.item.referer?.zone
            )
        }
        eventTracker.track(AdImpressionCollected(parsed))
    }

    fun onOfferDetailResult(result: OfferDetailResultParams) {
        launch {
            // Keeps the favorite state of the recommendations in sync with the closed detail
            recommendations = recommendations.map {
                when (it.id) {
                    result.favoriteId -> it.copy(isFavorite = result.isFavorite)
                    else -> it
                }
            }
            showOfferRecommendations()
        }
    }

    fun onLoginFromFavoriteSuccess(offerId: String) = launch {
        // Stops only when there are no recommendations and the id is not the main offer. With
        // recommendations present it goes on even if none of them match.
        if (recommendations.isEmpty() && uiModel?.id != offerId) return@launch
        view?.showLoggedMenu()

        val isMainOffer = uiModel?.id == offerId
        // This always sets the favorite, never toggles it. For the main offer the menu and uiModel
        // also change; for a recommendation only the list does, and only after success.
        val success = setOfferFavoriteStatus(offerId, true, isMainOffer)
        if (success && isMainOffer.not()) {
            recommendations = recommendations.map {
                when (it.id) {
                    offerId -> it.copy(isFavorite = true)
                    else -> it
                }
            }
            showOfferRecommendations()
        }
    }

    fun mapOfferDetailRecommendations(recommendations: List<OfferItem>): OfferRecommendations {
        // The mapper gets true for every item except the last. Three items give true, true, false.
        val recommendationsUi = recommendations.mapIndexed { index, item ->
            val next = if (index < recommendations.lastIndex) recommendations[index + 1] else null
            offerListItemUiModelMapper.toOfferItemUiModel(item, next != null)
        }
        val recommendationsCount = recommendationsUi.size
        // The plural title uses the count both to pick the form and as its format argument.
        val title = stringProvider.getQuantityString(
            R.plurals.offer_recommendations_title,
            recommendationsCount,
            recommendationsCount
        )
        return OfferRecommendations(title, recommendationsUi)
    }

    fun onOfferDisclaimerClick() {
        // Opens the disclaimer only when the job description has a url.
        uiModel?.jobDescription?.offerDisclaimerUrl?.let { view?.openBrowserUrl(it) }
    }

    // Screen contract the presenter drives. Calls go through a nullable view, so they are skipped
    // when no view is attached.
    interface View : BaseView {
        fun showEmptyState()
        fun showEmptyLoading()
        fun showPreviewLoading(model: OfferPreviewUiModel)
        fun showOffer(uiModel: OfferUiModel)
        fun showOfferMatch(offerMatch: OfferDetailMatchUiModel)
        fun hideOfferMatch()
        fun showFooterAd(dataLayer: Map<String, String>)
        fun enableApplyButton()
        fun disableApplyButton()
        fun showLoggedMenu()
        fun showUnLoggedMenu()
        fun showFavoriteMenu(isFavorite: Boolean)
        fun showFavoriteError()
        /**
         * loading is true for a rating taken from the preview and false after the full load.
         */
        fun showRating(rating: CompanyRatingUiModel, loading: Boolean)
        fun hideRating()
        fun showCompanyCard(company: OfferCompanyInfoUiModel)
        fun openShareOfferSelector(shareModel: ShareModel)
        fun openCompany(
            companyId: CompanyId,
            companySDRN: CompanySDRN,
            logoUrl: String?,
            destination: CompanyTabDestination,
            enableTransition: Boolean
        )
        fun openCompanyUrl(url: String)
        /**
         * Has an empty default body, so implementations can leave it out and the login request
         * then does nothing.
         */
        fun openLoginScreenForFavorite(offerId: String) {}
        fun openBrowserUrl(url: String)
        fun openReportScreen(offerId: String, newBOId: String)
        fun openHome()
        fun showFeedbackNotification(feedback: FeedbackNotification)
        fun showGenericError()
        fun navigateToOfferMatchScreen(offerId: String)
        fun closeScreen(resultData: OfferDetailResultParams)
        fun openLoginScreenForApply()
        fun openSignUpValidationScreen(resendEmail: Boolean)
        fun showExternalApplicationDialog(applyNextStep: OfferApplyNextStep.ExternalUrl)
        fun showAcceptGDPRDialog(id: String, company: String, hiddenProfile: Boolean, epreselec: Boolean, consentName: String)
        fun showVerifyEmailNotification()
        fun openApplyScreen(
            offerId: String,
            offerTitle: String,
            referer: OfferReferer?,
            recommender: String?,
            category: String?,
            subCategory: String?,
            hasPersonalCvModule: Boolean,
        )
        fun openCvScreen()
        fun notifyApplyNotAvailableStatus()
        /**
         * Takes the navigation params type, which differs from the OfferDetailParams this
         * presenter is built with.
         */
        fun openOffer(params: com.zaltafen.offer.navigation.OfferDetailParams, finish: Boolean)
        fun openGDPRScreen(id: String, consentName: String)
        /**
         * The presenter passes a callback that opens the CV screen.
         */
        fun showFullCVNeeded(onAccepted: () -> Unit)
        fun showFollowCompany(isFollowing: Boolean)
        fun hideFollowCompany()
        fun enableFollowCompany()
        fun disableFollowCompany()
        fun onCompanyFollowed()
        fun onCompanyUnFollowed()
        fun showVerifyUnFollowCompany(
            companySdrn: CompanySDRN,
            companyName: String,
            onCanceled: () -> Unit
        )
        fun showAppliedFeedback()
        fun showRecommendations(offerRecommendations: OfferRecommendations)
        fun openLogin()
    }
}
