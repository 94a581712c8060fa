/*
 * Shows a snackbar with the description generation error text; being a suspend function, it must
 * be called from a coroutine.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.signup.ui.R

internal suspend fun showGenerateDescriptionError(
    scaffoldState: IJScaffoldState
) {
    scaffoldState.ijSnackbarState.showSnackbar(
        messageResourceId = R.string.edit_signup_experience_generate_description_error
    )
}
