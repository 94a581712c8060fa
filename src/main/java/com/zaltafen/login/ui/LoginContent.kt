/*
 * Renders the login form as a stateless screen: every value, error and callback comes from
 * LoginState, and user input goes straight back through its lambdas. The layout scrolls
 * vertically, caps its width in landscape, and stacks the logo, the email and password fields,
 * then the forgot-password, login and signup buttons. Each input and button is disabled while
 * state.isLoading is true. Every button press and the keyboard's Done action hide the soft
 * keyboard before calling back into the state.
 */
package com.zaltafen.login.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
fun LoginContent(
    state: LoginState
) {
    // The controller is nullable, hence the safe calls on hide() below; when it is null the
    // keyboard step is skipped and the state callback still runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Limit the form width in landscape so it doesn't stretch across the screen
    val dynamicMaxWidth =
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In the else branch Dp.Unspecified makes widthIn apply no maximum, so in portrait the
            // column simply fills the screen width.
            480.dp
        } else Dp.Unspecified
    // The Box fills the screen and scrolls, so the buttons stay reachable when the keyboard or a
    // short landscape height leaves too little room.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        // widthIn comes before fillMaxWidth so the fill is clamped. Padding comes after the
        // sizing, so the 24dp sits inside that width: on a 900dp-wide landscape screen the column
        // is 480dp with 432dp for content. align(Center) then centres the narrower column in the
        // Box.
        Column(
            modifier = Modifier
                .widthIn(max = dynamicMaxWidth)
                .fillMaxWidth()
                .padding(24.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is decorative (no content description), and the tint paints it in the
            // theme's primary colour.
            Image(
                painter = painterResource(id = R.drawable.login_zaltafen_logo),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = ZaltafenTheme.colors.primary)
            )
            Spacer(modifier = Modifier.height(48.dp))
            // A null or empty emailError means no error; any other text puts the field in error
            // state and is shown as its message. ImeAction.Next moves focus on to the password
            // field.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Autofill hints mark this as a username and email field, so a credential
                        // manager can offer a saved account here.
                        contentType = ContentType.Username + ContentType.EmailAddress
                    },
                value = state.email,
                onValueChange = state.onEmailChanged,
                enabled = state.isLoading.not(),
                label = stringResource(R.string.login_user_hint),
                isError = state.emailError.isNullOrEmpty().not(),
                message = state.emailError.orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                shouldInsert = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            // passwordError follows the same error rule. The Done action hides the keyboard and
            // calls onLogin, so submitting from the keyboard does the same as the login button.
            PasswordField(
                modifier = Modifier.fillMaxWidth(),
                value = state.password,
                onValueChange = state.onPasswordChanged,
                label = stringResource(id = R.string.login_password_hint),
                isError = state.passwordError.isNullOrEmpty().not(),
                message = state.passwordError.orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        state.onLogin()
                    }
                ),
                enabled = state.isLoading.not()
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Align.Start overrides the column's horizontal centring for this link only. It passes
            // the ORGANIC origin to onChangePassword.
            IJTextButton(
                text = { Text(text = stringResource(id = R.string.login_forgot_password_button)) },
                onClick = {
                    keyboardController?.hide()
                    state.onChangePassword(PasswordResetOrigin.ORGANIC)
                },
                modifier = Modifier.align(Alignment.Start),
                enabled = state.isLoading.not()
            )
            Spacer(modifier = Modifier.height(24.dp))
            // This is the main submit action and calls the same onLogin as the password field's
            // Done action.
            IJFilledButton(
                onClick = {
                    keyboardController?.hide()
                    state.onLogin()
                },
                text = { Text(text = stringResource(id = R.string.login_login_button)) },
                size = IjButtonDefaults.ButtonSize.Big,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isLoading.not()
            )
            Spacer(modifier = Modifier.height(16.dp))
            IJTextButton(
                onClick = {
                    keyboardController?.hide()
                    state.onSignup()
                },
                text = { Text(text = stringResource(id = R.string.login_signup_button)) },
                modifier = Modifier.fillMaxWidth(),
                size = IjButtonDefaults.ButtonSize.Big,
                enabled = state.isLoading.not()
            )
        }
    }
}
