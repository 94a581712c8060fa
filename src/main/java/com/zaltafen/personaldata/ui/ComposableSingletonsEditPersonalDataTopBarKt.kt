package com.zaltafen.personaldata.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Text contents of the edit personal data top bar.
internal val ctaLambda: @Composable () -> Unit = @Composable {
    // Top bar action label.
    Text(stringResource(id = R.string.edit_personal_data_cta))
}

/**
 * Top bar title text.
 */
internal val titleLambda: @Composable () -> Unit = @Composable {
    Text(stringResource(id = R.string.edit_personal_data_title))
}
