/*
 * Runs the personal CV step of a job application, letting the candidate load, upload, preview,
 * delete, select or unselect a CV. Each user action launches a coroutine that calls one use case
 * returning an Either. A Left result becomes an error or view mode, and a Right result moves the
 * view to its next mode. The selection use cases stay in step with the screen: the CV id with
 * count 1 while a CV is shown, and null with count 0 otherwise. Uploads run in a child job held in
 * uploadTask, so onUploadCancel only works after an upload has started.
 */
package com.zaltafen.app.apply.view.controller

import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvCountForApplicationUseCase
import com.zaltafen.app.apply.domain.usecase.SelectPersonalCvForApplicationUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.domain.Either
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.PersonalCvUploadError
import com.zaltafen.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.ui.events.PersonalCvErrorReason
import com.zaltafen.personalcv.ui.events.PersonalCvEvents
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each instance serves a single offer, and every selection call passes offerCode so the stored
 * choice applies to that application alone.
 */
class ApplyPersonalCvPresenter(
    view: View,
    private val offerCode: String,
    private val getCandidatePersonalCvUseCase: GetCandidatePersonalCvUseCase,
    private val uploadCandidatePersonalCvUseCase: UploadCandidatePersonalCvUseCase,
    private val downloadCandidatePersonalCvUseCase: DownloadCandidatePersonalCvUseCase,
    private val selectPersonalCvForApplicationUseCase: SelectPersonalCvForApplicationUseCase,
    private val deleteCandidatePersonalCvUseCase: DeleteCandidatePersonalCvUseCase,
    private val selectPersonalCvCountForApplicationUseCase: SelectPersonalCvCountForApplicationUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<ApplyPersonalCvPresenter.View, String>(view) {

    /**
     * The presenter always calls these through view?., so any call made once the view reference is
     * null is simply skipped.
     */
    interface View : BaseView {
        fun showPersonalCvMode()
        fun showLoadingMode()
        fun showUploadMode()
        fun showInvalidFileFormatError()
        fun showFileTooBigError()
        fun showUploadingMode()
        fun showFileUploadGenericError()
        fun setupPersonalCvPicker(personalCv: CandidatePersonalCv)
        fun openPersonalCv(file: File)
        fun showGenericError()
        fun showDeleteError()
    }

    /**
     * Holds the most recent upload job so it can be cancelled. Being lateinit, reading it before
     * onPersonalCvUploadRequested has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var uploadTask: Job

    fun onInit() {
        launch {
            view?.showLoadingMode()
            // A failed load is handled exactly like having no CV, so the user lands in upload mode
            // instead of seeing an error.
            when (val either = getCandidatePersonalCvUseCase.getPersonalCv()) {
                is Either.Left -> setupPersonalCv(null)
                is Either.Right -> setupPersonalCv(either.right)
            }
        }
    }

    /**
     * The id is selected first for both branches, using null when there is no CV. For example, a
     * stored CV gives select(offerCode, id), then CV mode, then count 1. A missing CV gives
     * select(offerCode, null), then upload mode, then count 0.
     */
    private suspend fun setupPersonalCv(candidatePersonalCv: CandidatePersonalCv?) {
        selectPersonalCvForApplicationUseCase.select(offerCode, candidatePersonalCv?.id)
        if (candidatePersonalCv == null) {
            view?.showUploadMode()
            selectPersonalCvCountForApplicationUseCase.select(offerCode, 0)
        } else {
            view?.showPersonalCvMode()
            view?.setupPersonalCvPicker(candidatePersonalCv)
            selectPersonalCvCountForApplicationUseCase.select(offerCode, 1)
        }
    }

    /**
     * Changes only which CV is attached. The count is left unchanged, because the candidate still
     * has one CV on file.
     */
    fun onPersonalCvSelected(personalCvId: String) {
        launch {
            selectPersonalCvForApplicationUseCase.select(offerCode, personalCvId)
        }
    }

    /**
     * Detaches the CV from this application without deleting it or changing the count.
     */
    fun onPersonalCvUnselected() {
        launch {
            selectPersonalCvForApplicationUseCase.select(offerCode, null)
        }
    }

    fun onPersonalCvUploadRequested(uri: String) {
        launch {
            view?.showUploadingMode()
            // The upload runs as a child job of the outer coroutine so that onUploadCancel can
            // cancel it alone. The outer coroutine then waits on it with join, which returns once
            // the child completes or is cancelled.
            uploadTask = launch {
                when (val either = uploadCandidatePersonalCvUseCase.upload(uri)) {
                    is Either.Left -> {
                        Timber.d("onPersonalCvUploadRequested", either.left)
                        // Each error kind is tracked with its own reason and returns the view to
                        // upload mode. LocalIo and Generic show the same generic upload message
                        // and differ only in the tracked reason.
                        when (val error = either.left) {
                            is PersonalCvUploadError.FileTooBig -> {
                                eventTracker.track(
                                    PersonalCvEvents.PersonalCvUploadFailed(
                                        PersonalCvErrorReason.SIZE,
                                        error.fileInfo,
                                        PersonalCvOrigin.APPLICATION
                                    )
                                )
                                view?.showFileTooBigError()
                                view?.showUploadMode()
                            }
                            is PersonalCvUploadError.InvalidFormat -> {
                                eventTracker.track(
                                    PersonalCvEvents.PersonalCvUploadFailed(
                                        PersonalCvErrorReason.FORMAT,
                                        error.fileInfo,
                                        PersonalCvOrigin.APPLICATION
                                    )
                                )
                                view?.showInvalidFileFormatError()
                                view?.showUploadMode()
                            }
                            is PersonalCvUploadError.LocalIo -> {
                                eventTracker.track(
                                    PersonalCvEvents.PersonalCvUploadFailed(
                                        PersonalCvErrorReason.LOCAL_IO,
                                        error.fileInfo,
                                        PersonalCvOrigin.APPLICATION
                                    )
                                )
                                view?.showFileUploadGenericError()
                                view?.showUploadMode()
                            }
                            is PersonalCvUploadError.Generic -> {
                                eventTracker.track(
                                    PersonalCvEvents.PersonalCvUploadFailed(
                                        PersonalCvErrorReason.GENERIC,
                                        error.fileInfo,
                                        PersonalCvOrigin.APPLICATION
                                    )
                                )
                                view?.showFileUploadGenericError()
                                view?.showUploadMode()
                            }
                        }
                    }
                    is Either.Right -> {
                        val personalCv = either.right
                        // The new CV is selected and the count set to 1 before the view switches,
                        // so the stored selection matches the picker when it appears.
                        selectPersonalCvForApplicationUseCase.select(offerCode, personalCv.id)
                        selectPersonalCvCountForApplicationUseCase.select(offerCode, 1)
                        eventTracker.track(
                            PersonalCvEvents.PersonalCvUploadConfirmed(
                                PersonalCvOrigin.APPLICATION,
                                personalCv.fileName
                            )
                        )
                        view?.showPersonalCvMode()
                        view?.setupPersonalCvPicker(personalCv)
                    }
                }
            }
            uploadTask.join()
        }
    }

    /**
     * Switches back to upload mode at once, without waiting for the cancelled job to finish, and
     * leaves the stored selection untouched.
     */
    fun onUploadCancel() {
        uploadTask.cancel()
        view?.showUploadMode()
    }

    fun onPersonalCvDeleteRequested() {
        launch {
            view?.showLoadingMode()
            // On failure the CV still exists, so the view returns to CV mode after the error. On
            // success the selection is cleared to null with count 0, matching the upload mode
            // shown.
            when (deleteCandidatePersonalCvUseCase.deletePersonalCv()) {
                is Either.Left -> {
                    view?.showDeleteError()
                    view?.showPersonalCvMode()
                }
                is Either.Right -> {
                    eventTracker.track(PersonalCvEvents.PersonalCvDeleted(PersonalCvOrigin.APPLICATION))
                    selectPersonalCvForApplicationUseCase.select(offerCode, null)
                    selectPersonalCvCountForApplicationUseCase.select(offerCode, 0)
                    view?.showUploadMode()
                }
            }
        }
    }

    fun onPreviewPersonalCvRequested() {
        launch {
            view?.showLoadingMode()
            // Whether the download succeeds or fails, the view leaves loading mode and returns to
            // CV mode afterwards. On success this happens after the file has been handed to
            // openPersonalCv.
            when (val either = downloadCandidatePersonalCvUseCase.download()) {
                is Either.Left -> {
                    view?.showGenericError()
                }
                is Either.Right -> {
                    view?.openPersonalCv(either.right)
                }
            }
            view?.showPersonalCvMode()
        }
    }
}
