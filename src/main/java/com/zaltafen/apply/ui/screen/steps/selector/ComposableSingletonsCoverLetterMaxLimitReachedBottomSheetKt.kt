/*
 * Holds one reusable composable lambda that shows the max-letters button label from string
 * resources, so every caller gets the same instance.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.apply.ui.R

internal object ComposableSingletonsCoverLetterMaxLimitReachedBottomSheetKt {
    internal val `lambda$1380056258`: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.cover_letter_dialog_max_letters_button),
      )
    }
}
