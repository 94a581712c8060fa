/*
 * Renders an editor for an experience description: an optional header with a label, a hint block
 * and a row of actions, then a multi-line text field that is always shown. The composable keeps no
 * text of its own. The text comes in through description and every edit goes back out through
 * onDescriptionChange, so the caller must store the new value and pass it back in. The flags
 * isLoading and attempts together choose the chip's label and icon, and isLoading is also passed
 * to the text field. The bottom sheet state is read from a composition local, so a provider must
 * sit above this composable in the tree.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.input.textfield.IjTextFieldDefaults
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2

import kotlinx.coroutines.launch

@Composable
fun ExperienceDescriptionField(
    description: String,
    onDescriptionChange: (String) -> Unit,
    generateDescription: () -> Unit,
    showHeader: Boolean,
    showMessage: Boolean,
    isLoading: Boolean,
    attempts: Int,
    modifier: Modifier = Modifier
) {
    // This scope is tied to the composition, so a coroutine launched by the icon button is
    // cancelled if the field leaves composition.
    val scope = rememberCoroutineScope()
    // Reads the nearest provided bottom sheet state. Only the icon button's click handler uses it.
    val state = LocalIjBottomSheetState.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showHeader is false, the label and the hint block are both skipped whatever
        // showMessage says, leaving only the text field.
        if (showHeader) {
            Column(
                modifier = Modifier
                    .padding(bottom = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.edit_experience_description_header_label),
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body1
                )
            }
            // AnimatedVisibility animates the hint and action row in and out as showMessage
            // changes, instead of removing them at once.
            AnimatedVisibility(showMessage) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.edit_experience_description_header_message),
                        color = getDim2(ZaltafenTheme.colors.onSurface),
                        style = ZaltafenTheme.typography.caption
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Chip(
                            style = ChipStyle.Tertiary,
                            label = stringResource(
                                id = when {
                                    // The order of the branches sets the precedence. With
                                    // isLoading true and attempts 2 the chip shows the loading
                                    // label. With isLoading false and attempts 2 it shows retry.
                                    // With attempts 0 or below it shows the call to action.
                                    isLoading -> R.string.edit_experience_generate_description_loading
                                    attempts > 0 -> R.string.edit_experience_generate_description_retry
                                    else -> R.string.edit_experience_generate_description_cta
                                }
                            ),
                            leadingIcon = {
                                when {
                                    // The icon follows the same precedence as the label, so icon
                                    // and text always describe the same state.
                                    isLoading -> {
                                        val animation = rememberLottieComposition(
                                            LottieCompositionSpec.RawRes(R.raw.stars)
                                        )
                                        // Nothing is drawn until the composition has loaded. If
                                        // loading fails, the chip has no leading icon while
                                        // isLoading stays true.
                                        if (animation.isSuccess) {
                                            LottieAnimation(
                                                modifier = Modifier.fillMaxSize(),
                                                composition = animation.value,
                                                iterations = LottieConstants.IterateForever
                                            )
                                        }
                                    }

                                    // After at least one attempt, and while not loading, the
                                    // reload icon goes with the retry label.
                                    attempts > 0 -> {
                                        Icon(
                                            painter = painterResource(id = com.zaltafen.base.compose.R.drawable.ic_reload),
                                            contentDescription = null
                                        )
                                    }

                                    else -> {
                                        Icon(
                                            painter = painterResource(id = com.zaltafen.base.compose.R.drawable.ic_stars),
                                            contentDescription = null
                                        )
                                    }
                                }
                            },
                            onClick = {
                                if (!isLoading) {
                                    // Taps while isLoading is true are ignored, so this chip
                                    // cannot start a second generation while one is still running.
                                    generateDescription()
                                }
                            }
                        )
                        // The show call runs inside a coroutine launched from scope rather than
                        // directly in the click handler. The content of the sheet is the lambda
                        // passed to show.
                        IconButton(onClick = { scope.launch { state.show { ComposableSingletons_ExperienceDescriptionFieldKt.`lambda-1876517222`() } } }) {
                            ComposableSingletons_ExperienceDescriptionFieldKt.`lambda$1229650942`()
                        }
                    }
                }
            }
        }

        // The text field stays visible whatever the header flags say. It gets the same isLoading
        // flag as the chip, so both reflect one generation in progress. A minimum of 8 lines and a
        // visible 4000 character limit are passed to TextField.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = description,
            onValueChange = { onDescriptionChange(it) },
            label = stringResource(id = R.string.edit_experience_description_label),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Default
            ),
            minLines = 8,
            maxCharacters = 4000,
            showMaxCharacters = true,
            isLoading = isLoading,
            colors = IjTextFieldDefaults.textFieldColors(
                containerColor = ZaltafenTheme.colors.tertiaryContainer,
            )
        )
    }
}
