/*
 * Keeps one shared composable lambda that draws the experience list top bar.
 */
package com.zaltafen.signup.ui.experience.list

import androidx.compose.runtime.Composable

/**
 * As a top-level val, every caller gets this same lambda instance.
 */
internal val signUpExperienceListTopBarLambda: @Composable () -> Unit = @Composable {
    SignUpExperienceListTopBar()
}
