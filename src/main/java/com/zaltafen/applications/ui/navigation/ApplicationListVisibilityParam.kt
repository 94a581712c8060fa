/*
 * Parcelable argument wrapping one of two Status values, so it can be passed between screens.
 */
package com.zaltafen.applications.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationListVisibilityParam(val visibilityStatus: Status) : Parcelable {

    companion object {
        /**
         * Factory for the VISIBLE case, skipping the explicit enum argument.
         */
        fun visible() = ApplicationListVisibilityParam(Status.VISIBLE)
    }

    enum class Status {
        VISIBLE,
        HIDDEN
    }
}
