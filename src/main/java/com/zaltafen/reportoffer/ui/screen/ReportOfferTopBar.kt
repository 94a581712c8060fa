package com.zaltafen.reportoffer.ui.screen

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Top bar whose back arrow goes through the back dispatcher, so it acts like the system back. The
 * send action only calls onSend.
 */
@Composable
internal fun ReportOfferTopBar(onSend: () -> Unit) {
    // Null when no owner is provided. The back arrow then does nothing instead of crashing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopAppBar(
        title = ComposableSingletonsHolder.ReportOfferTopBarKt.`lambda$_603760967`,
        navigationIcon = {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            TextButton(onClick = onSend, content = { ComposableSingletonsHolder.ReportOfferTopBarKt.`lambda$1381077388`() })
        }
    )
}
