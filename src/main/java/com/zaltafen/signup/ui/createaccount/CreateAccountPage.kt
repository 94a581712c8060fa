package com.zaltafen.signup.ui.createaccount

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.signup.ui.R

/**
 * Resolves the string at composition time, so it follows the current locale and configuration.
 */
private val CreateAccountCreateText = @Composable {
    Text(text = stringResource(R.string.signup_create_account_create))
}

private val CreateAccountAlreadyCreatedText = @Composable {
    Text(text = stringResource(R.string.signup_create_account_already_created))
}

/**
 * Renders nothing, for slots that require a composable but should show no content here.
 */
private val CreateAccountEmptyLambda: @Composable () -> Unit = { }
