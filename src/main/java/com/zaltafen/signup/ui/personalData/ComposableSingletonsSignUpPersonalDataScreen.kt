/*
 * Holds one shared composable lambda that draws the close icon for a top bar, and its getter hands
 * every caller that same instance.
 */
package com.zaltafen.signup.ui.personalData

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.scaffold.TopBarNavigationCloseIcon

object ComposableSingletonsSignUpPersonalDataScreenKt {
    private val `lambda$1346484569`: @Composable () -> Unit = {
        TopBarNavigationCloseIcon()
    }

    fun `getLambda$1346484569$ui_release`(): @Composable () -> Unit = `lambda$1346484569`
}
