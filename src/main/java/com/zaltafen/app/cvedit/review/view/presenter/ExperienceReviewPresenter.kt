/*
 * Drives the experience review form. It tracks screen and action events, shows the company and any
 * alert passed in params, turns a chosen star value into a label, and hands the submitted review
 * to the save use case. Each user action has its own method that runs its work through launch and
 * reports back only through the nullable view, so calls made after the view is gone reach nothing.
 * Validation failures come back as a list of error kinds that are mapped to field errors; an empty
 * list means the review was saved.
 */
package com.zaltafen.app.cvedit.review.view.presenter

import com.zaltafen.app.baselegacy.utils.extension.whenContains
import com.zaltafen.app.cvedit.review.domain.usecase.SaveExperienceReviewUseCase
import com.zaltafen.app.tagging.sealed.CompanyRatingCloseClicked
import com.zaltafen.app.tagging.sealed.CompanyRatingFormViewed
import com.zaltafen.app.tagging.sealed.CompanyRatingSaveClicked
import com.zaltafen.app.tagging.sealed.CompanyRatingSaved
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.experiencereview.ExperienceAlertNotification
import com.zaltafen.experiencereview.ExperienceReviewParams
import com.zaltafen.experiencereview.domain.model.ExperienceReview

class ExperienceReviewPresenter(
    view: View,
    private val params: ExperienceReviewParams,
    private val saveUseCaseUseCase: SaveExperienceReviewUseCase,
    private val eventTracker: EventTracker,
    private val ratingMapper: RatingMapper,
    private val countryDataSource: CountryDataSource
) : BasePresenter<ExperienceReviewPresenter.View, ExperienceReviewParams>(view) {

    fun onInit() {
        launch {
            eventTracker.track(screen = CompanyRatingFormViewed())
            view?.showCompanyInfo(params.companyName)
            // The alert is optional. Created shows nothing, while AlreadyExisting and Error each
            // show their own alert.
            params.alertNotification?.let {
                when (it) {
                    ExperienceAlertNotification.AlreadyExisting -> view?.showAlertAlreadyExisting()
                    ExperienceAlertNotification.Created -> {}
                    ExperienceAlertNotification.Error -> view?.showAlertError()
                }
            }
            // A preselected rating fills the stars and also goes through onRatingChanged, so its
            // label is set the same way as for a user change.
            params.selectedRating?.let {
                view?.populateRating(it)
                onRatingChanged(it)
            }
        }
    }

    /**
     * Loading is shown before saving and hidden on both outcomes. The saved event is tracked only
     * when the use case returned no errors, and only after the view has been told of success.
     */
    fun onSendReviewClicked(experienceReview: ExperienceReview) {
        launch {
            view?.showLoading()

            eventTracker.track(CompanyRatingSaveClicked())

            val errors = saveUseCaseUseCase.saveReview(params.experienceId, experienceReview)

            if (errors.isNotEmpty()) {
                view?.hideLoading()
                processErrors(errors)
            } else {
                view?.hideLoading()
                view?.onReviewSuccess()
                eventTracker.track(CompanyRatingSaved())
            }
        }
    }

    /**
     * These are three separate checks rather than an else chain, so a review missing several
     * fields can flag each of them in one pass.
     */
    private fun processErrors(errors: List<ExperienceReviewValidator.Error>) {
        errors.whenContains(ExperienceReviewValidator.Error.STARS_REQUIRED) {
            view?.showStarsError()
        }
        errors.whenContains(ExperienceReviewValidator.Error.DESCRIPTION_REQUIRED) {
            view?.showDescriptionError()
        }
        errors.whenContains(ExperienceReviewValidator.Error.SHORT_DESCRIPTION_REQUIRED) {
            view?.showShortDescriptionError()
        }
    }

    fun onOmit() {
        eventTracker.track(CompanyRatingCloseClicked())
        view?.onReviewOmit()
    }

    /**
     * A zero rating gets its own empty text and never reaches the mapper. Any other value becomes
     * a label; for example, 3.5 maps to the fourth entry.
     */
    fun onRatingChanged(rating: Float) {
        launch {
            if (rating == 0f) {
                view?.showRatingEmptySelectedText()
                return@launch
            }

            val stringRating = ratingMapper.mapSelectedRating(rating)

            view?.showReviewSelectedText(stringRating)
        }
    }

    /**
     * The terms address is built from the selected country's domain plus a fixed page path, so it
     * follows whichever country is selected at the moment of the tap.
     */
    fun onTermsClick() {
        val country = countryDataSource.requireCountrySelected()
        view?.openTerms("${country.domain}/rules-and-services.xhtml#candidatos")
    }

    /**
     * Implemented by the screen; the presenter calls these only through its nullable view
     * reference.
     */
    interface View : BaseView {
        fun showAlertError()
        fun showAlertAlreadyExisting()
        fun showCompanyInfo(company: String)
        fun showReviewSelectedText(text: String)
        fun showRatingEmptySelectedText()
        fun openTerms(url: String)
        fun showLoading()
        fun onReviewSuccess()
        fun onReviewOmit()
        fun hideLoading()
        fun showStarsError()
        fun showDescriptionError()
        fun populateRating(rating: Float)
        fun showShortDescriptionError()
    }
}
