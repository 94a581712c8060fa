package com.zaltafen.base.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1

/**
 * Custom Dialog container, based on [Dialog]
 * @param [onDismissRequest] Executes when the user tries to dismiss the dialog.
 * @param [modifier] the [Modifier] to be applied to the layout.
 * @param [properties] typically platform specific properties to further configure the dialog.
 * @param [content] the content of the dialog
 */
@Composable
fun IjDialogContainer(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest, properties) {
        // The Surface applies the caller's modifier and the shared dialog shape, so every dialog
        // built on this container looks the same at its edges.
        Surface(
            modifier = modifier,
            shape = IjDialogDefaults.shape
        ) {
            content()
        }
    }
}

/**
 * Shared layout: optional image, title and message, and the buttons in a row aligned to the end.
 */
@Composable
private fun IjDialogImpl(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier,
    properties: DialogProperties,
    image: (@Composable () -> Unit)?,
    dismissButton: (@Composable () -> Unit)?,
    title: AnnotatedString?,
    message: AnnotatedString?,
    align: TextAlign?
) {
    // The caller's modifier goes to the outer Surface. The inner layout always uses its own fixed
    // 24.dp padding.
    IjDialogContainer(onDismissRequest, modifier, properties) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (image != null) {
                // The image slot gets a fixed square of IjDialogDefaults.imageSize and is centered
                // horizontally, unlike the text and buttons. Content larger or smaller than the
                // box is centered inside it.
                Box(
                    modifier = Modifier
                        .size(IjDialogDefaults.imageSize)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center
                ) {
                    image()
                }
            }
            // Title and message share an inner column with 8.dp spacing so they read as one block.
            // The outer 24.dp spacing separates that block from the image and the buttons. If both
            // are null, the empty column still takes a 24.dp gap.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                if (title != null) {
                    DialogTitle(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        align = align
                    )
                }
                if (message != null) {
                    DialogMessage(
                        modifier = Modifier.fillMaxWidth(),
                        text = message,
                        align = align
                    )
                }
            }
            // FlowRow wraps the buttons onto a new line when they don't fit the dialog width,
            // instead of squeezing them. Aligned to End inside a Start-aligned column so the
            // buttons sit at the trailing edge while text stays at the start.
            FlowRow(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.End
            ) {
                // Dismiss comes first so that, in a left-to-right layout, confirm is always the
                // trailing button. When dismissButton is null only confirm is shown.
                dismissButton?.invoke()
                confirmButton()
            }
        }
    }
}

/**
 * Custom Dialog container, based on [androidx.compose.material.AlertDialog]
 * @param [onDismissRequest] Executes when the user tries to dismiss the dialog.
 * @param [confirmButton] A button to confirm the action.
 * @param [image] A slot for composable image, placed at the top of the dialog
 * @param [modifier] the [Modifier] to be applied to the layout.
 * @param [properties] typically platform specific properties to further configure the dialog.
 * @param [dismissButton] A button to cancel the action.
 * @param [title] The title displayed at the top of the dialog. Center aligned
 * @param [message] The message above optional buttons. Center aligned
 */
@Composable
fun IjDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    image: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    dismissButton: @Composable (() -> Unit)? = null,
    title: AnnotatedString? = null,
    message: AnnotatedString? = null
) {
    // Alignment is fixed to Center here. IjAlertDialog uses Start and passes no image. Callers
    // cannot choose the alignment.
    IjDialogImpl(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        properties = properties,
        image = image,
        dismissButton = dismissButton,
        title = title,
        message = message,
        align = TextAlign.Center
    )
}

/**
 * Custom Dialog container, based on [androidx.compose.material.AlertDialog]
 * @param [onDismissRequest] Executes when the user tries to dismiss the dialog.
 * @param [confirmButton] A button to confirm the action.
 * @param [image] A slot for composable image, placed at the top of the dialog
 * @param [modifier] the [Modifier] to be applied to the layout.
 * @param [properties] typically platform specific properties to further configure the dialog.
 * @param [dismissButton] A button to cancel the action.
 * @param [title] The title displayed at the top of the dialog. Center aligned
 * @param [message] The message above optional buttons. Center aligned
 */
@Composable
fun IjDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    image: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    dismissButton: @Composable (() -> Unit)? = null,
    title: String? = null,
    message: String? = null
) {
    // Plain strings are wrapped in AnnotatedString and passed on, so both overloads share one
    // layout. A null title or message stays null and its Text is skipped rather than drawn empty.
    IjDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        image = image,
        modifier = modifier,
        properties = properties,
        dismissButton = dismissButton,
        title = title?.let { AnnotatedString(it) },
        message = message?.let { AnnotatedString(it) }
    )
}

/**
 * Dialog without image; title and message are start aligned.
 */
@Composable
fun IjAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    dismissButton: @Composable (() -> Unit)? = null,
    title: AnnotatedString? = null,
    message: AnnotatedString? = null
) {
    // With image set to null, the image box and its 24.dp gap are left out, so the title sits
    // right under the top padding.
    IjDialogImpl(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        properties = properties,
        image = null,
        dismissButton = dismissButton,
        title = title,
        message = message,
        align = TextAlign.Start
    )
}

@Composable
private fun DialogTitle(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    align: TextAlign? = null
) {
    // The title uses the full surface color. The message below uses onSurface.dim1, so it reads as
    // secondary to the title.
    Text(
        text = text,
        modifier = modifier,
        color = ZaltafenTheme.colors.onSurface,
        textAlign = align,
        style = ZaltafenTheme.typography.title3
    )
}

@Composable
private fun DialogMessage(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    align: TextAlign? = null
) {
    // A null align falls back to Text's default alignment. The public entry points always pass
    // Center or Start.
    Text(
        text = text,
        modifier = modifier,
        color = ZaltafenTheme.colors.onSurface.dim1,
        textAlign = align,
        style = ZaltafenTheme.typography.body1
    )
}
