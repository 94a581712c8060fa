package com.zaltafen.base.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.theme.ZaltafenTheme

/** A progress indicator in the middle of the screen, shown before any result. */
@Composable
fun DefaultLoadingState() {
    // Fills the available space so the indicator sits in its centre.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ZaltafenTheme.colors.primary)
    }
}

/** The generic error message in the middle of the screen. */
@Composable
fun DefaultErrorState() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Always the generic message; no detail about the error is shown.
        Text(text = stringResource(R.string.error_generic_message), style = ZaltafenTheme.typography.body1)
    }
}

/** Shows nothing. */
@Composable
fun DefaultEmptyState() = Unit

/** Shows nothing. */
@Composable
fun DefaultPlaceholderState() = Unit
