package com.zaltafen.base.compose.components.input.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.SupportingText
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * The app's outlined text field. Screens written against earlier versions of it name the same
 * inputs differently (text/value, title/label, hasError/isError, errorHelp/errorMessage, ...), so
 * each of those names is accepted; the first non-default one wins. The supporting line shows the
 * error message when in error, otherwise the supporting or info text, and the counter when asked.
 * A maxLength cuts longer input. A filled field has a background instead of the outline.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String = "",
    placeholder: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    supportingText: String = "",
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    maxLength: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: IjTextFieldColors = IjTextFieldDefaults.textFieldColors(),
    textStyle: TextStyle = ZaltafenTheme.typography.body1,
    text: String = "",
    onValueChanged: (String) -> Unit = {},
    onTextChange: (String) -> Unit = {},
    isEnabled: Boolean = true,
    title: String = "",
    labelText: String = "",
    hint: String = "",
    error: Boolean = false,
    errors: Boolean = false,
    hasError: Boolean = false,
    errorMessage: String? = null,
    errorText: String = "",
    errorHelp: String = "",
    message: String = "",
    infoMessage: String = "",
    endIcon: (@Composable () -> Unit)? = null,
    maxChar: Int? = null,
    maxCharacters: Int? = null,
    hasCounter: Boolean = false,
    showCounter: Boolean = false,
    showMaxCharacters: Boolean = false,
    isMultiline: Boolean = false,
    multiline: Boolean = false,
    hasClearButton: Boolean = false,
    isRequired: Boolean = false,
    isLoading: Boolean = false,
    apiSafe: Boolean = false,
    shouldInsert: Boolean = false,
    filled: Boolean = false,
) {
    // value wins when it is not empty; otherwise text is shown.
    val currentValue = value.ifEmpty { text }
    val fieldEnabled = enabled && isEnabled
    // Any one of the error flags puts the field in error.
    val fieldError = isError || error || errors || hasError
    // maxLength, then maxChar, then maxCharacters. Null means no limit.
    val limit = maxLength ?: maxChar ?: maxCharacters
    // Takes the first non-empty of label, title and labelText. isRequired adds " *" only to a
    // non-empty label.
    val fieldLabel = listOf(label, title, labelText).firstOrNull { it.isNotEmpty() }.orEmpty()
        .let { if (isRequired && it.isNotEmpty()) "$it *" else it }
    val fieldHint = placeholder.ifEmpty { hint }
    // singleLine applies only when neither multiline flag is set.
    val oneLine = singleLine && !isMultiline && !multiline
    // Input over the limit is cut, not rejected: with a limit of 5, pasting "abcdefgh" gives
    // "abcde". All three callbacks receive the same text.
    val onChange: (String) -> Unit = { input ->
        val accepted = if (limit != null) input.take(limit) else input
        onValueChange(accepted)
        onValueChanged(accepted)
        onTextChange(accepted)
    }
    // A given trailingIcon or endIcon replaces the clear button. The clear button appears only
    // while the field has text and is enabled.
    val trailing = trailingIcon ?: endIcon ?: if (hasClearButton && currentValue.isNotEmpty() && fieldEnabled) {
        { IconButton(onClick = { onChange("") }) { Icon(Icons.Filled.Clear, contentDescription = null) } }
    } else null
    // The first non-empty of errorMessage, errorText, errorHelp and message.
    val errorLine = listOf(errorMessage.orEmpty(), errorText, errorHelp, message).firstOrNull { it.isNotEmpty() }.orEmpty()
    // The error text shows only while in error. Otherwise supportingText is shown, then
    // infoMessage.
    val supportLine = if (fieldError && errorLine.isNotEmpty()) errorLine else supportingText.ifEmpty { infoMessage }
    val counter = if (hasCounter || showCounter || showMaxCharacters) {
        // For example, 12 characters give "12/50" with a limit of 50, and "12" without a limit.
        if (limit != null) "${currentValue.length}/$limit" else "${currentValue.length}"
    } else ""

    // While loading, a shimmer replaces the field, and no change callback is wired.
    if (isLoading) {
        ShimmeringTextField(modifier, fieldLabel, colors, fieldEnabled, fieldError, textStyle, maxLines)
        return
    }
    Column(modifier = modifier) {
        if (filled) {
            androidx.compose.material.TextField(
                value = currentValue,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = fieldEnabled,
                readOnly = readOnly,
                textStyle = textStyle,
                label = if (fieldLabel.isNotEmpty()) ({ Text(fieldLabel) }) else null,
                placeholder = if (fieldHint.isNotEmpty()) ({ Text(fieldHint) }) else null,
                leadingIcon = leadingIcon,
                trailingIcon = trailing,
                isError = fieldError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = oneLine,
                maxLines = if (oneLine) 1 else maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                colors = colors.materialTextFieldColors(interactionSource),
            )
        } else {
            OutlinedTextField(
                value = currentValue,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = fieldEnabled,
                readOnly = readOnly,
                textStyle = textStyle,
                label = if (fieldLabel.isNotEmpty()) ({ Text(fieldLabel) }) else null,
                placeholder = if (fieldHint.isNotEmpty()) ({ Text(fieldHint) }) else null,
                leadingIcon = leadingIcon,
                trailingIcon = trailing,
                isError = fieldError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = oneLine,
                maxLines = if (oneLine) 1 else maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                colors = colors.materialTextFieldColors(interactionSource),
            )
        }
        // The row is left out when there is nothing to show, so it takes no space.
        if (supportLine.isNotEmpty() || counter.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 4.dp)) {
                SupportingText(
                    modifier = Modifier.weight(1f),
                    text = supportLine,
                    color = colors.supportingTextColor(fieldEnabled, fieldError)
                )
                if (counter.isNotEmpty()) {
                    Spacer(Modifier.padding(start = 8.dp))
                    // The counter never takes the error colour.
                    SupportingText(text = counter, color = colors.supportingTextColor(fieldEnabled, false))
                }
            }
        }
    }
}
