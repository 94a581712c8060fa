/*
 * Shows one modal dialog at a time through Compose state. A suspending call on IjDialogState
 * builds a DialogInfo and publishes it in an observable field, and IJDialogHost reads that field
 * to draw either the alert layout or custom content. A user tap or a dismissal calls dismiss,
 * which resumes the waiting coroutine with a DialogResult. The state comes from
 * rememberIJDialogState and can be shared through LocalIjDialogState, and a call only returns once
 * dismiss runs or the caller is cancelled.
 */
package com.zaltafen.base.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material.Text
import androidx.compose.ui.window.DialogProperties
import com.zaltafen.base.compose.components.button.IJTextButton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

/**
 * The default throws, so reading this local with no provider above it fails during composition.
 */
val LocalIjDialogState: ProvidableCompositionLocal<IjDialogState> = compositionLocalOf {
    error("Should be provided from a IjDialogState")
}

@Composable
fun rememberIJDialogState(): IjDialogState {
    // remember keeps one instance across recompositions, so a pending dialog and its mutex survive
    // redraws but not leaving the composition.
    return remember { IjDialogState() }
}

@Composable
fun IJDialogHost(hostState: IjDialogState) {
    // dialogInfo is snapshot state, so the host recomposes whenever a dialog is published or
    // cleared, and null draws nothing.
    when (val dialogData = hostState.dialogInfo) {
        is DialogInfo.AlertDialog -> {
            AlertDialogContent(currentDialogData = dialogData)
        }

        is DialogInfo.Custom -> {
            // Back presses or outside taps on a custom dialog report Dismissed, which callers can
            // tell apart from Negative.
            IjDialogContainer(
                onDismissRequest = { dialogData.dismiss(DialogResult.Dismissed) },
                properties = dialogData.properties,
                content = dialogData.content,
            )
        }

        null -> {}
    }
}

@Composable
fun AlertDialogContent(currentDialogData: DialogInfo.AlertDialog) {
    // A system dismiss reports Dismissed rather than Negative, even when a negative button exists.
    IjDialogContainer(
        modifier = Modifier.wrapContentHeight(),
        onDismissRequest = { currentDialogData.dismiss(DialogResult.Dismissed) },
        properties = currentDialogData.properties,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            val scrollState = rememberScrollState()

            currentDialogData.title?.let {
                // weight with fill = false lets the title shrink, though never grow, when space is
                // short. Weighted children are measured after the button row, so the buttons keep
                // their natural height and stay visible.
                Box(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                    ProvideTextStyle(ZaltafenTheme.typography.title3) {
                        it()
                    }
                }
            }

            // Only the message box scrolls, so a long message scrolls inside whatever height
            // remains after the title and buttons.
            currentDialogData.content?.let {
                Box(
                    Modifier.fillMaxWidth().weight(1f, fill = false)
                        .verticalScroll(scrollState)
                ) {
                    ProvideTextStyle(ZaltafenTheme.typography.body2) {
                        CompositionLocalProvider(
                            LocalContentColor provides ZaltafenTheme.colors.onSurface.getDim1()
                        ) {
                            it()
                        }
                    }
                }
            }

            // FlowRow moves the buttons onto a new line when they do not fit side by side. The
            // negative button is placed first, so the positive one ends rightmost.
            FlowRow(
                Modifier.fillMaxWidth().align(Alignment.End),
                horizontalArrangement = Arrangement.End
            ) {
                currentDialogData.negativeButton?.invoke()
                currentDialogData.positiveButton()
            }
        }
    }
}

@Composable
fun exposeResource(ijDialogResource: IjDialogResource): AnnotatedString {
    // stringResource resolves resource ids during composition, so the text follows the current
    // configuration. Annotated input is returned unchanged, which keeps its styles.
    return when (ijDialogResource) {
        is IjDialogResource.AsResource -> AnnotatedString(stringResource(ijDialogResource.resourceId))
        is IjDialogResource.AsString -> AnnotatedString(ijDialogResource.text)
        is IjDialogResource.AsAnnotatedString -> ijDialogResource.annotatedString
    }
}

