/*
 * Parcelable arguments for opening the cover letter editor: Add carries nothing, while Edit
 * carries a key, optional custom text and an application flag.
 */
package com.zaltafen.coverletter.ui.navigation

import android.os.Parcelable
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import kotlinx.parcelize.Parcelize

sealed interface EditCoverLetterParams : Parcelable {

  @Parcelize
  data object Add : EditCoverLetterParams

  @Parcelize
  data class Edit(
    val key: CoverLetterKey,
    val customText: String? = null,
    val editFromApplication: Boolean = false
  ) : EditCoverLetterParams
}
