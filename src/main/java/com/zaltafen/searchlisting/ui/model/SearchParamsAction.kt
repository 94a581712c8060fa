/*
 * Parcelable follow-up action for a search listing; its one variant deletes an alert by id.
 */
package com.zaltafen.searchlisting.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SearchParamsAction : Parcelable {

    @Parcelize
    data class DeleteAlert(
        val alertId: Long
    ) : SearchParamsAction(), Parcelable
}
