package com.zaltafen.applications.ui.detail

import androidx.compose.runtime.Composable

/**
 * The bar takes no input, so it always draws the same content.
 */
@Composable
internal fun ApplicationDetailTopBar() {
    ComposableSingletonsApplicationDetailScreenKt.`lambda$1307760688`()
}
