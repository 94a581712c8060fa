/*
 * Parcelable actions that a deep link can attach to search parameters.
 */
package com.zaltafen.search.navigation

import android.os.Parcelable

import com.zaltafen.searchlisting.domain.model.SearchId

import kotlinx.parcelize.Parcelize

sealed class DeepLinkSearchParamsAction : Parcelable {
    @Parcelize
    data class DeleteAlert(val searchId: SearchId) : DeepLinkSearchParamsAction()
}
