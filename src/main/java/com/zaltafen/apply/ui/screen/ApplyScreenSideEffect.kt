/*
 * Defines the one-off events the apply screen emits, as opposed to its persistent state. Each
 * event carries only the data needed to act on it: selector sheets for a step, dialogs, navigation
 * targets, closing with the offer's id and title, errors and validation failures. Nested sealed
 * interfaces group related events. This lets a consumer handle a whole group with one type check,
 * as handleError does for Error.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.domain.model.ApplyCvItem
import java.io.File

sealed interface ApplyScreenSideEffect {
    /**
     * Each selector event carries the options to offer for one kind of step. CompetenciesTest
     * needs no payload.
     */
    sealed interface StatusSelector : ApplyScreenSideEffect {
        data class Cv(
            val candidatePhoto: String?,
            val cvs: List<ApplyCvItem>
        ) : StatusSelector

        /**
         * Typed to the Available state only, so this event cannot be built without an existing
         * personal CV.
         */
        data class PersonalCv(
            val personalCv: ApplyPersonalCvUiState.Available
        ) : StatusSelector

        data class CoverLetter(
            val coverLetters: List<ApplyCoverLetter>
        ) : StatusSelector

        data object CompetenciesTest : StatusSelector
    }

    data class CoverLetterMaxLimitReached(
        val maxCount: Int
    ) : ApplyScreenSideEffect

    data class DialogExportsCv(
        val legalConditions: String?
    ) : ApplyScreenSideEffect

    data object DialogDeletePersonalCv : ApplyScreenSideEffect

    sealed interface Navigate : ApplyScreenSideEffect {
        data class OpenFile(
            val file: File
        ) : Navigate

        data object CreateCoverLetter : Navigate

        data class EditCoverLetter(val coverLetter: ApplyCoverLetter) : Navigate

        data object PickFile : Navigate

        data object Back : Navigate
    }

    data class Close(
        val offerId: String,
        val offerTitle: String
    ) : ApplyScreenSideEffect

    /**
     * Adding a subtype here forces a new branch in handleError, since its when is exhaustive.
     */
    sealed interface Error : ApplyScreenSideEffect {
        data class PersonalCvUploadError(
            val text: String
        ) : Error

        data object PersonalCvOpenError : Error
        data object PersonalCvDeleteError : Error
    }

    sealed interface Validation : ApplyScreenSideEffect {
        data object MissingAnswer : Validation
    }
}
