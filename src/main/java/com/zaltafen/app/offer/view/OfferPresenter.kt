/*
 * Drives the job offer detail screen: it loads one offer for the given params, maps it to ui
 * models and tells View what to show, then handles favorite, follow, apply, report, share, company
 * and recommendation actions. The mutable fields uiModel, offerModel, companyRating,
 * applyGdprNextStep and recommendations hold the screen state; onOfferLoaded fills them and later
 * handlers replace them with updated copies. Most handlers return early while uiModel or
 * offerModel is still null, so onInit's load must finish before they do anything. Applying first
 * asks ObtainOfferApplyStatusUseCase for the next step and routes each step to a View call; a GDPR
 * step is kept so that accepting consent can re-run the apply flow.
 */
package com.zaltafen.app.offer.view

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.followcompany.domain.FollowCompanyUseCase
import com.zaltafen.app.followcompany.domain.ObtainFollowCompanyStatusUseCase
import com.zaltafen.app.followcompany.domain.UnfollowCompanyUseCase
import com.zaltafen.app.match.view.model.OfferMatchUiModelMapper
import com.zaltafen.app.offer.domain.ObtainCompanyRatingSummaryUseCase
import com.zaltafen.app.offer.domain.ObtainOfferApplyStatusUseCase
import com.zaltafen.app.offer.domain.ObtainOfferRecommendationsUseCase
import com.zaltafen.app.offer.domain.ObtainOfferUseCase
import com.zaltafen.app.offer.domain.OfferAd
import com.zaltafen.app.offer.domain.OfferApplyNextStep
import com.zaltafen.app.offer.domain.OfferDetailModel
import com.zaltafen.app.offerdetail.OfferError
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchUiModel
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import com.zaltafen.app.recommendations.view.RecommendationLayout
import com.zaltafen.app.tagging.sealed.ApplicationConsentAcceptClicked
import com.zaltafen.app.tagging.sealed.ApplicationExternalClicked
import com.zaltafen.app.tagging.sealed.CompanyFollowed
import com.zaltafen.app.tagging.sealed.CompanyUnfollowed
import com.zaltafen.app.tagging.sealed.DetailLoaded
import com.zaltafen.app.tagging.sealed.DetailRecommendationsLoaded
import com.zaltafen.app.tagging.sealed.DetailViewed
import com.zaltafen.app.tagging.sealed.HowYouMatchLoaded
import com.zaltafen.app.tagging.sealed.OfferApplyClicked
import com.zaltafen.app.tagging.sealed.ShareOfferClicked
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
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.favourite.domain.FavoriteStateChangeException
import com.zaltafen.favourite.domain.SetOfferAsFavoriteUseCase
import com.zaltafen.favourite.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.favourite.domain.events.AdFavourited
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.hym.domain.ObtainHymUseCase
import com.zaltafen.offer.ui.mapper.OfferCompanyRatingUiMapper
import com.zaltafen.offer.ui.model.CompanyRating
import com.zaltafen.offer.ui.model.CompanyRatingUiModel
import com.zaltafen.offer.ui.model.OfferDetailParams
import com.zaltafen.offer.ui.model.OfferDetailResultParams
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.events.CompanyDetailClicked
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.reportoffer.ui.navigation.ReportOfferResponse

/**
 * Every View call goes through the nullable view property, so the call is skipped when it is null.
 * The view and params are also handed to BasePresenter.
 */
