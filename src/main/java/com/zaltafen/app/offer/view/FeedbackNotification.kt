/*
 * Pairs a feedback message with the screen notification type used to show it.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.base.ui.ScreenNotification

data class FeedbackNotification(val text: String, val type: ScreenNotification.Type)
