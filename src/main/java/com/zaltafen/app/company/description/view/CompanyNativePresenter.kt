/*
 * Loads a company profile by the sdrn in params, maps it to a UI model and drives the view's
 * description, follow button, rating, share button and tab list. onInit does the loading inside
 * launch: it picks the starting tab, tracks the load, fills the content, builds the tabs, and only
 * then turns on tab-click tracking. The cached uiModel is the state that the follow, unfollow,
 * share-URL, logo and rating handlers read, and it stays null until a profile has loaded. Follow
 * changes require a logged-in session and keep the button disabled until the request finishes.
 */
package com.zaltafen.app.company.description.view

import com.zaltafen.app.baselegacy.view.share.ShareModel
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyProfileUseCase
import com.zaltafen.app.company.description.view.model.CompanyProfileUiModel
import com.zaltafen.app.tagging.sealed.CompanyDetailLoaded
import com.zaltafen.app.tagging.sealed.CompanyDetailTabClicked
import com.zaltafen.app.tagging.sealed.CompanyDetailViewed
import com.zaltafen.app.tagging.sealed.CompanyFollowed
import com.zaltafen.app.tagging.sealed.CompanyUnfollowed
import com.zaltafen.app.tagging.sealed.ShareCompanyClicked
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.company.domain.FollowCompanyUseCase
import com.zaltafen.company.domain.UnfollowCompanyUseCase
import com.zaltafen.company.ui.CompanyParams
import com.zaltafen.company.ui.CompanyParamsCommand
import com.zaltafen.company.ui.CompanyTabDestination
import com.zaltafen.offer.ui.model.CompanyRatingUiModel

/**
 * Receives params as the screen's input: destination chooses the starting tab, command can ask for
 * an automatic follow, and sdrn identifies the profile to load.
 */
