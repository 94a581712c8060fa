/*
 * Describes a dialog with optional title, message and negative button, but a required positive
 * button.
 */
package com.zaltafen.base.compose.components.dialog

interface DialogData {
    val title: IjDialogResource?
    val message: IjDialogResource?
    val positiveButton: IjDialogResource
    val negativeButton: IjDialogResource?

    fun performAction(action: DialogResult)

    fun dismiss()
}
