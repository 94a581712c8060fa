/*
 * Holds fixed composable lambdas for the sign-up suggestions bottom sheet: a page preview, a
 * bullet list of three success messages and the label text for an action. Each one is a val
 * created when the object is initialised, so every caller reuses the same instance instead of
 * building a new lambda on each composition.
 */
package com.zaltafen.signup.ui.suggestions

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.bulletlist.BulletList
import com.zaltafen.signup.ui.R

internal object ComposableSingletonsSignUpSuggestionsBottomSheetKt {
    // Preview of the bottom sheet page with a no-op close action
    private val signUpSuggestionsBottomSheetPagePreview: @Composable () -> Unit = {
        SignUpSuggestionsBottomSheetPage {}
    }

    /**
     * Resource ids are turned into text inside the composable body, so stringResource reads the
     * current configuration each time it runs. The list order sets the bullet order, with message
     * 1 first.
     */
    internal val `lambda$_845313513`: @Composable () -> Unit = {
        BulletList(
            modifier = Modifier.padding(horizontal = 4.dp),
            messages = listOf(
                R.string.signup_suggestions_advertisement_success_message_1,
                R.string.signup_suggestions_advertisement_success_message_2,
                R.string.signup_suggestions_advertisement_success_message_3
            ).map { stringResource(id = it) }
        )
    }

    /**
     * Draws only the label text and has no click handling of its own, so the caller supplies the
     * action.
     */
    internal val `lambda$_217062677`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.signup_suggestions_advertisement_success_button))
    }
}
