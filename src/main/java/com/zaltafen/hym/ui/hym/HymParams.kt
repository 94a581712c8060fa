/*
 * Carries the offer code as a Parcelable, generated by kotlinx Parcelize.
 */
package com.zaltafen.hym.ui.hym

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HymParams(
    val offerCode: String
) : Parcelable
