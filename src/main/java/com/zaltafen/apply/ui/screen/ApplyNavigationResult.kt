package com.zaltafen.apply.ui.screen

import com.zaltafen.apply.domain.model.ApplyCoverLetter

/**
 * What comes back to the apply screen from the screens it opens.
 */
sealed interface ApplyNavigationResult {
    /**
     * The opened screen was left without picking or creating anything.
     */
    data object Cancel : ApplyNavigationResult

    sealed interface CoverLetter : ApplyNavigationResult {
        data class Created(val coverLetter: ApplyCoverLetter) : CoverLetter

        /**
         * key is the letter that was open in the editor; null when it had none.
         */
        data class Deleted(val key: String?) : CoverLetter
    }

    sealed interface PersonalCv : ApplyNavigationResult {
        /**
         * The picked file comes back as its URI string.
         */
        data class Picked(val uri: String) : PersonalCv
    }
}
