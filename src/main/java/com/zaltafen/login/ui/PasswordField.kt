/*
 * Renders a single-line password text field whose trailing icon button toggles between masked and
 * plain text. One remembered boolean drives three choices together: the icon, its content
 * description and the visual transformation. All three therefore stay in step on each
 * recomposition. The field is tagged as a password for autofill before the caller's modifier is
 * applied.
 */
package com.zaltafen.login.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.View
import com.zaltafen.base.compose.icons.ijicons.filled.ViewOff
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
internal fun PasswordField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = {},
    label: String,
    isError: Boolean = false,
    message: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
) {
    // Kept per composition instance with remember, so it is not saved across configuration changes
    // and starts hidden again when the field re-enters composition.
    var showPassword by remember {
        mutableStateOf(false)
    }

    // The description names the action the button will perform: while the text is shown, it reads
    // as hide.
    val showLoginPasswordRes = if (showPassword) {
        R.string.login_password_hide
    } else {
        R.string.login_password_show
    }

    // Only the display is masked; onValueChange still receives the real characters.
    val visualTransformation: VisualTransformation = if (showPassword) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    // The toggle shares the field's enabled flag, so visibility cannot change while the field is
    // disabled.
    val endIcon: @Composable (() -> Unit) = {
        IconButton(onClick = { showPassword = !showPassword }, enabled = enabled) {
            val icon = if (showPassword) {
                IjIcons.Filled.ViewOff
            } else {
                IjIcons.Filled.View
            }
            // Animates the swap whenever the chosen icon vector changes.
            AnimatedContent(targetState = icon) {
                Icon(
                    imageVector = it,
                    contentDescription = stringResource(id = showLoginPasswordRes),
                    tint = ZaltafenTheme.colors.neutral,
                )
            }
        }
    }

    // The password content type comes first, and the caller's modifiers are chained after it.
    val effectiveModifier =
        Modifier
            .semantics { contentType = ContentType.Password }
            .then(modifier)

    TextField(
        modifier = effectiveModifier,
        value = value,
        onValueChange = onValueChange,
        label = label,
        endIcon = endIcon,
        isError = isError,
        message = message,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        enabled = enabled,
        singleLine = true,
    )
}