class CompanyNativePresenter(
    view: CompanyNativePresenter.View,
    private val params: CompanyParams,
    private val session: Session,
    private val obtainCompanyProfileUseCase: ObtainCompanyProfileUseCase,
    private val followCompanyUseCase: FollowCompanyUseCase,
    private val unFollowCompanyUseCase: UnfollowCompanyUseCase,
    private val mapper: ViewCompanyProfileMapper,
    private val eventTracker: EventTracker,
    private val urlMapper: CompanyProfileUrlMapper
) : BasePresenter<CompanyNativePresenter.View, CompanyParams>(view) {

  override fun onStart() {
    super.onStart()
    // Reports whatever currentTabDestination holds when onStart runs: the params-based start value
    // until onInit replaces it, and afterwards the last tracked tab click.
    eventTracker.track(CompanyDetailViewed(currentTabDestination))
  }

  /**
   * Stays false until onInit has loaded the tabs, so tab callbacks before then neither track an
   * event nor change currentTabDestination.
   */
  private var tabsTrackEnabled = false
  /**
   * Start value taken only from params and without the blind-profile rule; any destination other
   * than the three listed falls back to Info.
   */
  private var currentTabDestination = run {
    when (params.destination) {
      CompanyTabDestination.OFFERS -> CompanyDestination.Offers
      CompanyTabDestination.REVIEWS -> CompanyDestination.Reviews
      CompanyTabDestination.BRANDS -> CompanyDestination.Brands
      else -> CompanyDestination.Info
    }
  }

  fun onInit() {
    launch {
      try {
        // A null profile shows the empty state. Only ApiRuntimeControlledException is caught here
        // and turned into the error state; other exceptions are not handled in this method.
        val companyProfile = obtainCompanyProfileUseCase.obtainProfile(params.sdrn)
        if (companyProfile == null) {
          view?.showEmptyState()
        } else {
          // Must run before tracking and tab setup, because both read currentTabDestination.
          currentTabDestination = setupDestination(companyProfile)
          trackCompanyLoaded(companyProfile)
          setupCompanyContent(companyProfile)
          setupTabs(companyProfile)
          // Enabled last, so that tab selection callbacks fired while the tabs are being loaded
          // are not tracked.
          tabsTrackEnabled = true
        }
      } catch (exception: ApiRuntimeControlledException) {
        onError()
      }
    }
  }

  private fun trackCompanyLoaded(companyProfile: CompanyProfile) {
    eventTracker.track(
        CompanyDetailLoaded(
            id = companyProfile.id,
            profileType = companyProfile.profileType,
            contentType = currentTabDestination
        ))
  }

  private suspend fun setupCompanyContent(companyProfile: CompanyProfile) {
    val uiModel: CompanyProfileUiModel = mapper.convert(companyProfile)
    setupBlindProfile(companyProfile)
    setupShare(companyProfile)

    // Cached before the follow logic because changeFollowStatus reads uiModel; if it were still
    // null, the automatic follow below would do nothing.
    this.uiModel = uiModel
    view?.showCompanyDescription(uiModel)

    if (uiModel.isFollowable.not()) {
      view?.hideFollow()
    } else {
      view?.showFollow(uiModel.isFollowing)
      // The FOLLOW command follows only a company that is not already followed, and it still goes
      // through the login check in changeFollowStatus.
      if (params.command == CompanyParamsCommand.FOLLOW && uiModel.isFollowing.not()) {
        changeFollowStatus()
      }
    }

    if (uiModel.rating != null) {
      view?.showRating(uiModel.rating)
    } else {
      view?.hideRating()
    }
  }

  private fun setupBlindProfile(companyProfile: CompanyProfile) {
    if (companyProfile.blindProfile) {
      view?.hideTabs()
    }
  }

  private fun setupShare(companyProfile: CompanyProfile) {
    if (companyProfile.blindProfile) {
      view?.hideShare()
    } else {
      view?.showShare()
    }
  }

  private fun setupDestination(companyProfile: CompanyProfile): CompanyDestination {
    val isBlindProfile = companyProfile.blindProfile
    // A blind profile always opens on Info, whatever destination was requested, because it only
    // gets the Info tab.
    if (isBlindProfile) return CompanyDestination.Info

    return when(params.destination) {
      CompanyTabDestination.OFFERS -> CompanyDestination.Offers
      CompanyTabDestination.REVIEWS -> CompanyDestination.Reviews
      CompanyTabDestination.BRANDS -> CompanyDestination.Brands
      else -> CompanyDestination.Info
    }
  }

  private fun setupTabs(companyProfile: CompanyProfile) {
    // Tabs are added in the order Info, Offers, Reviews, Brands. A blind profile gets only Info.
    // Example: a non-blind profile with a rating, no brands and destination REVIEWS yields Info,
    // Offers, Reviews, with Reviews selected.
    val companyProfileTabs = mutableListOf<CompanyProfileTab>()
    val tabParams = CompanyProfileTabsParams(
        id = companyProfile.id,
        sdrn = companyProfile.sdrn,
        name = companyProfile.name
    )
    companyProfileTabs.add(
        CompanyProfileTab.Info(params = tabParams, selected = currentTabDestination == CompanyDestination.Info)
    )

    if (companyProfile.blindProfile.not()) {
      companyProfileTabs.add(
          CompanyProfileTab.Offers(params = tabParams, selected = currentTabDestination == CompanyDestination.Offers)
      )

      if (companyProfile.rating != null) {
        companyProfileTabs.add(
            CompanyProfileTab.Reviews(
                params = tabParams.copy(id = companyProfile.rating.profile),
                selected = currentTabDestination == CompanyDestination.Reviews)
        )
      }

      if (companyProfile.hasBrands) {
        companyProfileTabs.add(
            CompanyProfileTab.Brands(
                params = tabParams,
                selected = currentTabDestination == CompanyDestination.Brands)
        )
      }
    }

    view?.loadTabs(companyProfileTabs)
  }

  fun onInfoTabSelected() {
    if (tabsTrackEnabled) {
      sendTabEvent(CompanyDestination.Info)
    }
  }

  fun onOffersTabSelected() {
    if (tabsTrackEnabled) {
      sendTabEvent(CompanyDestination.Offers)
    }
  }

  fun onReviewsTabSelected() {
    if (tabsTrackEnabled) {
      sendTabEvent(CompanyDestination.Reviews)
    }
  }

  fun onBrandsTabSelected() {
    if (tabsTrackEnabled) {
      sendTabEvent(CompanyDestination.Brands)
    }
  }

  private fun sendTabEvent(destination: CompanyDestination) {
    // Stored so that a later onStart reports the tab the user last opened.
    currentTabDestination = destination
    eventTracker.track(
        CompanyDetailTabClicked(destination)
    )
  }

  fun onFollowCompanyClicked() {
    launch {
      changeFollowStatus()
    }
  }

  private suspend fun changeFollowStatus() {
    // Does nothing while no profile has been loaded.
    uiModel?.let { uiModel ->
      if (session.isLoggedIn().not()) {
        view?.openLogin()
      } else {
        // The button stays disabled until the follow request finishes or the unfollow dialog is
        // confirmed or cancelled; each of those paths re-enables it.
        view?.disableFollow()
        if (uiModel.isFollowing) {
          // Unfollowing needs confirmation first; following happens right away.
          verifyUnFollowCompany(uiModel)
        } else {
          followCompany(uiModel)
        }
      }
    }
  }

  private suspend fun followCompany(uiModel: CompanyProfileUiModel) {
    when (val result = followCompanyUseCase.followCompany(uiModel.sdrn)) {
      is Either.Right -> {
        val companyData = result.right
        eventTracker.track(
            event = CompanyFollowed(
                companyProfileId = companyData.companyId,
                companyName = companyData.companyName,
                profileType = companyData.profileType,
                companyUrl = companyData.companyUrl
            )
        )
        updateFollowStatus(isFollowing = true)
        // Local state is updated before the view is notified, so a later click sees isFollowing as
        // true and takes the unfollow path.
        view?.onFollowed()
        view?.enableFollow()
      }
      is Either.Left -> {
        // On failure the follow button is re-enabled and the local follow state is left
        // unchanged.
        view?.showGenericError()
        view?.enableFollow()
      }
    }
  }

  private fun verifyUnFollowCompany(model: CompanyProfileUiModel) {
    // Cancelling only re-enables the button. Confirming is expected to reach
    // onUnFollowConfirmClick.
    view?.showVerifyUnfollow(model.name) {
      view?.enableFollow()
    }
  }

  fun onUnFollowConfirmClick() {
    launch {
      // Once unfollowCompany returns, the unfollow is tracked, local state is set to not following
      // and the button is re-enabled.
      unFollowCompanyUseCase.unfollowCompany(uiModel!!.sdrn)
      eventTracker.track(CompanyUnfollowed())
      updateFollowStatus(isFollowing = false)
      view?.onUnfollowed()
      view?.enableFollow()
    }
  }

  private fun updateFollowStatus(isFollowing: Boolean) {
    // Replaces the cached model with a copy that differs only in isFollowing; does nothing if no
    // model is cached.
    uiModel?.let { currentUiModel ->
      uiModel = currentUiModel.copy(isFollowing = isFollowing)
    }
  }

  /**
   * Most recent UI model: set once by setupCompanyContent and then replaced only by
   * updateFollowStatus.
   */
  private var uiModel: CompanyProfileUiModel? = null

  fun onShareClicked() {
    launch {
      // The share event is tracked even when no model is loaded; the share URL is built and passed
      // on only when one is.
      eventTracker.track(ShareCompanyClicked())
      uiModel?.let { uiModel ->
        val shareModel = urlMapper.mapShareUrl(uiModel)
        view?.shareProfile(shareModel)
      }
    }
  }

  fun onCompanyLogoClicked() {
    // The logo switches to the profile tab only for a loaded, non-blind profile.
    if (uiModel != null && !uiModel!!.blindProfile) {
      view?.selectProfileTab()
    }
  }

  fun onRatingClicked() {
    // Switches to the reviews tab only when the loaded model has a rating, which matches the case
    // where setupTabs adds a Reviews tab.
    uiModel?.rating?.let {
      view?.selectReviewsTab()
    }
  }

  fun onError() {
    view?.showErrorState()
  }

  interface View : BaseView {
    fun showFollow(isFollowing: Boolean)
    fun hideFollow()
    fun openLogin()
    fun showCompanyDescription(description: CompanyProfileUiModel)
    fun disableFollow()
    fun enableFollow()
    fun showVerifyUnfollow(companyName: String, onCanceled: () -> Unit)
    fun onUnfollowed()
    fun onFollowed()
    fun showShare()
    fun hideShare()
    fun shareProfile(share: ShareModel)
    fun selectReviewsTab()
    fun showRating(rating: CompanyRatingUiModel)
    fun hideRating()
    fun selectProfileTab()
    fun showEmptyState()
    fun hideTabs()
    fun loadTabs(tabs: List<CompanyProfileTab>)
    fun showErrorState()
    fun showGenericError()
  }

  /**
   * Presenter-side tab identity used for tracking and tab selection; setupDestination and the
   * start value map CompanyTabDestination onto it.
   */
  enum class CompanyDestination {
    Info, Offers, Reviews, Brands
  }
}
