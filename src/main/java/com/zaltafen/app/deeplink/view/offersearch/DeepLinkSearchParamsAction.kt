/*
 * Parcelable deep-link actions. Its one case, DeleteAlert, carries the search id it applies to.
 */
package com.zaltafen.app.deeplink.view.offersearch

import android.os.Parcelable
import com.zaltafen.search.domain.model.SearchId
import kotlinx.parcelize.Parcelize

sealed class DeepLinkSearchParamsAction : Parcelable {

    @Parcelize
    data class DeleteAlert(val searchId: SearchId) : DeepLinkSearchParamsAction()
}
