/*
 * Models each kind of row in the applications list as a sealed hierarchy, so a when over a row
 * must cover every case: an empty placeholder, a block of recommended offers, or one application.
 */
package com.zaltafen.app.applications.view.list

import com.zaltafen.app.applications.view.ApplicationStatusUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel

sealed class ApplicationListItemUiModel {

    /**
     * Carries no data, so one shared instance stands for every empty row.
     */
    object EmptyApplications : ApplicationListItemUiModel()

    data class Recommendations(
        val title: String,
        val offers: List<OfferItemUiModel>
    ) : ApplicationListItemUiModel()

    data class Application(
        val id: String,
        val offerId: String,
        val title: String,
        val company: String,
        val companyLogo: String?,
        val dateTime: String,
        val statusText: String,
        val statusType: ApplicationStatusUiModel,
        val menuType: ApplicationMenuType,
        val isUnread: Boolean,
        val isDeclined: Boolean,
        val showSeparator: Boolean,
        val showOfferSearchButton: Boolean
    ) : ApplicationListItemUiModel()
}
