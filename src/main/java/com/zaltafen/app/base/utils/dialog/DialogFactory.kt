/*
 * Returns a new Material alert dialog builder for the context; callers configure and show it.
 */
package com.zaltafen.app.base.utils.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogFactory {
    @JvmStatic
    fun create(context: Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context)
    }
}