/**
 * Shows one dialog at a time in the [IJDialogHost] it is given to. showAlertDialog suspends until
 * the user answers and returns the answer; a second call waits for the first dialog to close.
 * Screens written against earlier versions name the texts differently (positive/positiveText/
 * positiveButton/positiveLabel/confirmText/confirm, bodyText/text, titleText, ...), so each of
 * those names is accepted. Without a positive text the button reads OK.
 */
@Stable
class IjDialogState {
    /**
     * Only showAlertDialog writes this field, setting it when a dialog opens and clearing it in
     * its finally block.
     */
    var dialogInfo: DialogInfo? by mutableStateOf(null)
        private set

    /**
     * A second caller suspends at withLock until the first call's finally has cleared dialogInfo.
     */
    private val mutex = Mutex()

    suspend fun showAlertDialog(
        title: IjDialogResource? = null,
        message: IjDialogResource? = null,
        negativeButtonText: IjDialogResource? = null,
        positiveButtonText: IjDialogResource? = null,
        titleText: IjDialogResource? = null,
        bodyText: IjDialogResource? = null,
        text: IjDialogResource? = null,
        negative: IjDialogResource? = null,
        positive: IjDialogResource? = null,
        negativeText: IjDialogResource? = null,
        positiveText: IjDialogResource? = null,
        negativeButton: IjDialogResource? = null,
        positiveButton: IjDialogResource? = null,
        negativeLabel: IjDialogResource? = null,
        positiveLabel: IjDialogResource? = null,
        cancelText: IjDialogResource? = null,
        confirmText: IjDialogResource? = null,
        cancel: IjDialogResource? = null,
        confirm: IjDialogResource? = null,
        properties: DialogProperties = DialogProperties(),
    ): DialogResult = mutex.withLock {
        // The first non-null alias wins, in the order listed. For example, title = null with
        // titleText = AsString("Hi") gives "Hi", and when both are given, title is used.
        val titleRes = title ?: titleText
        val messageRes = message ?: bodyText ?: text
        // When every negative alias is null, negativeRes is null and no negative button is drawn.
        val negativeRes = negativeButtonText ?: negative ?: negativeText ?: negativeButton ?: negativeLabel ?: cancelText ?: cancel
        val positiveRes = positiveButtonText ?: positive ?: positiveText ?: positiveButton ?: positiveLabel ?: confirmText ?: confirm
            ?: IjDialogResource.AsResource(android.R.string.ok)
        try {
            // The coroutine stays suspended until dismiss runs. The isActive check makes a second
            // tap, or a tap after cancellation, do nothing, instead of resuming the same
            // continuation twice.
            suspendCancellableCoroutine { continuation ->
                dialogInfo = object : DialogInfo.AlertDialog {
                    override val dismiss: (DialogResult) -> Unit = { result ->
                        if (continuation.isActive) continuation.resume(result)
                    }
                    override val properties: DialogProperties = properties
                    // These lambdas only capture the resources. Text is resolved each time the
                    // host composes them.
                    override val title: (@Composable () -> Unit)? = titleRes?.let { { Text(exposeResource(it)) } }
                    override val content: (@Composable () -> Unit)? = messageRes?.let { { Text(exposeResource(it)) } }
                    override val negativeButton: (@Composable () -> Unit)? = negativeRes?.let {
                        { IJTextButton(text = { Text(exposeResource(it)) }, onClick = { dismiss(DialogResult.Negative) }) }
                    }
                    override val positiveButton: @Composable () -> Unit = {
                        IJTextButton(text = { Text(exposeResource(positiveRes)) }, onClick = { dismiss(DialogResult.Positive) })
                    }
                }
            }
        } finally {
            // This runs after an answer and after cancellation alike, so the dialog disappears
            // when the caller's scope is cancelled, and the lock is released only afterwards.
            dialogInfo = null
        }
    }
}

/**
 * The alias lets code written with either capitalisation refer to the same class.
 */
typealias IJDialogState = IjDialogState
