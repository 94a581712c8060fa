/*
 * Drives the personal CV screen, where a user can view, upload, preview and delete a CV. Each user
 * action launches a coroutine that calls one use case and then switches the attached view between
 * loading, upload, uploading and CV modes. Every view call is null-safe, so work that finishes
 * after the view is gone updates nothing. Upload and delete outcomes are sent to the event tracker
 * with the CV origin, and each known upload failure has its own error reason.
 */
package com.zaltafen.app.cv.view.controller

import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.personalcv.domain.DeleteCandidatePersonalCvException
import com.zaltafen.app.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.DownloadCandidatePersonalCvException
import com.zaltafen.app.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.GetCandidatePersonalCvException
import com.zaltafen.app.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.PersonalCvFileTooBigException
import com.zaltafen.app.personalcv.domain.PersonalCvInvalidFormatException
import com.zaltafen.app.personalcv.domain.PersonalCvLocalIoException
import com.zaltafen.app.personalcv.domain.PersonalCvUploadException
import com.zaltafen.app.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.app.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.PersonalCvErrorReason
import com.zaltafen.app.tagging.sealed.PersonalCvOrigin

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class CvPersonalCvPresenter(
    view: View,
    private val getCandidatePersonalCvUseCase: GetCandidatePersonalCvUseCase,
    private val uploadCandidatePersonalCvUseCase: UploadCandidatePersonalCvUseCase,
    private val downloadCandidatePersonalCvUseCase: DownloadCandidatePersonalCvUseCase,
    private val deleteCandidatePersonalCvUseCase: DeleteCandidatePersonalCvUseCase,
    private val eventTracker: EventTracker
) : BasePresenterCoroutines<CvPersonalCvPresenter.View, Unit>(view) {

    /**
     * The show...Mode methods choose the visible screen state, and in this presenter every error
     * call is followed by a mode call that restores a usable state.
     */
    interface View : BaseView {

        fun showLoadingMode()
        fun showUploadMode()
        fun showUploadingMode()
        fun showPersonalCvMode()

        fun setPersonalCv(cv: CandidatePersonalCv)
        fun openPersonalCv(file: File)

        fun showDeleteError()
        fun showInvalidFileFormatError()
        fun showFileTooBigError()
        fun showFileUploadGenericError()
        fun showGenericError()
    }

    fun onInit() = launch {
        view?.showLoadingMode()
        // A GetCandidatePersonalCvException is handled as if no CV exists, so the user lands in
        // upload mode rather than seeing an error; other exceptions are not caught here.
        try {
            val personalCv = getCandidatePersonalCvUseCase.getPersonalCv()
            setupPersonalCv(personalCv)
        } catch (e: GetCandidatePersonalCvException) {
            setupPersonalCv(null)
        }
    }

    private fun setupPersonalCv(cv: CandidatePersonalCv?) {
        if (cv == null) {
            view?.showUploadMode()
        } else {
            view?.showPersonalCvMode()
            view?.setPersonalCv(cv)
        }
    }

    /**
     * Assigned only in onPersonalCvUploadRequested, so reading it before the first upload throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadTask: Job

    fun onPersonalCvUploadRequested(uri: String) = launch {
        view?.showUploadingMode()
        // The upload runs as a child job that the outer coroutine joins, so the Job returned to
        // the caller completes only after the upload and its view updates finish.
        uploadTask = launch {
            try {
                val personalCv = uploadCandidatePersonalCvUseCase.upload(uri)
                view?.showPersonalCvMode()
                view?.setPersonalCv(personalCv)

                eventTracker.track(Event.PersonalCvUploadConfirmed(origin = PersonalCvOrigin.CV, personalCv.fileName))
            } catch (e: PersonalCvInvalidFormatException) {
                Timber.w(e)
                eventTracker.track(Event.PersonalCvUploadFailed(errorReason = PersonalCvErrorReason.FORMAT, e.fileInfo, PersonalCvOrigin.CV))
                view?.showInvalidFileFormatError()
                view?.showUploadMode()
            } catch (e: PersonalCvFileTooBigException) {
                Timber.w(e)
                eventTracker.track(Event.PersonalCvUploadFailed(errorReason = PersonalCvErrorReason.SIZE, e.fileInfo, PersonalCvOrigin.CV))
                view?.showFileTooBigError()
                view?.showUploadMode()
            } catch (e: PersonalCvUploadException) {
                Timber.w(e)
                eventTracker.track(Event.PersonalCvUploadFailed(errorReason = PersonalCvErrorReason.GENERIC, e.fileInfo, PersonalCvOrigin.CV))
                view?.showFileUploadGenericError()
                view?.showUploadMode()
            } catch (e: PersonalCvLocalIoException) {
                Timber.w(e)
                eventTracker.track(Event.PersonalCvUploadFailed(errorReason = PersonalCvErrorReason.LOCAL_IO, e.fileInfo, PersonalCvOrigin.CV))
                view?.showFileUploadGenericError()
                view?.showUploadMode()
            }
        }
        uploadTask.join()
    }

    fun onPersonalCvDeleteRequested() = launch {
        try {
            view?.showLoadingMode()
            deleteCandidatePersonalCvUseCase.deletePersonalCv()

            // Tracked only after the delete returns, so a failed delete records no event and puts
            // the user back on the existing CV.
            eventTracker.track(Event.PersonalCvDeleted(origin = PersonalCvOrigin.CV))

            view?.showUploadMode()
        } catch (e: DeleteCandidatePersonalCvException) {
            view?.showDeleteError()
            view?.showPersonalCvMode()
        }
    }

    fun onPreviewPersonalCvRequested() = launch {
        view?.showLoadingMode()
        try {
            // The download only runs while a view is attached
            view?.openPersonalCv(downloadCandidatePersonalCvUseCase.download())
        } catch (e: DownloadCandidatePersonalCvException) {
            view?.showGenericError()
        }
        // Runs after both a successful open and a caught download failure, so the screen leaves
        // loading mode unless an uncaught exception ends the coroutine.
        view?.showPersonalCvMode()
    }
}
