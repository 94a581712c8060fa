/*
 * Provides the export-CV bottom sheet's text labels and two preview setups of
 * ExportCvBottomSheetContent, each shown inside a Surface. One preview passes null conditions text
 * and the other a sample HTML string. Their no-op callbacks are remembered without keys, so
 * recompositions reuse the same instances.
 */
package com.zaltafen.apply.ui.screen

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.apply.ui.R

/**
 * Link label text for the export-CV sheet.
 */
internal val exportCvLinkText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.apply_dialog_cesioncv_link)
    )
}

/**
 * Cancel and accept labels follow as two separate lambdas.
 */
internal val exportCvCancelButtonText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.apply_dialog_cesioncv_cancel_button))
}

internal val exportCvAcceptButtonText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.apply_dialog_cesioncv_accept_button))
}

// Sheet content without conditions text and with no-op callbacks
internal val exportCvBottomSheetEmptyPreview: @Composable () -> Unit = {
    val onClose = remember { {} }
    val onAccept = remember { {} }
    ExportCvBottomSheetContent(
        null,
        onClose,
        onAccept
    )
}

/**
 * Surface supplies the Material theme's surface background and matching content color behind the
 * null-conditions preview.
 */
internal val exportCvSurfaceEmpty: @Composable () -> Unit = {
    Surface(content = exportCvBottomSheetEmptyPreview)
}

// Sheet content with sample HTML conditions and no-op callbacks
internal val exportCvBottomSheetDebugContent: @Composable () -> Unit = {
    val onClose = remember { {} }
    val onAccept = remember { {} }
    ExportCvBottomSheetContent(
        "Random text, just for <b>debug</b> testing:\n<ul>\n  <li>Some conditions 1</li>\n  <li>Some conditions 2</li>\n  <li>Some conditions 3</li>\n  <li>Some conditions 4</li>\n</ul>",
        onClose,
        onAccept
    )
}

/**
 * Same wrapping as exportCvSurfaceEmpty, applied to the sample HTML variant.
 */
internal val exportCvSurfaceDebug: @Composable () -> Unit = {
    Surface(content = exportCvBottomSheetDebugContent)
}
