/*
 * Wraps the user feedback UI Koin module in a list.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.userfeedback.ui.di.UserFeedbackUiModule

val userFeedbackModules = listOf(UserFeedbackUiModule())
