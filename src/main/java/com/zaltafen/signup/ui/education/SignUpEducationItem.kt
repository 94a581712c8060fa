package com.zaltafen.signup.ui.education

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.component.FieldErrorText

/**
 * Shows the starting-date hint string as the error text, not a separate error message.
 */
private val SignUpEducationStartingDateError = @Composable {
    FieldErrorText(text = stringResource(id = R.string.signup_education_item_starting_date_hint))
}

/**
 * Same pattern for the ending date, reusing its hint string as the error.
 */
private val SignUpEducationEndingDateError = @Composable {
    FieldErrorText(text = stringResource(id = R.string.signup_education_item_ending_date_hint))
}
