/*
 * Drives the offer detail screen by loading an offer, the user's match against it and the company
 * rating into three state flows, which one combined subscription turns into screen state, side
 * effects and analytics. onInit emits Loading, then starts that subscription, then runs the first
 * load, all in one launch. User actions (apply, consent, follow, favourite) call use cases and, on
 * success, patch the cached OfferDetail in offerDetailFlow, so the subscription re-renders without
 * a network reload. Apply clicks pass through the apply-status use case and a UI mapper, and each
 * resulting next step becomes exactly one side effect.
 */
package com.zaltafen.offer.ui

import androidx.lifecycle.viewModelScope
import com.zaltafen.apply.domain.NotifyExternalApplicationUseCase
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.company.domain.FollowCompanyError
import com.zaltafen.company.domain.FollowCompanyUseCase
import com.zaltafen.company.domain.ObtainCompanyRatingSummaryUseCase
import com.zaltafen.company.domain.UnfollowCompanyUseCase
import com.zaltafen.company.domain.model.CompanyRating
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.favourite.domain.SetOfferFavouriteStateError
import com.zaltafen.favourite.domain.SetOfferFavouriteStateUseCase
import com.zaltafen.favourite.domain.events.AdFavorited
import com.zaltafen.favourite.domain.events.AdUnfavorited
import com.zaltafen.hym.domain.ObtainHymError
import com.zaltafen.hym.domain.ObtainHymUseCase
import com.zaltafen.hym.domain.events.ActionableSkillsShown
import com.zaltafen.hym.domain.events.MatchSkillAddClicked
import com.zaltafen.hym.domain.events.SkillsActionability
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.offer.domain.ObtainOfferDetailApplyStatusUseCase
import com.zaltafen.offer.domain.ObtainOfferDetailUseCase
import com.zaltafen.offer.domain.experiment.ActionableSkillsNotificationOneShot
import com.zaltafen.offer.domain.experiment.SkillActionableInOfferFeatureFlag
import com.zaltafen.offer.domain.experiment.SkillActionableNotificationFeatureFlag
import com.zaltafen.offer.domain.model.OfferDetail
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offer.ui.events.Actionability
import com.zaltafen.offer.ui.events.ActionableExperienceShown
import com.zaltafen.offer.ui.events.ActionableLanguagesShown
import com.zaltafen.offer.ui.events.ApplicationConsentAcceptClicked
import com.zaltafen.offer.ui.events.ApplicationConsentCloseClicked
import com.zaltafen.offer.ui.events.ApplicationExternalClicked
import com.zaltafen.offer.ui.events.DetailLoaded
import com.zaltafen.offer.ui.events.DetailRecommendationsLoaded
import com.zaltafen.offer.ui.events.HowYouMatchLoaded
import com.zaltafen.offer.ui.events.MatchExperienceAddClicked
import com.zaltafen.offer.ui.events.MatchLanguagesAddClicked
import com.zaltafen.offer.ui.events.OfferApplyClicked
import com.zaltafen.offer.ui.events.OfferDetailCompanyFollowed
import com.zaltafen.offer.ui.events.OfferDetailCompanyUnfollowed
import com.zaltafen.offer.ui.events.ShareOfferClicked
import com.zaltafen.offer.ui.mapper.OfferDetailApplyStepUiMapper
import com.zaltafen.offer.ui.mapper.OfferDetailStateMapper
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel
import com.zaltafen.offer.ui.model.OfferDetailCompanyClickType
import com.zaltafen.offer.ui.model.OfferDetailUiStatus
import com.zaltafen.offer.ui.model.RequiredSkills
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn

