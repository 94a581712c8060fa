/*
 * Shows a bottom sheet saying the cover letter limit has been reached. The sheet has a title that
 * includes maxCount, a message and one full-width button. The function passes this composable
 * content to the sheet state's show. The button's click hides the sheet through the given scope
 * and then calls onAccept.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.ui.R
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The function suspends because it calls show from here, so callers need a coroutine. The scope is
 * passed separately because the button's onClick is not a suspend context, so hide has to be
 * launched into that scope instead.
 */
suspend fun IjBottomSheetState.maxLimitCoverLetter(maxCount: Int, scope: CoroutineScope, onAccept: () -> Unit, modifier: Modifier = Modifier) {
    this.show {
        ApplyBottomSheetContentScaffold(modifier = modifier) {
            Column {
                // maxCount fills the format argument of the title string, so a maxCount of 3 puts
                // 3 into the title text.
                Text(text = stringResource(id = R.string.cover_letter_dialog_max_letters_title, maxCount), style = ZaltafenTheme.typography.headline2, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(id = R.string.cover_letter_dialog_max_letters_message), style = ZaltafenTheme.typography.body2, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(24.dp))
                // onAccept runs right after hide is launched, not after it finishes, so the
                // callback may run while the sheet is still closing.
                IJFilledButton(
                    text = { Text(text = stringResource(id = R.string.cover_letter_dialog_max_letters_action)) },
                    colors = IjButtonDefaults.Color.Filled.primaryColors(),
                    size = IjButtonDefaults.ButtonSize.Big,
                    onClick = {
                        scope.launch { hide() }
                        onAccept()
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
