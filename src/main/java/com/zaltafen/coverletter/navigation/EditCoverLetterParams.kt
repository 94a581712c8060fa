/*
 * Parcelable choice between adding a new cover letter and editing an existing one by key, with
 * optional custom text and a flag.
 */
package com.zaltafen.coverletter.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface EditCoverLetterParams : Parcelable {

    @Parcelize
    data object Add : EditCoverLetterParams

    @Parcelize
    data class Edit(
        val key: String,
        val customText: String? = null,
        val editFromApplication: Boolean = false,
    ) : EditCoverLetterParams
}
