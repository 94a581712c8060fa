/*
 * Renders the content of a bottom sheet where the user picks between applying without a personal
 * CV and using the available one. Each choice is reported through onSelect as a boolean. The CV
 * row also has an overflow menu that forwards view and delete requests to the caller. The menu's
 * open flag lives only inside that row's trailing slot.
 */
package com.zaltafen.apply.ui.screen.steps.selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.ApplyPersonalCvUiState
import com.zaltafen.apply.ui.screen.components.ApplyItemComponent
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.More
import com.zaltafen.personalcv.ui.PersonalCvImage

/**
 * Requires the Available state, so the CV row always has a name and size to show. Nothing here
 * dismisses the sheet itself; it only invokes the callbacks it was given.
 */
@Composable
fun SelectorPersonalCvBottomSheet(
    personalCv: ApplyPersonalCvUiState.Available,
    onSelect: (hasPersonalCv: Boolean) -> Unit,
    onShowPersonalCv: () -> Unit,
    onDeletePersonalCv: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag lets UI tests locate the whole selector sheet.
    ApplyBottomSheetContentScaffold(
        modifier = modifier
            .testTag("ApplyPersonalCvListSelector")
    ) {
        // The leading spacer matches the large icon size, so this title lines up with the CV row's
        // title beside its image. Tapping this row calls onSelect(false).
        ApplyItemComponent(
            leading = {
                Spacer(modifier = Modifier.size(ApplyTheme.sizes.icon.lg))
            },
            title = { Text(text = stringResource(id = R.string.apply_section_profile_secondary_description)) },
            modifier = Modifier
                .clickable(onClick = { onSelect(false) })
        )
        // Tapping anywhere on the row except the menu button calls onSelect(true). The caption
        // shows personalCv.size exactly as supplied, with no formatting here.
        ApplyItemComponent(
            leading = {
                PersonalCvImage(
                    personalCvName = personalCv.name
                )
            },
            title = {
                Text(text = personalCv.name)
            },
            modifier = Modifier
                .clickable(onClick = { onSelect(true) }),
            caption = {
                Text(text = personalCv.size)
            },
            trailing = {
                Box(contentAlignment = Alignment.TopStart) {
                    // remember keeps the flag across recompositions, starting closed; as plain
                    // remember, it is not restored after a configuration change.
                    val menuState = remember { mutableStateOf(false) }

                    // The button only opens the menu and never closes it; dismissal and the item
                    // clicks reset the flag.
                    IJTextIconButton(
                        icon = IjIcons.Filled.More,
                        onClick = { menuState.value = true },
                        contentDescription = stringResource(R.string.apply_section_personal_cv_action_show_actions),
                        size = IjButtonDefaults.ButtonSize.Small,
                        colors = IjButtonDefaults.Color.Text.neutralColors()
                    )

                    // Placed inside the TopStart Box, so the popup anchors to the button's
                    // position.
                    DropdownMenu(
                        expanded = menuState.value,
                        onDismissRequest = { menuState.value = false }
                    ) {
                        // The caller's callback runs first, then the flag is cleared, so the menu
                        // closes after either action.
                        DropdownMenuItem(
                            onClick = {
                                onShowPersonalCv()
                                menuState.value = false
                            }
                        ) {
                            Text(text = stringResource(R.string.apply_section_personal_cv_action_show))
                        }
                        DropdownMenuItem(
                            onClick = {
                                onDeletePersonalCv()
                                menuState.value = false
                            }
                        ) {
                            Text(text = stringResource(R.string.apply_section_personal_cv_action_delete))
                        }
                    }
                }
            }
        )
    }
}
