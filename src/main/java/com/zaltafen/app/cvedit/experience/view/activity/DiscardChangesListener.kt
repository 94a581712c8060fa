/*
 * Dialog click listener that runs the given callback on any click, whichever button was pressed.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import android.content.DialogInterface

private class DiscardChangesListener(private val onAccepted: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = onAccepted()
}
