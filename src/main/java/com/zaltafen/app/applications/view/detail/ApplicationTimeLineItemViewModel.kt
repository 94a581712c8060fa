/*
 * One timeline entry's display text and status, with flags for drawing the connecting line above
 * and below.
 */
package com.zaltafen.app.applications.view.detail

import com.zaltafen.app.applications.view.ApplicationStatusViewModel

data class ApplicationTimeLineItemViewModel(
    val dateTime: String,
    val statusText: String,
    val statusType: ApplicationStatusViewModel,
    val description: String,
    val showTopTimeLine: Boolean,
    val showBottomTimeLine: Boolean
)
