/*
 * Holds two shared composable lambdas for the preferences screen, one for the skip label and one
 * for the main call-to-action label. Each label text comes from string resources, and each getter
 * returns its lambda unchanged.
 */
package com.zaltafen.signup.ui.preferences

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.signup.ui.R

object ComposableSingletonsSignUpPreferencesScreenKt {
    private val `_lambda$_1199038357`: @Composable () -> Unit = {
        Text(stringResource(R.string.signup_preferences_skip_cta))
    }

    private val `lambda$171616245`: @Composable () -> Unit = {
        Text(stringResource(R.string.signup_preferences_cta))
    }

    fun `getLambda$_1199038357$ui_release`(): @Composable () -> Unit = `_lambda$_1199038357`

    fun `getLambda$171616245$ui_release`(): @Composable () -> Unit = `lambda$171616245`
}
