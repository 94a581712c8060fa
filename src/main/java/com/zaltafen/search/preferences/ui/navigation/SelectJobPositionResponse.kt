/*
 * Models the picker's outcome as either cancellation or a selected job position. Because it is
 * Parcelable, it can be stored in a Bundle.
 */
package com.zaltafen.search.preferences.ui.navigation

import android.os.Parcelable

import com.zaltafen.search.preferences.domain.model.JobPositionItem

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SelectJobPositionResponse : Parcelable {

    @Parcelize
    object Cancelled : SelectJobPositionResponse()

    @Parcelize
    data class Success(val jobPositionItem: JobPositionItem) : SelectJobPositionResponse()
}
