package com.zaltafen.coverletter.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifier the server gives a saved cover letter.
 */
@Parcelize
data class CoverLetterKey(val value: String) : Parcelable
