/*
 * Holds what one application row shows: ids, preformatted text, a status and menu type, and flags.
 * As a data class it compares by value, field by field.
 */
package com.zaltafen.app.applications.view.list

import com.zaltafen.app.applications.domain.model.ApplicationId
import com.zaltafen.app.applications.view.ApplicationStatusViewModel

data class ApplicationListItemViewModel(
    val id: ApplicationId,
    val offerId: String,
    val title: String,
    val company: String,
    val dateTime: String,
    val statusText: String,
    val statusType: ApplicationStatusViewModel,
    val menuType: ApplicationMenuType,
    val isUnread: Boolean,
    val isDeclined: Boolean,
    val showSeparator: Boolean
)
