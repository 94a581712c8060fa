/*
 * Returns a new Material alert dialog builder, callable from Java as a static method.
 */
package com.zaltafen.base.ui

import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogFactory {
    @JvmStatic
    fun create(context: Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context)
    }
}
