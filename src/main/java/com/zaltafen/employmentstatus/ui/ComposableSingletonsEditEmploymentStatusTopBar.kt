/*
 * Defines two top-level composable lambdas, created once, that show the localized
 * employment-status call-to-action and title text.
 */
package com.zaltafen.employmentstatus.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val employmentStatusCtaLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.employment_status_cta))
}

val employmentStatusTitleLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.employment_status_title))
}
