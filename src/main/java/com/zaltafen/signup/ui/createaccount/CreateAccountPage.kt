/*
 * Renders the account-creation form from the state passed in, and holds no form state of its own.
 * Every field edit, checkbox change and visibility toggle builds a new value and reports it
 * through a callback, so a field only changes once the caller feeds the updated state back in. The
 * form fields sit in a scrollable column, with the create and login buttons below it. While
 * isCreatingAccount is true, both buttons are disabled and a progress bar is drawn. Field errors
 * come from formErrors strings, where a blank string means there is no error.
 */
package com.zaltafen.signup.ui.createaccount

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.signup.ui.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.selection.CheckboxItem
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.signup.ui.createaccount.composable.PasswordStrength
import com.zaltafen.signup.ui.createaccount.composable.TermsOfUseLabel

private val CreateAccountCreateText = @Composable {
    Text(text = stringResource(R.string.signup_create_account_create))
}

private val CreateAccountAlreadyCreatedText = @Composable {
    Text(text = stringResource(R.string.signup_create_account_already_created))
}

private val CreateAccountEmptyLambda: @Composable () -> Unit = { }

/**
 * Each callback gets either a copy of formState with one field changed or, for the create button,
 * the whole state, and the caller decides what to store or submit.
 */
@Composable
fun CreateAccountPage(
    uiState: UiState<Unit, CreateAccountState>,
    ijScaffoldState: IJScaffoldState,
    onFormUpdated: (CreateAccountFormState) -> Unit,
    topBar: @Composable () -> Unit,
    onLinkClicked: (TermsOfUseLink) -> Unit,
    onCreateAccountClicked: (CreateAccountState) -> Unit,
    onPasswordVisibilityClicked: (Boolean) -> Unit,
    onLoginClicked: () -> Unit
) {
    // The controller is read here, during composition, because the click callbacks below run
    // outside composition. It is nullable, so hide() is skipped when no controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    IJScaffold(
        scaffoldState = ijScaffoldState,
        topBar = topBar,
    ) {
        // The form is built only inside the content lambda that DefaultPageContent calls with a
        // state. All later reads of formState, formErrors and flags come from that state.
        DefaultPageContent(
            uiState = uiState,
        ) { state ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this column whatever height the two buttons leave over. That
                // bounded height is what lets verticalScroll scroll the fields while the buttons
                // stay below them.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Input is cut to its first 50 characters before it is reported, so pasting 60
                    // characters sends only the first 50. The caller must pass the value back for
                    // the text to appear.
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.formState.name,
                        onValueChange = {
                            onFormUpdated(
                                state.formState.copy(
                                    name = it.take(50)
                                )
                            )
                        },
                        label = stringResource(id = R.string.signup_create_account_name_hint),
                        supportingText = state.formErrors.name,
                        isError = state.formErrors.name.isNotBlank(),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Next,
                            capitalization = KeyboardCapitalization.Words,
                        ),
                        singleLine = true,
                    )

                    // This field uses the same truncate-and-copy pattern as the one above, but
                    // writes firstName. Its error styling switches on only when
                    // formErrors.firstName is not blank.
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.formState.firstName,
                        onValueChange = {
                            onFormUpdated(
                                state.formState.copy(
                                    firstName = it.take(50)
                                )
                            )
                        },
                        label = stringResource(id = R.string.signup_create_account_surname_hint),
                        supportingText = state.formErrors.firstName,
                        isError = state.formErrors.firstName.isNotBlank(),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Next,
                            capitalization = KeyboardCapitalization.Words,
                        ),
                        singleLine = true,
                    )

                    // Email input is also capped at 50 characters. The Email keyboard type only
                    // changes the keyboard shown, and no format check happens on this page.
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.formState.email,
                        onValueChange = {
                            onFormUpdated(
                                state.formState.copy(
                                    email = it.take(50)
                                )
                            )
                        },
                        label = stringResource(id = R.string.signup_create_account_email_hint),
                        supportingText = state.formErrors.email,
                        isError = state.formErrors.email.isNotBlank(),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            imeAction = ImeAction.Next,
                            keyboardType = KeyboardType.Email,
                        ),
                        singleLine = true,
                    )

                    // Password input is capped at 20 characters. The visual transformation hides
                    // the characters unless isPasswordVisible is true.
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.formState.password,
                        onValueChange = {
                            onFormUpdated(
                                state.formState.copy(
                                    password = it.take(20)
                                )
                            )
                        },
                        label = stringResource(id = R.string.signup_create_account_password_hint),
                        supportingText = state.formErrors.password.takeIf {
                            // When the password error is blank, takeIf returns null and the
                            // generic password hint is shown in its place. For example, an empty
                            // error shows the hint with isError false, while "too short" shows
                            // that text with isError true.
                            it.isNotBlank()
                        } ?: stringResource(id = R.string.signup_create_account_password_supporting_text),
                        isError = state.formErrors.password.isNotBlank(),
                        trailingIcon = {
                            IconButton(
                                onClick = {
                                    onPasswordVisibilityClicked(!state.isPasswordVisible)
                                }
                            ) {
                                // The icon and its content description follow the current flag:
                                // when the password is visible they offer hide, and when it is
                                // hidden they offer view. A click reports the negated flag, and
                                // the caller must store it for the icon and masking to flip.
                                Icon(
                                    painter = painterResource(
                                        id = if (state.isPasswordVisible) R.drawable.ic_hide else R.drawable.ic_view
                                    ),
                                    contentDescription = stringResource(
                                        id = if (state.isPasswordVisible) {
                                            R.string.signup_create_account_password_hide
                                        } else {
                                            R.string.signup_create_account_password_show
                                        }
                                    )
                                )
                            }
                        },
                        visualTransformation = if (state.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done,
                            keyboardType = KeyboardType.Password,
                        ),
                        singleLine = true,
                    )

                    // Strength comes from the state as given and is not computed from the typed
                    // password on this page.
                    PasswordStrength(
                        strength = state.passwordStrength,
                    )

                    // Checking the box hides the keyboard first, then reports the copy with
                    // termsAccepted set to the new value.
                    CheckboxItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        checked = state.formState.termsAccepted,
                        onCheckedChange = {
                            keyboardController?.hide()
                            onFormUpdated(
                                state.formState.copy(
                                    termsAccepted = it
                                )
                            )
                        },
                        label = {
                            TermsOfUseLabel {
                                // Opening a terms link also hides the keyboard before forwarding
                                // the chosen link.
                                keyboardController?.hide()
                                onLinkClicked(it)
                            }
                        },
                    )
                }

                // The button is enabled only when terms are accepted and no creation is in
                // progress. For example, termsAccepted true and isCreatingAccount false enables
                // it, while either one failing disables it. The full state is passed so the caller
                // can validate the form.
                IJFilledButton(
                    text = { Text(text = stringResource(id = R.string.signup_create_account_button_text)) },
                    onClick = { onCreateAccountClicked(state) },
                    size = IjButtonDefaults.ButtonSize.Big,
                    enabled = !state.isCreatingAccount && state.formState.termsAccepted,
                    colors = IjButtonDefaults.Color.Filled.primaryColors(),
                    modifier = Modifier.fillMaxWidth()
                )

                // Login stays clickable except while an account is being created.
                IJTextButton(
                    text = { Text(text = stringResource(id = R.string.signup_create_account_login)) },
                    onClick = onLoginClicked,
                    size = IjButtonDefaults.ButtonSize.Big,
                    enabled = !state.isCreatingAccount,
                    colors = IjButtonDefaults.Color.Text.primaryColors(),
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // The indicator is a sibling of the form column inside the content lambda and appears
            // only while creation runs. Its test tag gives UI tests a fixed handle to find it.
            if (state.isCreatingAccount) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .testTag(tag = "progressBar")
                        .fillMaxWidth(),
                    color = ZaltafenTheme.colors.secondary
                )
            }
        }
    }
}
