/*
 * Holds Compose UI pieces as top-level lambda values, each showing one localized string as Text,
 * for a delete-CV dialog and a flow's confirm, previous, back and next labels. The dialog pieces
 * take a DialogInfo receiver. The cancel button reuses the cancel-text lambda as its label and
 * dismisses through that receiver. Each value is built once, so callers get the same lambda
 * instance on every recomposition.
 */
package com.zaltafen.apply.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.apply.ui.R
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.dialog.DialogInfo

/**
 * Label for the delete action; it takes no receiver, unlike the title and body.
 */
internal val deleteDialogDeleteText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.apply_personal_cv_delete_dialog_delete))
}

/**
 * Ignores its DialogInfo receiver and only renders the title string.
 */
internal val deleteDialogTitle: @Composable DialogInfo.() -> Unit = {
    Text(text = stringResource(id = R.string.apply_personal_cv_delete_dialog_title))
}

/**
 * Passed by deleteDialogCancelButton as the label argument of IJTextButton.
 */
internal val deleteDialogCancelText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.apply_personal_cv_delete_dialog_cancel)
    )
}

// Cancel action of the delete dialog: dismisses the dialog it belongs to
internal val deleteDialogCancelButton: @Composable DialogInfo.() -> Unit = {
    val dialogInfo = this
    IJTextButton(
        deleteDialogCancelText,
        remember(dialogInfo) { { dialogInfo.dismiss() } },
        size = IjButtonDefaults.ButtonSize.Medium,
        colors = IjButtonDefaults.Color.Text.primaryColors()
    )
}

internal val deleteDialogBody: @Composable DialogInfo.() -> Unit = {
    Text(text = stringResource(id = R.string.apply_personal_cv_delete_dialog_body))
}

/**
 * The four flow labels below are plain text lambdas with no receiver.
 */
internal val flowConfirmText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.apply_flow_confirm))
}

internal val flowPrevText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.apply_flow_prev))
}

internal val flowBackText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.apply_flow_back))
}

internal val flowNextText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.apply_flow_next))
}
