/*
 * Drives the personal CV screen: it loads the candidate's CV on init, then handles the pick,
 * upload, delete and open actions. Each action runs its use case inside launch and maps the Right
 * or Left result to a new screen state and to one-off side effects, tracking analytics events
 * tagged with origin. Loading and Uploading show while a use case runs and are then replaced by
 * Empty or Success. Deleting takes two calls: delete(false) asks for confirmation, and
 * delete(true) deletes.
 */
package com.zaltafen.personalcv.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.personalcv.domain.DeleteCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.DownloadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.PersonalCvUploadError
import com.zaltafen.personalcv.domain.UploadCandidatePersonalCvUseCase
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.ui.events.PersonalCvErrorReason
import com.zaltafen.personalcv.ui.events.PersonalCvEvents
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin
import com.zaltafen.personalcv.ui.events.PersonalCvUploadClicked

@Suppress("TooManyFunctions")
class UploadPersonalCvViewModel(
    private val origin: PersonalCvOrigin,
    private val getCandidatePersonalCvUseCase: GetCandidatePersonalCvUseCase,
    private val uploadCandidatePersonalCvUseCase: UploadCandidatePersonalCvUseCase,
    private val deleteCandidatePersonalCvUseCase: DeleteCandidatePersonalCvUseCase,
    private val downloadCandidatePersonalCvUseCase: DownloadCandidatePersonalCvUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, UploadPersonalCvState, UploadPersonalCvSideEffect>() {

    /**
     * Starts the first load, so the screen moves through Loading to Empty or Success.
     */
    override fun onInit() {
        loadPersonalCv()
    }

    /**
     * Shows Loading, then the fetched CV; a failed fetch is shown the same way as having no CV,
     * and no error side effect is sent.
     */
    private fun loadPersonalCv() {
        launch {
            emitSuccess(UploadPersonalCvState.Loading)
            getCandidatePersonalCvUseCase.getPersonalCv()
                .onRight { personalCv -> emitPersonalCv(personalCv) }
                .onLeft { emitPersonalCv(null) }
        }
    }

    /**
     * Maps a nullable CV to state: null becomes Empty and any CV becomes Success. open() relies on
     * this to restore what was shown before its download.
     */
    private fun emitPersonalCv(personalCv: CandidatePersonalCv?) {
        if (personalCv == null) {
            emitSuccess(UploadPersonalCvState.Empty)
        } else {
            emitSuccess(UploadPersonalCvState.Success(candidatePersonalCv = personalCv))
        }
    }

    /**
     * Records the click with origin and asks the UI to open a picker; the state is not changed
     * here.
     */
    fun pick() {
        eventTracker.track(PersonalCvUploadClicked(origin))
        emitSideEffect(UploadPersonalCvSideEffect.PickPersonalCv)
    }

    /**
     * The uri is passed to the use case unchanged; Uploading replaces the current state until the
     * result arrives.
     */
    fun upload(uri: String) {
        launch {
            emitSuccess(UploadPersonalCvState.Uploading)
            uploadCandidatePersonalCvUseCase.upload(uri)
                .onRight { personalCv ->
                    emitPersonalCv(personalCv)
                    // Tracked after Success is emitted, using the uploaded CV's file name.
                    eventTracker.track(PersonalCvEvents.PersonalCvUploadConfirmed(origin, personalCv.fileName))
                    emitSideEffect(UploadPersonalCvSideEffect.UploadSuccess)
                }
                .onLeft { error ->
                    emitSideEffect(UploadPersonalCvSideEffect.Error(error))
                    // The error side effect is sent first; each error subtype then maps to its
                    // analytics reason together with that error's fileInfo.
                    when (error) {
                        is PersonalCvUploadError.Generic -> eventTracker.track(
                            PersonalCvEvents.PersonalCvUploadFailed(PersonalCvErrorReason.GENERIC, error.fileInfo, origin)
                        )
                        is PersonalCvUploadError.FileTooBig -> eventTracker.track(
                            PersonalCvEvents.PersonalCvUploadFailed(PersonalCvErrorReason.SIZE, error.fileInfo, origin)
                        )
                        is PersonalCvUploadError.InvalidFormat -> eventTracker.track(
                            PersonalCvEvents.PersonalCvUploadFailed(PersonalCvErrorReason.FORMAT, error.fileInfo, origin)
                        )
                        is PersonalCvUploadError.LocalIo -> eventTracker.track(
                            PersonalCvEvents.PersonalCvUploadFailed(PersonalCvErrorReason.LOCAL_IO, error.fileInfo, origin)
                        )
                    }
                    // Any failed upload ends in Empty, even if a CV was shown as Success before
                    // Uploading replaced it.
                    emitSuccess(UploadPersonalCvState.Empty)
                }
        }
    }

    /**
     * Called with false, it only asks the UI for confirmation; only a call with true deletes.
     */
    fun delete(confirmed: Boolean) {
        if (confirmed) {
            launch {
                deleteCandidatePersonalCvUseCase.deletePersonalCv()
                    .onRight {
                        // On success the side effects come before the state becomes Empty; on
                        // failure the state is left as it was and only DeleteError is sent.
                        eventTracker.track(PersonalCvEvents.PersonalCvDeleted(origin))
                        emitSideEffect(UploadPersonalCvSideEffect.DeleteSuccess)
                        emitSuccess(UploadPersonalCvState.Empty)
                    }
                    .onLeft { emitSideEffect(UploadPersonalCvSideEffect.DeleteError) }
            }
        } else {
            emitSideEffect(UploadPersonalCvSideEffect.ShowDeleteConfirmation)
        }
    }

    /**
     * Downloads the CV file for the UI to open, shows Loading meanwhile, then restores the state
     * that was shown before.
     */
    fun open() {
        launch {
            // The shown CV is read before Loading replaces it, so it can be shown again below.
            val currentSuccess = getContent() as? UploadPersonalCvState.Success
            // This is null when the state was not Success, for example Empty or Uploading; in that
            // case the state after the download is Empty.
            val personalCv = currentSuccess?.candidatePersonalCv
            emitSuccess(UploadPersonalCvState.Loading)
            downloadCandidatePersonalCvUseCase.download()
                .onRight { file ->
                    emitSideEffect(UploadPersonalCvSideEffect.Open(file = file))
                }
                .onLeft {
                    // A failed download only sends OpenError; the previous state is still restored
                    // below.
                    emitSideEffect(UploadPersonalCvSideEffect.OpenError)
                }
            // Re-emit the CV state once the download has finished
            emitPersonalCv(personalCv)
        }
    }
}
