/*
 * Drives the personal CV screen: it loads the stored CV, uploads a new file from a URI, deletes
 * the CV and opens a downloaded copy. Each public entry point launches a coroutine, puts the view
 * into a busy mode, then folds the use case result, where the first lambda handles the error and
 * the second handles success. Upload and delete outcomes are also sent to the event tracker,
 * tagged with the caller's origin. Every view call goes through a safe call, so it is skipped when
 * the view is null.
 */
package com.zaltafen.personalcv.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.PersonalCvUploadError
import com.zaltafen.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.ui.events.PersonalCvErrorReason.FORMAT
import com.zaltafen.personalcv.ui.events.PersonalCvErrorReason.GENERIC
import com.zaltafen.personalcv.ui.events.PersonalCvErrorReason.LOCAL_IO
import com.zaltafen.personalcv.ui.events.PersonalCvErrorReason.SIZE
import com.zaltafen.personalcv.ui.events.PersonalCvEvents.PersonalCvDeleted
import com.zaltafen.personalcv.ui.events.PersonalCvEvents.PersonalCvUploadConfirmed
import com.zaltafen.personalcv.ui.events.PersonalCvEvents.PersonalCvUploadFailed
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class UploadPersonalCvPresenter(
    view: View,
    private val getCandidatePersonalCvUseCase: GetCandidatePersonalCvUseCase,
    private val uploadCandidatePersonalCvUseCase: UploadCandidatePersonalCvUseCase,
    private val downloadCandidatePersonalCvUseCase: DownloadCandidatePersonalCvUseCase,
    private val deleteCandidatePersonalCvUseCase: DeleteCandidatePersonalCvUseCase,
    private val eventTracker: EventTracker,
    private val session: Session
) : BasePresenter<UploadPersonalCvPresenter.View, Unit>(view) {

    /**
     * Assigned only in onPersonalCvUploadRequested, and replaced by each new upload request.
     */
    private lateinit var uploadTask: Job

    fun onInit() {
        // A logged-out session gets no view mode at all, so the screen keeps whatever state it
        // started in.
        if (!session.isLoggedIn()) return

        launch {
            view?.showLoadingMode()
            // Any fetch error is treated the same as having no CV, so the view falls back to
            // upload mode instead of showing an error.
            getCandidatePersonalCvUseCase.getPersonalCv()
                .fold(
                    { error -> setupPersonalCv(null) },
                    { personalCV -> setupPersonalCv(personalCV) }
                )
        }
    }

    /**
     * Null means there is nothing to show, so the view gets upload mode; otherwise it switches to
     * CV mode before the CV is filled in.
     */
    private fun setupPersonalCv(candidatePersonalCv: CandidatePersonalCv?) {
        if (candidatePersonalCv == null) {
            view?.showUploadMode()
        } else {
            view?.run {
                showPersonalCvMode()
                setPersonalCv(candidatePersonalCv)
            }
        }
    }

    fun onPersonalCvUploadRequested(origin: PersonalCvOrigin, uri: String, onPersonalCvUploaded: (CandidatePersonalCv) -> Unit) {
        launch {
            view?.showUploadingMode()
            // The upload runs as a child job stored in uploadTask, and the outer coroutine joins
            // it, so the outer coroutine finishes only after a result branch has run.
            uploadTask = launch {
                uploadCandidatePersonalCvUseCase.upload(uri)
                    .fold(
                        { error ->
                            Timber.d("onPersonalCvUploadRequested", error)
                            // Each error type maps to one tracked reason: FileTooBig to SIZE,
                            // InvalidFormat to FORMAT, LocalIo to LOCAL_IO and Generic to GENERIC.
                            // LocalIo and Generic show the same generic message, and every branch
                            // puts the view back into upload mode so another file can be picked.
                            when (error) {
                                is PersonalCvUploadError.FileTooBig -> {
                                    eventTracker.track(PersonalCvUploadFailed(SIZE, error.fileInfo, origin))
                                    view?.run {
                                        showFileTooBigError()
                                        showUploadMode()
                                    }
                                }
                                is PersonalCvUploadError.InvalidFormat -> {
                                    eventTracker.track(PersonalCvUploadFailed(FORMAT, error.fileInfo, origin))
                                    view?.run {
                                        showInvalidFileFormatError()
                                        showUploadMode()
                                    }
                                }
                                is PersonalCvUploadError.LocalIo -> {
                                    eventTracker.track(PersonalCvUploadFailed(LOCAL_IO, error.fileInfo, origin))
                                    view?.run {
                                        showFileUploadGenericError()
                                        showUploadMode()
                                    }
                                }
                                is PersonalCvUploadError.Generic -> {
                                    eventTracker.track(PersonalCvUploadFailed(GENERIC, error.fileInfo, origin))
                                    view?.run {
                                        showFileUploadGenericError()
                                        showUploadMode()
                                    }
                                }
                            }
                        },
                        { personalCv ->
                            view?.run {
                                showPersonalCvMode()
                                setPersonalCv(personalCv)
                            }
                            // Tracking and the caller's callback run only after the view shows the
                            // new CV, and the callback gets the same object the view received.
                            eventTracker.track(PersonalCvUploadConfirmed(origin, personalCv.fileName))
                            onPersonalCvUploaded(personalCv)
                        }
                    )
            }
            uploadTask.join()
        }
    }

    fun onPersonalCvDeleteRequested(origin: PersonalCvOrigin) {
        launch {
            view?.showLoadingMode()
            // After a failed delete the view goes back to CV mode. After a successful one, the
            // deletion is tracked first, then the view gets upload mode followed by the removed
            // state.
            deleteCandidatePersonalCvUseCase.deletePersonalCv()
                .fold(
                    { error -> view?.run {
                        showDeleteError()
                        showPersonalCvMode()
                    } },
                    {
                        eventTracker.track(PersonalCvDeleted(origin))
                        view?.run {
                            showUploadMode()
                            showRemovedPersonalCvMode()
                        }
                    }
                )
        }
    }

    fun onPreviewPersonalCvRequested() {
        launch {
            view?.showLoadingMode()
            // The downloaded file goes straight to the view to open. A failure only shows the
            // generic error and is not tracked.
            downloadCandidatePersonalCvUseCase.download().fold(
                { error -> view?.showGenericError() },
                { file -> view?.openPersonalCv(file) }
            )
            // This runs after either branch, so the view always leaves loading mode and returns to
            // CV mode, whether or not the download worked.
            view?.showPersonalCvMode()
        }
    }

    /**
     * The show...Mode calls switch the whole screen between states. The error calls only report a
     * problem, and the presenter always follows each of them with a mode call.
     */
    interface View : BaseView {
        fun showUploadMode()
        fun showUploadingMode()
        fun showLoadingMode()
        fun showPersonalCvMode()
        fun showInvalidFileFormatError()
        fun showDeleteError()
        fun showFileTooBigError()
        fun showFileUploadGenericError()
        fun showGenericError()
        fun openPersonalCv(file: File)
        fun setPersonalCv(personalCv: CandidatePersonalCv)
        fun showRemovedPersonalCvMode()
    }
}
