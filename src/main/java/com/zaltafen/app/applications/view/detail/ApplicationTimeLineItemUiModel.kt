/*
 * Holds the display values for one application timeline entry, with flags for drawing the
 * connecting line above and below.
 */
package com.zaltafen.app.applications.view.detail

import com.zaltafen.app.applications.view.ApplicationStatusUiModel

data class ApplicationTimeLineItemUiModel(
    val dateTime: String,
    val statusText: String,
    val statusType: ApplicationStatusUiModel,
    val description: String,
    val showTopTimeLine: Boolean,
    val showBottomTimeLine: Boolean
)