class OfferDetailViewModel(
    private val params: OfferDetailParams,
    private val obtainOfferDetailUseCase: ObtainOfferDetailUseCase,
    private val obtainOfferDetailApplyStatusUseCase: ObtainOfferDetailApplyStatusUseCase,
    private val notifyExternalApplicationUseCase: NotifyExternalApplicationUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val followCompanyUseCase: FollowCompanyUseCase,
    private val unFollowCompanyUseCase: UnfollowCompanyUseCase,
    private val setOfferFavouriteStateUseCase: SetOfferFavouriteStateUseCase,
    private val obtainCompanyRatingSummaryUseCase: ObtainCompanyRatingSummaryUseCase,
    private val obtainHymUseCase: ObtainHymUseCase,
    private val offerDetailMapper: OfferDetailStateMapper,
    private val offerDetailApplyStepUiMapper: OfferDetailApplyStepUiMapper,
    private val eventTracker: EventTracker,
    private val session: Session,
    private val skillActionableInOfferFeatureFlag: SkillActionableInOfferFeatureFlag,
    private val skillActionableSkillsNotificationOneShot: ActionableSkillsNotificationOneShot,
    private val skillActionableNotificationFeatureFlag: SkillActionableNotificationFeatureFlag
) :
    BaseViewModel<Unit, OfferDetailState, OfferDetailSideEffect>() {

    /**
     * Holds the last successfully fetched offer and stays null until then; while it is null the
     * combined mapping yields nothing. Follow, unfollow, favourite and consent results are written
     * back here with copy().
     */
    private val offerDetailFlow = MutableStateFlow<OfferDetail?>(null)
    /**
     * Holds null while no match is loaded or while a reload is in flight, and otherwise the raw
     * Either. A Left (error) is still handed to the mapper, so the screen can show the failure
     * instead of hiding the section.
     */
    private val offerMatchFlow = MutableStateFlow<Either<ObtainHymError, OfferMatch>?>(null)
    /**
     * Stays null until loadCompanyRating finishes, so the first rendered states are mapped with no
     * rating.
     */
    private val companyRatingFlow = MutableStateFlow<CompanyRating?>(null)

    /**
     * Emits Loading before the subscription and the load start, so the screen has a state before
     * any offer arrives.
     */
    override fun onInit() {
        launch {
            emitSuccess(OfferDetailState.Loading)
            subscribe()
            loadOffer()
        }
    }

    /**
     * A retry reloads the whole offer; it also reloads the match and the rating, because loadOffer
     * chains both.
     */
    override fun onRetry() {
        loadOffer()
    }

    /**
     * Reloading after login matters because loadOfferMatch does nothing for a logged-out session,
     * so the match section only appears once this runs.
     */
    override fun onLoggedIn() {
        loadOffer()
    }

    private fun subscribe() {
        // Because all three sources are StateFlows with initial values, combine emits at once and
        // again whenever any one of them changes. A rating arriving after the offer therefore
        // produces a second, richer state.
        combine(
            offerDetailFlow,
            offerMatchFlow,
            companyRatingFlow
        ) { offerDetail: OfferDetail?, offerMatch: Either<ObtainHymError, OfferMatch>?, companyRating: CompanyRating? ->
            if (offerDetail != null) {
                // The feature flag is read on every emission rather than once, so the mapped state
                // follows the flag's current value.
                offerDetailMapper.mapToState(
                    offerDetail = offerDetail,
                    offerMatch = offerMatch,
                    companyRating = companyRating,
                    showActionableSkills = skillActionableInOfferFeatureFlag.isEnabled()
                )
            } else {
                // Null here means no offer yet; filterNotNull below drops it, so Loading remains
                // until an offer exists.
                null
            }
        }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { content ->
                emitSuccess(content)
            }
            .onEach { content ->
                if (content.status is OfferDetailUiStatus.NotAvailable) {
                    // Fires on every distinct state whose status is NotAvailable, not only the
                    // first. For example, a later follow toggle that changes the state re-emits
                    // the notice.
                    emitSideEffect(OfferDetailSideEffect.ShowApplicationNotAvailableOfferNotice)
                }
            }
            .onEach { content ->
                if (skillActionableInOfferFeatureFlag.isEnabled()) {
                    // The smart cast to ActionableSkills is what allows nonMatchingSkills to be
                    // read on the next line. The other RequiredSkills variants produce neither a
                    // notification nor an event.
                    if (content.offerDetailUiModel.requirements.skills is RequiredSkills.ActionableSkills) {
                        val skillsActionability =
                            when (content.offerDetailUiModel.requirements.skills.nonMatchingSkills.isEmpty()) {
                                // At least one non-matching skill makes the section actionable,
                                // because the user could add that skill.
                                false -> {
                                    // The one-shot is checked and then disabled, so the
                                    // notification is shown at most once across emissions. For
                                    // example, if the first state has 2 non-matching skills it
                                    // notifies, and a later re-render with the same skills does
                                    // not.
                                    if (skillActionableSkillsNotificationOneShot.isEnabled) {
                                        emitSideEffect(OfferDetailSideEffect.NotifyActionableSkills)
                                        skillActionableSkillsNotificationOneShot.markAsDisabled()
                                    }
                                    SkillsActionability.Actionable
                                }
                                true -> SkillsActionability.NonActionable
                            }
                        // Tracked on every distinct emitted state that carries actionable skills,
                        // so the event can repeat when other data (rating, match, follow) changes
                        // the state.
                        eventTracker.track(
                            ActionableSkillsShown(
                                EventOrigin.OFFER,
                                skillsActionability
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sets isLoading to true on existing content before fetching. The doOnInitialized block passed
     * to launch sets it back to false, so a refresh shows progress over the old content instead of
     * replacing it with Loading.
     */
    fun loadOffer() {
        launch(
            doOnInitialized = {
                updateIfSuccess {
                    when (it) {
                        is OfferDetailState.OfferContent -> it.copy(isLoading = false)
                        else -> it
                    }
                }
            }) {
            // Only OfferContent carries an isLoading flag; Loading and any other state pass
            // through unchanged.
            updateIfSuccess {
                when (it) {
                    is OfferDetailState.OfferContent -> it.copy(isLoading = true)
                    else -> it
                }
            }
            // A Left is dropped without a state change or side effect here. What the user sees on
            // failure then depends only on launch's own handling.
            when (val either =
                obtainOfferDetailUseCase.obtainOfferDetail(
                    params.offerId,
                    params.searchId,
                    params.referer,
                    params.recommender
                )) {
                is Either.Left -> Unit
                is Either.Right -> {
                    val offerDetail = either.right
                    // Emitting the offer is what triggers the subscription to map and publish
                    // content.
                    offerDetailFlow.emit(offerDetail)
                    // loadOfferMatch starts its own coroutine, so the match request runs in
                    // parallel with the rating request below and is not awaited.
                    loadOfferMatch()
                    offerDetail.apply {
                        // The rating is looked up by the company's profile id and awaited, so
                        // trackOfferLoaded runs only after the rating fetch returns.
                        val companyProfile = CompanyId.Profile(company.id)
                        loadCompanyRating(companyId = companyProfile)
                    }
                    // Tracks from getContent() rather than the fetched offer, so nothing is
                    // tracked unless the current content is already OfferContent.
                    trackOfferLoaded()
                }
            }
        }
    }

    private fun trackOfferLoaded() {
        val state = getContent()
        if (state is OfferDetailState.OfferContent) {
            // The rating may be absent at any level; it is then sent to DetailLoaded as null.
            val rating =
                state.offerDetailUiModel.offerDetailSummaryUiModel.company.rating?.rating
            eventTracker.track(
                DetailLoaded(
                    state.offerDetailUiModel.id,
                    state.offerDetailUiModel.offerDetailSummaryUiModel.company.id,
                    rating,
                    state.offerDetailUiModel.headerImageUrl != null
                )
            )
        }
    }

    /**
     * Whatever loadSummary returns, including null, replaces the previous rating and re-triggers
     * the combined mapping.
     */
    private suspend fun loadCompanyRating(companyId: CompanyId) {
        val rating = obtainCompanyRatingSummaryUseCase.loadSummary(companyId = companyId)
        companyRatingFlow.emit(rating)
    }

    /**
     * Runs in its own launch with emitSideEffectOnInitialized = true, independent of the offer
     * load's coroutine.
     */
    private fun loadOfferMatch() {
        launch(emitSideEffectOnInitialized = true) {
            // When logged out, offerMatchFlow keeps its previous value and the match use case is
            // never called.
            if (!session.isLoggedIn()) {
                return@launch
            }

            // Clearing to null first means that while the request runs, states are mapped without
            // a stale match.
            offerMatchFlow.emit(null)
            val either = obtainHymUseCase.obtain(params.offerId)
            // Only a successful match is tracked, and tracking happens before the result is
            // published to the flow.
            if (either is Either.Right) {
                trackMatch(either.right)
            }
            // Both success and error are published, so the mapper decides how to render an error.
            offerMatchFlow.emit(either)
        }
    }

    private fun trackMatch(offerMatch: OfferMatch) {
        eventTracker.track(HowYouMatchLoaded(offerMatch))

        // Tracked only when a language list exists and is non-empty. It is Actionable if any
        // language is unmatched; for example, two languages where one has match = false gives
        // Actionable.
        offerMatch.matchDetail?.languages?.let { languages ->
            if (languages.isNotEmpty()) {
                eventTracker.track(
                    ActionableLanguagesShown(
                        origin = EventOrigin.OFFER,
                        actionability = if (languages.any { !it.match }) {
                            Actionability.Actionable
                        } else {
                            Actionability.NonActionable
                        }
                    )
                )
            }
        }

        // Only an exact 100 counts as NonActionable. For example, a matchValue of 80 gives
        // Actionable, and a missing experienceMatch tracks nothing.
        offerMatch.experienceMatch?.let {
            eventTracker.track(
                ActionableExperienceShown(
                    EventOrigin.OFFER,
                    actionability = if (it.matchValue == 100) Actionability.NonActionable else Actionability.Actionable
                )
            )
        }

    }

    /**
     * The close result carries the offer id and the current favourite flag, so the caller can
     * update its own list.
     */
    fun onCloseScreenRequested() {
        val params = buildResult()
        emitSideEffect(OfferDetailSideEffect.CloseScreen(result = params))
    }

    /**
     * Does nothing unless OfferContent is showing. The next step is computed from the UI model,
     * with hasFullCv treated as false when there is no userData.
     */
    fun onApplyRequested() {
        launch {
            val state = getContent()
            if (state !is OfferDetailState.OfferContent) {
                return@launch
            }
            val nextStep = obtainOfferDetailApplyStatusUseCase.obtainApplyStep(
                externalUrlForm = state.offerDetailUiModel.externalUrlForm,
                shouldAskExportConsent = state.offerDetailUiModel.shouldAskExportConsent,
                hasFullCv = state.offerDetailUiModel.userData?.hasFullCv ?: false
            )
            val nextStepUiModel =
                offerDetailApplyStepUiMapper.toUi(state.offerDetailUiModel, nextStep)
            // Each next step maps to exactly one action; Login reuses the base class's
            // onLoginRequest.
            when (nextStepUiModel) {
                is OfferDetailApplyNextStepUiModel.ExternalUrl -> openApplyExternalUrl(
                    nextStepUiModel
                )
                is OfferDetailApplyNextStepUiModel.FullCvNeeded -> openCv()
                is OfferDetailApplyNextStepUiModel.Login -> onLoginRequest()
                is OfferDetailApplyNextStepUiModel.VerifyEmail -> openEmailVerification()
                is OfferDetailApplyNextStepUiModel.RequestGDPR -> onApplyGDPRRequested(
                    nextStepUiModel
                )
                is OfferDetailApplyNextStepUiModel.OpenApply -> apply(nextStepUiModel)
            }
        }
    }

    /**
     * All navigation data comes from the OpenApply step, not from the current state.
     */
    private fun apply(nextStep: OfferDetailApplyNextStepUiModel.OpenApply) {
        emitSideEffect(
            OfferDetailSideEffect.NavigateToApply(
                offerId = nextStep.id,
                offerTitle = nextStep.title,
                referer = nextStep.referer,
                recommender = nextStep.recommender,
                hasPersonalCvModule = nextStep.hasPersonalCvModule
            )
        )
        // Tracked after the navigation side effect is emitted.
        eventTracker.track(OfferApplyClicked())
    }

    /**
     * The external application is reported first and awaited, and only then is the notice with the
     * URL shown and the click tracked.
     */
    private fun openApplyExternalUrl(nextStep: OfferDetailApplyNextStepUiModel.ExternalUrl) {
        launch {
            notifyExternalApplicationUseCase.notifyExternalApply(nextStep.offerId)
            emitSideEffect(
                OfferDetailSideEffect.ShowExternalApplyNotice(
                    nextStep.url
                )
            )
            eventTracker.track(ApplicationExternalClicked())
        }
    }

    private fun openCv() {
        emitSideEffect(OfferDetailSideEffect.ShowIncompleteCvNotice)
    }

    private fun openEmailVerification() {
        emitSideEffect(OfferDetailSideEffect.ShowEmailVerificationEmailNotice)
    }

    private fun onApplyGDPRRequested(nextStep: OfferDetailApplyNextStepUiModel.RequestGDPR) {
        emitSideEffect(OfferDetailSideEffect.ShowGDPRNotice(request = nextStep))
    }

    /**
     * Tracks the accept click before the consent request.
     */
    fun onGDPRLegalConsentAccepted(consentName: String) {
        launch {
            eventTracker.track(ApplicationConsentAcceptClicked())
            // A failed consent update is ignored, with no feedback to the user.
            when (val either = updateConsentUseCase.updateConsent(Consent(consentName, true), null)) {
                is Either.Left -> {
                }
                is Either.Right -> {
                    // Clearing shouldAskExportConsent in the cached offer lets the next apply
                    // attempt skip the GDPR step instead of asking again.
                    offerDetailFlow.getAndUpdate {
                        it?.copy(shouldAskExportConsent = false)
                    }
                    // Re-runs the whole apply routing in a new launch.
                    onApplyRequested()
                }
            }
        }
    }

    /**
     * Closing only tracks the event; state and consent are left unchanged.
     */
    fun onGDPRLegalConsentClosed() {
        eventTracker.track(ApplicationConsentCloseClicked())
    }

    /**
     * isFavorite falls back to false when the content is not OfferContent or there is no userData.
     */
    private fun buildResult(): OfferDetailResultParams {
        return OfferDetailResultParams(
            favoriteId = params.offerId,
            isFavorite = (getContent() as? OfferDetailState.OfferContent)?.offerDetailUiModel?.userData?.isFavorite
                ?: false
        )
    }

    /**
     * Same as a normal close, but also reports the applied offer id to the caller.
     */
    fun onOfferApplied() {
        val params = buildResult().copy(appliedOfferId = this.params.offerId)
        emitSideEffect(OfferDetailSideEffect.CloseScreen(result = params))
    }

    /**
     * Requires OfferContent, because the company sdrn comes from the current UI model.
     */
    fun onFollowCompanyClick() {
        launch(emitSideEffectOnInitialized = true) {
            val state = getContent()
            if (state !is OfferDetailState.OfferContent) {
                return@launch
            }
            when (val either =
                followCompanyUseCase.followCompany(state.offerDetailUiModel.offerDetailSummaryUiModel.company.sdrn)) {
                is Either.Left -> {
                    when (either.left) {
                        // Network errors show a generic error, while a NotLogged error triggers
                        // the login flow.
                        FollowCompanyError.NetworkError -> {
                            emitSideEffect(OfferDetailSideEffect.GenericError)
                        }
                        FollowCompanyError.NotLogged -> onLoginRequest()
                    }
                }
                is Either.Right -> {
                    val value = either.right
                    eventTracker.track(
                        OfferDetailCompanyFollowed(
                            companyProfileId = value.companyId,
                            companyName = value.companyName,
                            profileType = value.profileType,
                            companyUrl = value.companyUrl
                        )
                    )
                    // The confirmation is emitted before the cached offer is updated.
                    emitSideEffect(OfferDetailSideEffect.FollowCompanyConfirmation)

                    // If userData is null it stays null, so the follow state can only change for
                    // an offer that has user data.
                    offerDetailFlow.getAndUpdate {
                        it?.copy(
                            userData = it.userData?.copy(following = true)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only asks for confirmation; the actual unfollow happens in onUnfollowCompanyConfirm.
     */
    fun onUnfollowCompanyClick(companyName: String) {
        launch {
            emitSideEffect(OfferDetailSideEffect.UnfollowCompanyConfirmation(companyName))
        }
    }

    /**
     * Every error type is handled the same way, with a generic error.
     */
    fun onUnfollowCompanyConfirm() {
        launch(emitSideEffectOnInitialized = true) {
            val state = getContent()
            if (state !is OfferDetailState.OfferContent) {
                return@launch
            }
            when (val either =
                unFollowCompanyUseCase.unfollowCompany(state.offerDetailUiModel.offerDetailSummaryUiModel.company.sdrn)) {
                is Either.Left -> {
                    emitSideEffect(OfferDetailSideEffect.GenericError)
                }
                is Either.Right -> {
                    eventTracker.track(OfferDetailCompanyUnfollowed())
                    // Mirrors the follow update with following = false; a null userData is again
                    // left untouched.
                    offerDetailFlow.getAndUpdate {
                        it?.copy(
                            userData = it.userData?.copy(following = false)
                        )
                    }
                }
            }
        }
    }

    /**
     * Clicks are ignored unless OfferContent is showing. Logo, name and profile open the default
     * company page, while both review click types open reviews.
     */
    fun onCompanyClick(clickType: OfferDetailCompanyClickType) {
        val state = getContent()
        if (state is OfferDetailState.OfferContent) {
            val company = state.offerDetailUiModel.offerDetailSummaryUiModel.company
            val navigationType = when (clickType) {
                OfferDetailCompanyClickType.Logo, OfferDetailCompanyClickType.Name, OfferDetailCompanyClickType.Profile -> OfferDetailCompanyNavigationType.Default
                OfferDetailCompanyClickType.Reviews, OfferDetailCompanyClickType.ProfileReviews -> OfferDetailCompanyNavigationType.Reviews
            }
            emitSideEffect(
                OfferDetailSideEffect.NavigateToCompany(
                    company,
                    navigationType
                )
            )
            trackCompanyClicked(clickType)
        }
    }

    /**
     * Each click type has its own analytics value, even where two types share a navigation target;
     * for example, Profile and Logo both navigate to Default but track MORE_DETAIL and LOGO.
     */
    private fun trackCompanyClicked(clickType: OfferDetailCompanyClickType) {
        val clickTypeEvent = when (clickType) {
            OfferDetailCompanyClickType.Logo -> CompanyDetailClicked.ClickType.LOGO
            OfferDetailCompanyClickType.Name -> CompanyDetailClicked.ClickType.NAME
            OfferDetailCompanyClickType.Profile -> CompanyDetailClicked.ClickType.MORE_DETAIL
            OfferDetailCompanyClickType.Reviews -> CompanyDetailClicked.ClickType.RATING
            OfferDetailCompanyClickType.ProfileReviews -> CompanyDetailClicked.ClickType.MORE_DETAIL_RATING
        }
        eventTracker.track(CompanyDetailClicked(clickTypeEvent, pageType = PageType.DETAIL))
    }

    /**
     * The link comes from the caller and is passed through unchanged.
     */
    fun onShareClick(link: String) {
        emitSideEffect(OfferDetailSideEffect.Share(offerLink = link))
        eventTracker.track(ShareOfferClicked())
    }

    /**
     * NotLogged leads to login and Unknown to a generic error; on success the cached offer's
     * favourite flag is set to the requested value.
     */
    fun onFavoriteStateChanged(isFavorite: Boolean) {
        launch(emitSideEffectOnInitialized = true) {
            when (val either =
                setOfferFavouriteStateUseCase.changeOfferFavouriteState(
                    params.offerId,
                    isFavorite
                )) {
                is Either.Left -> {
                    when (either.left) {
                        is SetOfferFavouriteStateError.NotLogged -> onLoginRequest()
                        is SetOfferFavouriteStateError.Unknown -> {
                            emitSideEffect(OfferDetailSideEffect.GenericError)
                        }
                    }
                }
                is Either.Right -> {
                    offerDetailFlow.getAndUpdate {
                        it?.copy(
                            userData = it.userData?.copy(favorite = isFavorite)
                        )
                    }
                    // The event matches the requested state, not the previous one.
                    if (isFavorite) {
                        eventTracker.track(AdFavorited())
                    } else {
                        eventTracker.track((AdUnfavorited()))
                    }
                }
            }
        }
    }

    /**
     * Editing and adding a language both track the same MatchLanguagesAddClicked event.
     */
    fun onEditLanguage(language: DictionaryItem) {
        launch {
            eventTracker.track(MatchLanguagesAddClicked(language, EventOrigin.OFFER))
            emitSideEffect(OfferDetailSideEffect.EditLanguage(language))
        }
    }

    /**
     * The level goes only to the side effect; it is not included in the event.
     */
    fun onAddLanguage(language: DictionaryItem, level: DictionaryItem) {
        launch {
            eventTracker.track(MatchLanguagesAddClicked(language, EventOrigin.OFFER))
            emitSideEffect(OfferDetailSideEffect.AddLanguage(language, level))
        }
    }

    /**
     * The skill name is passed to both the event and the side effect.
     */
    fun onAddSkill(skill: String) {
        launch {
            eventTracker.track(MatchSkillAddClicked(skill, EventOrigin.OFFER))
            emitSideEffect(OfferDetailSideEffect.AddSkill(skill))
        }
    }

    /**
     * Tracks the click first, then emits AddExperience.
     */
    fun onAddExperience() {
        launch {
            eventTracker.track(MatchExperienceAddClicked(EventOrigin.OFFER))
            emitSideEffect(OfferDetailSideEffect.AddExperience)
        }
    }

    /**
     * Only the match is reloaded; the offer and the rating are kept.
     */
    fun onRequirementsChanged() {
        launch {
            loadOfferMatch()
        }
    }

    /**
     * Tracked only while OfferContent is showing. Items without a recommender are skipped and
     * duplicates are merged; for example, three items with recommenders A, A and none give
     * numRecommendations 3 and recommenders {A}.
     */
    fun onTrackRecommendationsLoaded(offerItems: List<OfferListItemUiModel.OfferItem>) {
        val state = getContent()
        if (state is OfferDetailState.OfferContent) {
            eventTracker.track(
                DetailRecommendationsLoaded(
                    adId = state.offerDetailUiModel.id,
                    numRecommendations = offerItems.size,
                    recommenders = offerItems.mapNotNull { it.metadata.recommender }
                        .toSet()
                )
            )
        }
    }
}
