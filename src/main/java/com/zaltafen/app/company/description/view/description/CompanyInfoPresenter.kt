/*
 * Drives the company description screen. onInit loads the domain profile for params.sdrn, maps it
 * to a UI model and hands it to the view. It also stores the domain profile, which every later
 * handler reads, so those handlers depend on onInit having finished. The two handlers that rebuild
 * multimedia throw through checkNotNull before then, while the others do nothing. Video playback
 * is tracked at most once per presenter, and opening URLs and navigation are left to the View
 * interface.
 */
package com.zaltafen.app.company.description.view.description

import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.app.company.description.domain.usecase.ObtainCompanyProfileUseCase
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.model.VideoStatus
import com.zaltafen.app.tagging.sealed.CompanySocialNetworkClicked
import com.zaltafen.app.tagging.sealed.CompanyVideoClicked
import com.zaltafen.app.video.EmbeddedVideoParams
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView

class CompanyInfoPresenter(
    view: View,
    private val params: CompanyProfileTabsParams,
    private val obtainCompanyProfileUseCase: ObtainCompanyProfileUseCase,
    private val mapper: CompanyProfileDescriptionMapper,
    private val eventTracker: EventTracker
) : BasePresenter<CompanyInfoPresenter.View, CompanyProfileTabsParams>(view) {

    /**
     * Set only after the view has received the same UI model.
     */
    private var profile: CompanyProfileDescriptionUiModel? = null
    /**
     * Null until onInit's load completes; the social and award handlers skip work while it is
     * null.
     */
    private var companyProfile: CompanyProfile? = null
    /**
     * Guards the video analytics event. For example, PLAYING, PAUSED, PLAYING sends a single
     * CompanyVideoClicked.
     */
    private var videoAlreadyPlayed = false

    fun onInit() {
        launch {
            // A null profile is treated as a broken precondition and throws instead of reaching
            // the view.
            val domain = obtainCompanyProfileUseCase.obtainProfile(params.sdrn)
                    ?: throw IllegalStateException("CompanyProfile cannot be null at this point")

            val ui = mapper.toUiModel(domain)
            // Stored before notifying the view, so handlers fired from descriptionLoaded already
            // find the company.
            this@CompanyInfoPresenter.companyProfile = domain

            view?.descriptionLoaded(ui)

            this@CompanyInfoPresenter.profile = ui
        }
    }

    fun onVideoStatusChanged(status: VideoStatus, video: CompanyMultimediaUiModel.Video) {
        if (!videoAlreadyPlayed && status == VideoStatus.PLAYING) {
            videoAlreadyPlayed = true
            eventTracker.track(CompanyVideoClicked())
        }

        // For External videos, just notify the view with the url,
        // the view is the one that knows how to open that multimedia.
        if (video is CompanyMultimediaUiModel.Video.External) {
            // This runs on every status change, not only on PLAYING.
            view?.openVideo(video.url)
        }
    }

    fun onEmbeddedVideoLoadError(video: CompanyMultimediaUiModel.Video) {
        // Update multimedia model
        launch {
            // Throws if onInit has not stored the profile yet.
            val company = checkNotNull(companyProfile) { "Company must be loaded" }
            // Rebuilds the whole multimedia list from the domain profile rather than patching the
            // single failed video.
            val multimediaModel = mapper.mapMultimedia(company, false)

            view?.updateMultimedia(multimediaModel)
        }
    }

    fun onSocialNetworkClicked() {
        companyProfile?.let { company ->
            company.web?.let {
                // Tracked only when the company has a web value, just before the view opens it.
                eventTracker.track(CompanySocialNetworkClicked(company.id))
                view?.openSocialNetwork(it)
            }
        }
    }

    fun onVideoFullScreenClick(video: CompanyMultimediaUiModel.Video.Embedded) {
        // The same params type comes back in onVideoFullScreenClosed, whose second feeds the
        // rebuilt multimedia.
        val videoParams = EmbeddedVideoParams(video.url, video.second)
        view?.navigateToFullScreenVideo(videoParams)
    }

    fun onVideoFullScreenClosed(params: EmbeddedVideoParams?) {
        launch {
            // Null params leave the multimedia as it was.
            if (params == null) return@launch

            val company = checkNotNull(companyProfile) { "Company must be loaded" }

            // Update multimedia model
            val multimediaModel = mapper.mapMultimedia(company, second = params.second)

            view?.updateMultimedia(multimediaModel)
        }
    }

    fun onAwardInfoClicked() {
        launch {
            // Does nothing when the profile, its award or the years are missing.
            companyProfile?.award?.years?.let { years ->
                view?.showAwardsExpandedInfo(years)
            }
        }
    }

    /**
     * The presenter calls these through a nullable view, so each call is skipped when the view is
     * null.
     */
    interface View : BaseView {
        fun descriptionLoaded(description: CompanyProfileDescriptionUiModel)
        fun openSocialNetwork(url: String)
        fun showAwardsExpandedInfo(years: List<String>)
        fun openVideo(videoUri: String)
        fun navigateToFullScreenVideo(params: EmbeddedVideoParams)
        fun updateMultimedia(multimedia: List<CompanyMultimediaUiModel>)
    }
}