class OfferPresenter internal constructor(
    view: View,
    private val params: OfferDetailParams,
    private val obtainOfferUseCase: ObtainOfferUseCase,
    private val obtainHymUseCase: ObtainHymUseCase,
    private val setOfferAsFavoriteUseCase: SetOfferAsFavoriteUseCase,
    private val setOfferAsNoFavoriteUseCase: SetOfferAsNoFavoriteUseCase,
    private val obtainOfferApplyStatusUseCase: ObtainOfferApplyStatusUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val followCompanyUseCase: FollowCompanyUseCase,
    private val unFollowCompanyUseCase: UnfollowCompanyUseCase,
    private val obtainFollowCompanyStatusUseCase: ObtainFollowCompanyStatusUseCase,
    private val obtainOfferRecommendationsUseCase: ObtainOfferRecommendationsUseCase,
    private val offerUiModelMapper: OfferUiModelMapper,
    private val offerListItemUiModelMapper: OfferListLegacyItemUiModelMapper,
    private val loadRatingUseCase: ObtainCompanyRatingSummaryUseCase,
    private val offerMatchUiModelMapper: OfferMatchUiModelMapper,
    private val offerDetailParamsMapper: OfferDetailParamsMapper,
    private val ratingValueMapper: OfferCompanyRatingUiMapper,
    private val session: Session,
    private val eventTracker: EventTracker,
    private val urlParser: UrlParser,
    private val stringProvider: StringProvider,
    private val notifyExternalApplicationUseCase: NotifyExternalApplicationUseCase
) :
    BasePresenter<OfferPresenter.View, OfferDetailParams>(view) {

    /**
     * Callbacks the presenter uses to render the screen and to navigate. Results come back through
     * the presenter's public on... methods.
     */
    interface View : BaseView {
        fun closeScreen(resultData: OfferDetailResultParams)

        fun showAcceptGDPRDialog(id: String, company: String, hiddenProfile: Boolean, epreselec: Boolean)

        fun navigateToOfferMatchScreen(offerId: String)

        fun openReportScreen(offerId: String, newBOId: String)

        fun showFeedbackNotification(feedback: FeedbackNotification)

        /**
         * Has an empty default body, so an implementation that does not override it ignores the
         * request.
         */
        fun openLoginScreenForFavorite(offerId: String) {}

        fun openCompany(
            companyId: CompanyId,
            companySDRN: CompanySDRN,
            logoUrl: String?,
            destination: CompanyTabDestination,
            enableTransition: Boolean
        )

        fun openCompanyUrl(url: String)

        fun openLoginScreenForApply()

        fun openGDPRScreen(id: String)

        fun openBrowserUrl(url:String)

        fun openApplyScreen(offerId: String, offerTitle: String, referer: OfferReferer?, recommender: String?, category: String?, subCategory: String?, hasPersonalCvModule: Boolean)

        fun openSignUpValidationScreen(resendEmail: Boolean)

        fun openLogin()

        fun openShareOfferSelector(shareModel: ShareModel)

        fun openHome()

        /**
         * Takes the navigation OfferDetailParams type, not the ui-model OfferDetailParams this
         * presenter is built with.
         */
        fun openOffer(params: com.zaltafen.offer.navigation.OfferDetailParams, finish: Boolean)

        fun showFavoriteError()

        fun showFavoriteMenu(isFavorite: Boolean)

        fun showEmptyState()

        fun showEmptyLoading()

        fun showPreviewLoading(preview: OfferPreviewUiModel)

        fun showOffer(uiModel: OfferUiModel)

        fun showExternalApplicationDialog(applyNextStep: OfferApplyNextStep.ExternalUrl)

        fun showVerifyEmailNotification()

        fun showRecommendations(offerRecommendations: OfferRecommendations)

        fun showAppliedFeedback()

        fun showLoggedMenu()

        fun showUnLoggedMenu()

        fun notifyArchivedStatus()

        fun disableApplyButton()

        fun enableApplyButton()

        /**
         * onAccepted is the action to run once the user agrees; onFullCvRequest passes a callback
         * that opens the CV screen.
         */
        fun showFullCVNeeded(onAccepted: () -> Unit)

        fun openCvScreen()

        fun showFooterAd(dataLayer: Map<String, String>)

        fun enableFollowCompany()

        fun disableFollowCompany()

        fun showFollowCompany(isFollowing: Boolean)

        fun hideFollowCompany()

        /**
         * onCanceled lets the presenter re-enable the follow button that onFollowCompanyClicked
         * disabled.
         */
        fun showVerifyUnFollowCompany(companySdrn: CompanySDRN, companyName: String, onCanceled: () -> Unit)

        fun onCompanyFollowed()

        fun onCompanyUnFollowed()

        fun showRating(rating: CompanyRatingUiModel, loading: Boolean)

        fun hideRating()

        fun showCompanyCard(company: OfferCompanyInfoUiModel)

        fun showOfferMatch(offerMatch: OfferDetailMatchUiModel)

        fun hideOfferMatch()
    }

    /**
     * Null until onOfferLoaded maps the loaded offer. Favorite and follow changes replace it with
     * copies rather than mutating it.
     */
    private var uiModel: OfferUiModel? = null

    /**
     * Domain model of the loaded offer. The apply flow, company card, report and login handlers
     * read it.
     */
    private var offerModel: OfferDetailModel? = null

    /**
     * Seeded from the preview in showPreviewLoadingState, so loadCompanyRating only fetches a
     * rating when the preview had none.
     */
    private var companyRating: CompanyRating? = null

    /**
     * Kept after the GDPR dialog is shown so that onGDPRLegalConsentAccepted can read the consent
     * name.
     */
    private var applyGdprNextStep: OfferApplyNextStep.RequestGDPR? = null

    /**
     * At most RecommendationLayout.VERTICAL.offers items. Favorite changes replace it with a new
     * list, and the UI is redrawn from it by showOfferRecommendations.
     */
    internal var recommendations: List<OffersListLegacyItem.OfferItem> = listOf()

    /**
     * setupOfferMenu and checkFollowStatus return early while uiModel is null, so before the first
     * load finishes only DetailViewed is tracked. On later starts they also refresh the menu and
     * the follow state. DetailViewed is tracked on each start.
     */
    override fun onStart() {
        launch {
            setupOfferMenu()
            trackOffer(params)
            checkFollowStatus()
        }
    }

    /**
     * The loading state is shown before the network load, so a preview can appear while the full
     * offer is fetched.
     */
    fun onInit() = launch {
        showInitLoadingState(params)
        loadOfferData(params)
    }

    /**
     * Asks the use case for the current following state, stores it in uiModel and shows it. There
     * is no check when there is no loaded company, when the company is not followable, or when it
     * has no sdrn.
     */
    private suspend fun checkFollowStatus() {
        val company = uiModel?.summary?.company ?: return
        if (!company.followable) return
        val sdrn = company.sdrn ?: return
        val followStatus = obtainFollowCompanyStatusUseCase.getIsFollowing(sdrn)
        updateFollowStatus(followStatus)
        view?.showFollowCompany(followStatus)
    }

    /**
     * A WithId request has nothing to preview, so only an empty loading state is shown. A
     * WithUiModel request shows its preview.
     */
    private suspend fun showInitLoadingState(offerDetailParams: OfferDetailParams) {
        when (offerDetailParams) {
            is OfferDetailParams.WithId -> {
                view?.showEmptyLoading()
            }

            is OfferDetailParams.WithUiModel -> {
                showPreviewLoadingState(offerDetailParams)
            }
        }
    }

    /**
     * Shows the rating with loading true so it appears in a loading style; a null preview rating
     * hides it instead.
     */
    private suspend fun showPreviewLoadingState(offerDetailParams: OfferDetailParams) {
        if (offerDetailParams !is OfferDetailParams.WithUiModel) return

        val uiModel = offerDetailParams.offerPreview
        val preview = offerUiModelMapper.mapPreview(uiModel)
        view?.showPreviewLoading(preview)

        companyRating = uiModel.rating
        onCompanyRatingLoaded(uiModel.rating, loading = true)
    }

    /**
     * searchId and recommender only exist on WithUiModel and are null for WithId. NotFound shows
     * the empty state, Unknown rethrows the wrapped exception, and success goes on to
     * onOfferLoaded.
     */
    private suspend fun loadOfferData(offerDetailParams: OfferDetailParams) {
        val withUiModel = offerDetailParams as? OfferDetailParams.WithUiModel

        val result = obtainOfferUseCase.loadOffer(
            offerId = offerDetailParams.offerId,
            searchId = withUiModel?.searchId,
            referer = offerDetailParams.referer,
            recommender = withUiModel?.recommender
        )
        when (result) {
            is Either.Left -> when (val error = result.left) {
                is OfferError.NotFound -> view?.showEmptyState()
                is OfferError.Unknown -> throw error.e
            }
            is Either.Right -> onOfferLoaded(result.right)
        }
    }

    /**
     * comesFromNormalizedSearch is false for WithId params, because only WithUiModel carries the
     * flag.
     */
    private fun trackOffer(offerDetailParams: OfferDetailParams) {
        val comesFromNormalizedSearch = (offerDetailParams as? OfferDetailParams.WithUiModel)
            ?.comesFromNormalizedSearch
            ?: false
        eventTracker.track(
            DetailViewed(
                adId = offerDetailParams.offerId,
                offerOrigin = offerDetailParams.referer,
                engine = offerDetailParams.recommender,
                comesFromNormalizedSearch = comesFromNormalizedSearch
            )
        )
    }

    /**
     * Both models are stored first because later steps read them: loadCompanyCardInfo dereferences
     * offerModel, and trackOfferLoaded reads uiModel. loadCompanyRating runs before tracking and
     * the company card so both see the final rating. The menu is set up again because onStart may
     * have run while uiModel was null.
     */
    private suspend fun onOfferLoaded(offerDetailModel: OfferDetailModel) {
        offerModel = offerDetailModel
        uiModel = offerUiModelMapper.map(offerDetailModel)
        view?.showOffer(uiModel!!)
        setupApplyButtonStatus(uiModel!!)
        setupFollowStatus(uiModel!!)
        loadCompanyRating(uiModel!!.summary.company.id)
        trackOfferLoaded()
        loadCompanyCardInfo(companyRating)
        checkOfferAd(offerDetailModel.ad)
        setupOfferMenu()
        loadOfferMatch(offerDetailModel.id)
        loadOfferRecommendations(offerDetailModel)
    }

    /**
     * The list is cut to the layout's capacity. With no recommendations nothing is tracked or
     * shown, but the field is still replaced by the empty list.
     */
    private suspend fun loadOfferRecommendations(offerModel: OfferDetailModel) {
        val layout = RecommendationLayout.VERTICAL
        val recommendedOfferIds =
            obtainOfferRecommendationsUseCase.obtain(offerModel.offer, RecommendedOffersZone.OfferDetail)
        recommendations = recommendedOfferIds.take(layout.offers)
        if (recommendations.isNotEmpty()) {
            eventTracker.track(DetailRecommendationsLoaded(offerModel.id, recommendations.size))
            showOfferRecommendations()
        }
    }

    /**
     * The recommendations are redrawn after the map even when no item matched or the favorite call
     * failed.
     */
    fun onFavoriteRecommendationOfferClicked(offerId: String) = launch {
        if (!session.isLoggedIn()) {
            view?.openLoginScreenForFavorite(offerId)
            return@launch
        }

        // The favorite call runs inside the map for the matching id only, with updateStatus false
        // so the detail menu is left alone. The local item is toggled only when the call succeeds.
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

    internal fun showOfferRecommendations() {
        val offerRecommendations = mapOfferDetailRecommendations(recommendations)
        view?.showRecommendations(offerRecommendations)
    }

    /**
     * An item gets a separator only when another item follows it. Example: with three items,
     * indexes 0 and 1 find a next item; index 2 equals lastIndex, so takeIf gives null and there
     * is no separator. The size is passed both as the plural quantity and as the format argument,
     * so the title reflects the count.
     */
    fun mapOfferDetailRecommendations(
        recommendations: List<OffersListLegacyItem.OfferItem>
    ): OfferRecommendations {
        val uiModels = recommendations.mapIndexed { index, item ->
            val next = recommendations
                .getOrNull(index + 1)
                .takeIf { index < recommendations.lastIndex }
            offerListItemUiModelMapper.toOfferItemUiModel(
                item = item,
                showSeparator = next != null
            )
        }
        val title = stringProvider.getQuantityString(
            R.plurals.offer_recommendations_title,
            uiModels.size,
            uiModels.size
        )
        return OfferRecommendations(title, uiModels)
    }

    /**
     * The ad's keywords become the footer ad's data layer. With no ad nothing is shown, and
     * nothing is hidden either.
     */
    private fun checkOfferAd(ad: OfferAd?) {
        if (ad != null) {
            view?.showFooterAd(ad.keywords)
        }
    }

    /**
     * Micro-site companies get no company card, and neither does a missing uiModel. Otherwise this
     * relies on offerModel having been set by onOfferLoaded before this call.
     */
    private suspend fun loadCompanyCardInfo(companyRating: CompanyRating?) {
        val company = uiModel?.summary?.company ?: return

        if (company.isMicroSite) {
            return
        }
        val offerCompanyDetail = offerModel!!
        val companyInfo = offerUiModelMapper.mapCompanyCard(offerCompanyDetail, companyRating)
        view?.showCompanyCard(companyInfo)
    }

    /**
     * Applied disables the button; archived disables it and also notifies the archived status; any
     * other state enables it.
     */
    private fun setupApplyButtonStatus(offerUiModel: OfferUiModel) {
        if (offerUiModel.isApplied || offerUiModel.isArchived) {
            view?.disableApplyButton()
            if (offerUiModel.isArchived) {
                view?.notifyArchivedStatus()
            }
        } else {
            view?.enableApplyButton()
        }
    }

    /**
     * With a WithUiModel preview that had a rating, no request is made and the preview rating is
     * shown again, this time with loading false. Otherwise the summary is fetched for the company
     * id.
     */
    private suspend fun loadCompanyRating(company: CompanyId) {
        companyRating = companyRating ?: loadRatingUseCase.loadSummary(company)
        onCompanyRatingLoaded(companyRating, loading = false)
    }

    /**
     * hasImageHeader is true only when the header is OfferHeader.Image. The rating is whatever
     * loadCompanyRating stored, and it may be null.
     */
    private fun trackOfferLoaded() {
        val offer = uiModel ?: return
        eventTracker.track(
            DetailLoaded(
                offerId = offer.id,
                companyId = offer.summary.company.id,
                rating = companyRating,
                hasImageHeader = offer.header is OfferHeader.Image
            )
        )
    }

    /**
     * A null rating hides the rating view. Otherwise it is converted to its domain form and then
     * mapped for display.
     */
    private suspend fun onCompanyRatingLoaded(companyRating: CompanyRating?, loading: Boolean) {
        if (companyRating == null) {
            view?.hideRating()
            return
        }

        val rating = ratingValueMapper.mapCompanyRating(companyRating.toDomain())
        view?.showRating(rating, loading)
    }

    /**
     * Uses the following flag from the mapped offer. checkFollowStatus can later replace it with
     * the use case's answer.
     */
    private fun setupFollowStatus(offerUiModel: OfferUiModel) {
        if (isCompanyFollowable(offerUiModel)) {
            view?.showFollowCompany(offerUiModel.summary.company.following)
        } else {
            view?.hideFollowCompany()
        }
    }

    private fun isCompanyFollowable(offerUiModel: OfferUiModel): Boolean {
        return offerUiModel.summary.company.followable
    }

    /**
     * The favorite state comes from uiModel, so the menu follows the changes made by
     * updateFavoriteStatusAs.
     */
    private fun setupOfferMenu() {
        uiModel ?: return
        if (session.isLoggedIn()) {
            view?.showLoggedMenu()
            view?.showFavoriteMenu(uiModel!!.isFavorite)
        } else {
            view?.showUnLoggedMenu()
        }
    }

    /**
     * Reloads using the id from the screen params, not from uiModel, so it works even before the
     * offer has loaded.
     */
    fun updateOfferMatch() {
        launch {
            loadOfferMatch(params.offerId)
        }
    }

    /**
     * Logged-out users get no match section and no hide call. The section is hidden before the
     * request, so an old match is not left visible, and it stays hidden when the request fails.
     */
    private suspend fun loadOfferMatch(offerId: String) {
        if(!session.isLoggedIn()) return
        view?.hideOfferMatch()
        when (val result = obtainHymUseCase.obtain(offerId)) {
            is Either.Left -> view?.hideOfferMatch()
            is Either.Right -> {
                val offerMatch = result.right
                eventTracker.track(HowYouMatchLoaded(offerMatch))
                view?.showOfferMatch(offerMatchUiModelMapper.toOfferDetailMatchUiModel(offerMatch))
            }
        }
    }

    /**
     * Tracked as a NAME click, then opens the company's info tab with the transition enabled by
     * default.
     */
    fun onCompanyNameClicked() {
        eventTracker.track(CompanyDetailClicked(CompanyDetailClicked.ClickType.NAME, PageType.DETAIL))
        onCompanyDescriptionClicked(destination = CompanyTabDestination.INFO)
    }

    /**
     * Same path as a name click, but tracked as a LOGO click.
     */
    fun onCompanyLogoClicked() {
        eventTracker.track(CompanyDetailClicked(CompanyDetailClicked.ClickType.LOGO, PageType.DETAIL))
        onCompanyDescriptionClicked(destination = CompanyTabDestination.INFO)
    }

    /**
     * The click is tracked before the uiModel check, so it is recorded even with no loaded offer.
     * Unlike a name or logo click, this opens the company directly, skipping the micro-site url
     * check, and with the transition disabled.
     */
    fun onCompanyCardActionClicked(action: OfferCompanyInfoUiModel.Action) {
        val clickType = when (action) {
            OfferCompanyInfoUiModel.Action.DESCRIPTION -> CompanyDetailClicked.ClickType.MORE_DETAIL
            OfferCompanyInfoUiModel.Action.REVIEWS -> CompanyDetailClicked.ClickType.MORE_DETAIL_RATING
        }
        eventTracker.track(CompanyDetailClicked(clickType, PageType.DETAIL))

        val offer = uiModel ?: return
        val destination = when (action) {
            OfferCompanyInfoUiModel.Action.DESCRIPTION -> CompanyTabDestination.INFO
            OfferCompanyInfoUiModel.Action.REVIEWS -> CompanyTabDestination.REVIEWS
        }

        openCompany(offer, destination, false)
    }

    /**
     * For a micro-site the id is parsed from the company url, and when that gives null the url
     * itself is opened. With no url at all nothing happens. The parsed id only picks the branch,
     * because openCompany reads the ids from the ui model.
     */
    private fun onCompanyDescriptionClicked(enableTransition: Boolean = true, destination: CompanyTabDestination) {
        val offer = uiModel ?: return

        val companyUrl = offer.summary.company.url
        val idCompany =
            if (offer.summary.company.isMicroSite) companyUrl?.let { urlParser.getCompanyId(it) } else offer.summary.company.id

        when {
            idCompany != null -> openCompany(offer, destination, enableTransition)
            companyUrl != null -> view?.openCompanyUrl(companyUrl)
        }
    }

    /**
     * Follows the same company path as a name click, but lands on the reviews tab.
     */
    fun onCompanyRatingClicked() {
        eventTracker.track(CompanyDetailClicked(CompanyDetailClicked.ClickType.RATING, PageType.DETAIL))

        onCompanyDescriptionClicked(destination = CompanyTabDestination.REVIEWS)
    }

    private fun openCompany(offer: OfferUiModel, destination: CompanyTabDestination, enableTransition: Boolean) {
        view?.openCompany(
            offer.summary.company.id,
            offer.summary.company.sdrn,
            offer.summary.company.logo,
            destination,
            enableTransition,
        )
    }

    /**
     * The share click is tracked even when no offer has loaded and so no selector opens.
     */
    fun onShareOfferClicked() = launch{
        eventTracker.track(ShareOfferClicked())

        val offer = uiModel ?: return@launch
        val shareModel = offerUiModelMapper.mapShareModel(offer)
        view?.openShareOfferSelector(shareModel)
    }

    /**
     * Logged-out users are sent to the login screen with the offer id instead of changing the
     * favorite.
     */
    fun onChangeFavoriteClicked() = launch {
        val offer = uiModel ?: return@launch
        if (session.isLoggedIn()) setOfferFavoriteStatus(
            offerId = offer.id,
            isFavorite = !offer.isFavorite,
            updateStatus = true
        )
        else view?.openLoginScreenForFavorite(offer.id)
    }

    /**
     * With updateStatus true the menu and uiModel change before the request and are reverted on
     * failure. Example: an offer that is not a favorite is passed isFavorite true, the menu shows
     * true, a FavoriteStateChangeException resets it to false, the error is shown and false is
     * returned. Only that exception type is caught. The Boolean result lets callers decide whether
     * to update their own copies.
     */
    private suspend fun setOfferFavoriteStatus(offerId: String, isFavorite: Boolean, updateStatus: Boolean): Boolean {
        if (updateStatus) updateFavoriteStatusAs(isFavorite)
        return try {
            if (isFavorite) {
                setOfferAsFavoriteUseCase.setOfferAsFavorite(offerId)
                eventTracker.track(AdFavourited())
            } else {
                setOfferAsNoFavoriteUseCase.setOfferAsNoFavorite(offerId)
                eventTracker.track(AdUnfavourited())
            }
            true
        } catch (favoriteEx: FavoriteStateChangeException) {
            if (updateStatus) updateFavoriteStatusAs(!isFavorite)
            view?.showFavoriteError()
            false
        }
    }

    /**
     * With no loaded offer neither the menu nor the model changes.
     */
    private fun updateFavoriteStatusAs(favoriteStatus: Boolean) {
        val offer = uiModel ?: return
        view?.showFavoriteMenu(favoriteStatus)
        uiModel = offer.copy(isFavorite = favoriteStatus)
    }

    /**
     * The local val view holds the non-null view reference used for the call. newBOId is read from
     * the stored domain model, not from uiModel.
     */
    fun onReportOfferClicked() {
        val offer = uiModel ?: return
        val view = view ?: return
        val offerId = offer.id
        val newBOId = offerModel?.offer?.newBOId!!
        view.openReportScreen(offerId, newBOId)
    }

    /**
     * The mapper may return no feedback for a response, and then nothing is shown.
     */
    fun onOfferReported(response: ReportOfferResponse?) = launch {
        offerUiModelMapper.mapReportStatusFeedback(response)?.let {
            view?.showFeedbackNotification(it)
        }
    }

    fun onViewOfferMatchClick() {
        val uiModel = uiModel ?: return
        view?.navigateToOfferMatchScreen(uiModel.id)
    }

    fun onBackPressed() {
        val params = buildResultParams()
        view?.closeScreen(params)
    }

    /**
     * Without a loaded offer the result has no offer id and isFavorite false, so the caller gets
     * no favorite change.
     */
    private fun buildResultParams(): OfferDetailResultParams {
        val offer = uiModel
        return if (offer != null) OfferDetailResultParams(
            null,
            offer.id,
            offer.isFavorite
        ) else OfferDetailResultParams(null, null, false)
    }

    /**
     * Does nothing until offerModel is loaded. The next step depends on the screen's referer and
     * the stored model, and each step goes to its own handler.
     */
    fun onApplyClicked(){
        launch {
            val model = offerModel ?: return@launch

            when(val next = obtainOfferApplyStatusUseCase.obtainApplyStep(params.referer, model)) {
                is OfferApplyNextStep.ExternalUrl -> onApplyExternalUrlRequest(next)
                OfferApplyNextStep.Login -> onApplyRequestLogin()
                is OfferApplyNextStep.RequestGDPR -> onApplyRequestGDPR(next)
                OfferApplyNextStep.VerifyEmail -> onApplyVerifyEmailRequest()
                OfferApplyNextStep.FullCvNeeded -> onFullCvRequest()
                is OfferApplyNextStep.OpenApply -> openApplyScreen(next)
            }
        }
    }

    /**
     * Only tracks the click and asks for confirmation; the browser opens in
     * onExternalApplyAccepted.
     */
    private fun onApplyExternalUrlRequest(applyNextStep: OfferApplyNextStep.ExternalUrl) {
        eventTracker.track(ApplicationExternalClicked())
        view?.showExternalApplicationDialog(applyNextStep)
    }

    /**
     * The external application is reported before the browser opens, because the report is awaited
     * first.
     */
    fun onExternalApplyAccepted(applyNextStep: OfferApplyNextStep.ExternalUrl) = launch{
        notifyExternalApplicationUseCase.notifyExternalApply(applyNextStep.id)
        view?.openBrowserUrl(applyNextStep.url)
    }

    private fun onApplyRequestLogin() {
        view?.openLoginScreenForApply()
    }

    /**
     * Stores the step so that consent acceptance can use its consent name and re-run apply.
     */
    private fun onApplyRequestGDPR(applyNextStep: OfferApplyNextStep.RequestGDPR) {
        this.applyGdprNextStep = applyNextStep
        view?.showAcceptGDPRDialog(applyNextStep.id, applyNextStep.company, applyNextStep.hiddenProfile, applyNextStep.epreselec)
    }

    fun onExternalGDPRRequested(id: String) {
        view?.openGDPRScreen(id)
    }

    private fun onApplyVerifyEmailRequest() {
       view?.showVerifyEmailNotification()
    }

    /**
     * Accepting only opens the CV screen; apply is not re-run here.
     */
    private fun onFullCvRequest() {
        view?.showFullCVNeeded {
            view?.openCvScreen()
        }
    }

    /**
     * The click is tracked before navigation, and all apply screen arguments come from the next
     * step.
     */
    private fun openApplyScreen(applyNextStep: OfferApplyNextStep.OpenApply) {
        eventTracker.track(OfferApplyClicked())
        view?.openApplyScreen(
            applyNextStep.id,
            applyNextStep.title,
            applyNextStep.referer,
            applyNextStep.recommender,
            applyNextStep.category,
            applyNextStep.subCategory,
            applyNextStep.hasPersonalCvModule
        )
    }

    /**
     * The click is tracked even when no GDPR step is stored. A failed consent update is ignored
     * with no feedback, and the consent is sent as granted.
     */
    fun onGDPRLegalConsentAccepted() {
        launch{
            eventTracker.track(ApplicationConsentAcceptClicked())
            val gdpr = applyGdprNextStep ?: return@launch
            val consent = Consent(gdpr.consentsName, true)
            when (updateConsentUseCase.updateConsent(consent, null)) {
                is Either.Left -> Unit
                is Either.Right -> {
                    // The consent request is cleared on the stored model before apply is re-run, so
                    // obtainApplyStep evaluates the offer again now that the consent is granted.
                    offerModel = offerModel?.copy(shouldRequestConstents = false)
                    onApplyClicked()
                }
            }
        }
    }

    fun onVerifyEmailResendClicked() {
        view?.openSignUpValidationScreen(true)
    }

    /**
     * Rebuilds a preview from the loaded model, using the preview rating (null for WithId params),
     * and reopens the offer with finish set to true.
     */
    fun onLoginSuccess() = launch {
        val model = offerModel ?: return@launch
        val rating = (params as? OfferDetailParams.WithUiModel)?.offerPreview?.rating

        val preview = offerUiModelMapper.mapToPreview(model, rating)
        view?.openOffer(preview.toNavigationParams(), true)
    }

    /**
     * The applied id comes from the screen params; the favorite fields come from
     * buildResultParams.
     */
    fun onOfferApplied() {
        val result = buildResultParams()
            .copy(appliedOfferId = params.offerId)
        view?.closeScreen(result)
    }

    /**
     * The button is disabled before the request and enabled again once follow or unfollow
     * finishes, or when the unfollow check is canceled.
     */
    fun onFollowCompanyClicked() = launch {
        val offer = uiModel ?: return@launch
        if (!session.isLoggedIn()) {
            view?.openLogin()
        } else {
            view?.disableFollowCompany()
            if (offer.summary.company.following) {
                verifyUnFollowCompany(offer)
            } else {
                followCompany(offer)
            }
        }
    }

    /**
     * Only asks for confirmation. The unfollow itself happens in onUnfollowConfirmed, which gets
     * the sdrn back from the dialog.
     */
    private fun verifyUnFollowCompany(offer: OfferUiModel) {
        view?.showVerifyUnFollowCompany(offer.summary.company.sdrn, offer.summary.company.name, onCanceled = {
            view?.enableFollowCompany()
        })
    }

    /**
     * The tracking fields come from the data the follow request returns, not from the ui model.
     * The stored state is updated before the View callbacks run.
     */
    private suspend fun followCompany(offer: OfferUiModel) {
        val sdrn = offer.summary.company.sdrn
        val followCompanyData = followCompanyUseCase.followCompany(sdrn)
        eventTracker.track(
            CompanyFollowed(
                companyProfileId = followCompanyData.companyId,
                companyName = followCompanyData.companyName,
                profileType = followCompanyData.profileType,
                companyUrl = followCompanyData.companyUrl
            )
        )
        updateFollowStatus(true)
        view?.onCompanyFollowed()
        view?.enableFollowCompany()
    }

    /**
     * Tracks and stores the unfollowed state, then re-enables the button that
     * onFollowCompanyClicked disabled.
     */
    fun onUnfollowConfirmed(sdrn: CompanySDRN) = launch {
        unFollowCompanyUseCase.unfollowCompany(sdrn)
        eventTracker.track(CompanyUnfollowed())
        updateFollowStatus(false)
        view?.onCompanyUnFollowed()
        view?.enableFollowCompany()
    }

    /**
     * Copies the nested company and summary because the models are replaced, not mutated. With no
     * loaded offer nothing changes.
     */
    private fun updateFollowStatus(following: Boolean) {
        val offer = uiModel ?: return
        val company = offer.summary.company.copy(following = following)
        uiModel = offer.copy(summary = uiModel!!.summary.copy(company = company))
    }

    fun onEmptyStateButtonClicked() {
        view?.openHome()
    }

    /**
     * The clicked ui item is matched back to its domain item by id, and an unknown id does
     * nothing. Passes finish false when opening the offer.
     */
    fun onRecommendationClicked(offer: OfferItemUiModel) = launch {
        if (recommendations.isEmpty()) return@launch
        val offerItem = recommendations.firstOrNull { it.id == offer.id } ?: return@launch
        val params = offerDetailParamsMapper.toDetailParams(offerItem)
        view?.openOffer(params, false)
    }

    /**
     * All collected impressions go into a single AdImpressionCollected event, each with its
     * transformed position and DETAIL list type.
     */
    fun onRecommendationsImpressionsCollected(impressions: List<ItemImpression<OfferItemUiModel>>) {
        val mappedImpressions = impressions.map { impression ->
            AdImpressionCollected.Impression(
                position = impression.transformedPosition,
                adId = impression.item.getTrackingId(),
                listType = ListType.DETAIL,
                jobBoard = impression.item.getJobBoardType(),
                company = impression.item.getCompanyType(),
                recommender = impression.item.getRecommenderType(),
                offerOrigin = impression.item.referer?.zone
            )
        }
        eventTracker.track(AdImpressionCollected(mappedImpressions))
    }

    /**
     * Handles what an opened recommendation reports on close. Applied feedback shows when an
     * applied id is present, and the matching recommendation takes the returned favorite flag. The
     * list is redrawn in every case.
     */
    fun onOfferDetailResult(result: OfferDetailResultParams) = launch {
        if (result.appliedOfferId != null) {
            view?.showAppliedFeedback()
        }
        recommendations = recommendations.map {
            if (it.id == result.favoriteId) it.copy(isFavorite = result.isFavorite) else it
        }
        showOfferRecommendations()
    }

    /**
     * This does nothing when there are no recommendations and the id is not the detail offer.
     */
    fun onLoginFromFavoriteSuccess(offerId: String) = launch {
        if (recommendations.isEmpty() && uiModel?.id != offerId) return@launch
        view?.showLoggedMenu()
        // True when the favorited id is the detail offer, so the detail menu and uiModel are
        // updated optimistically inside setOfferFavoriteStatus.
        val changeOfferDetailFavoriteStatus = uiModel?.id == offerId
        val favoriteOK = setOfferFavoriteStatus(offerId, true, changeOfferDetailFavoriteStatus)
        // The favorite is always set to true here, not toggled. The recommendation copy is updated
        // only for an id other than the detail offer, and only after the request succeeds.
        if (favoriteOK && !changeOfferDetailFavoriteStatus) {
            recommendations = recommendations.map {
                if (it.id == offerId) {
                    it.copy(isFavorite = true)
                } else {
                    it
                }
            }
            showOfferRecommendations()
        }
    }

    /**
     * Both a loaded offer and a disclaimer url are needed; otherwise nothing opens.
     */
    fun onOfferDisclaimerClick() {
        val offer = uiModel ?: return
        val disclaimerUrl = offer.jobDescription?.offerDisclaimerUrl ?: return
        view?.openBrowserUrl(disclaimerUrl)
    }
}
