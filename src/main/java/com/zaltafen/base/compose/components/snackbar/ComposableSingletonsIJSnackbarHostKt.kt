/*
 * Holds composable lambdas as object-level values: one renders a single snackbar from its data,
 * and the others build a preview of every snackbar type. The preview column loops over all
 * IJSnackbarType entries, and the surface lambda places that column inside a Material Surface.
 */
package com.zaltafen.base.compose.components.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ComposableSingletonsIJSnackbarHostKt {

    /**
     * Hands each data item straight to IJSnackbar, so any host that has an IJSnackbarData can use
     * this lambda as its content.
     */
    internal val snackbarContent: @Composable (IJSnackbarData) -> Unit = { data: IJSnackbarData ->
        IJSnackbar(snackbarData = data)
    }

    // Two sample snackbars (short and long text) for every snackbar type
    private val previewColumn: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            for (snackbarType in IJSnackbarType.entries) {
                IJSnackbar(
                    object : IJSnackbarData {
                        override val message: IjSnackbarResource = IjSnackbarResource.AsString("${snackbarType.name} Snackbar")
                        override val actionLabel: IjSnackbarResource = IjSnackbarResource.AsString("Action")
                        // The indefinite duration and the empty performAction and dismiss keep the
                        // sample static, because no timer or callback changes it.
                        override val duration: SnackbarDuration = SnackbarDuration.Indefinite
                        override val type: IJSnackbarType = snackbarType
                        override val layout: IJSnackbarLayout = IJSnackbarLayout.SideAction
                        override fun performAction() {}
                        override fun dismiss() {}
                    },
                )

                IJSnackbar(
                    object : IJSnackbarData {
                        // This message is long enough to wrap, so it is shown in the same
                        // SideAction layout as the short sample for comparison.
                        override val message: IjSnackbarResource = IjSnackbarResource.AsString("Per iniziare a ricevere l'avviso che hai appena creato, devi prima convalidare la tua email.")
                        override val actionLabel: IjSnackbarResource = IjSnackbarResource.AsString("Rinvia l'e-mail")
                        override val duration: SnackbarDuration = SnackbarDuration.Indefinite
                        override val type: IJSnackbarType = snackbarType
                        override val layout: IJSnackbarLayout = IJSnackbarLayout.SideAction
                        override fun performAction() {}
                        override fun dismiss() {}
                    },
                )
            }
        }
    }

    /**
     * The Surface gives the sample snackbars a background and a content color to draw on.
     */
    private val previewSurface: @Composable () -> Unit = {
        Surface(content = previewColumn)
    }
}
