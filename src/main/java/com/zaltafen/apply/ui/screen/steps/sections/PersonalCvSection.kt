/*
 * Renders the personal CV row of the candidate-data apply step as one item whose tap action,
 * colors, icon, title and caption all come from the step's personal CV state. That state is
 * Available, NotAvailable or a Loading variant (Upload, Download or Delete). Each visual property
 * is chosen by its own `when` over the state, and the results are passed into the slots of
 * ApplyItemComponent. Taps go to onSelect when a CV exists and to onUpload when none exists, and
 * do nothing while loading. Colors animate between states, and the icon, title and caption animate
 * their changes through AnimatedContent.
 */
package com.zaltafen.apply.ui.screen.steps.sections

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.ApplyPersonalCvUiState
import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.apply.ui.screen.components.ApplyItemComponent
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.theme.ZaltafenTheme

@Composable
internal fun PersonalCvSection(
    step: ApplyStep.CandidateData,
    onSelect: () -> Unit,
    onUpload: () -> Unit,
) {
    // When the step carries no personal CV state, nothing is emitted, not even the section header.
    val personalCv = step.personalCv ?: return
    IJSection(
        header = { Text(text = stringResource(id = R.string.apply_section_personal_cv_title)) },
    ) {
        // Loading gets a bare Modifier, so the row cannot be tapped while an upload, download or
        // delete is running.
        val modifier = when (personalCv) {
            is ApplyPersonalCvUiState.Available -> Modifier.clickable { onSelect() }
            ApplyPersonalCvUiState.NotAvailable -> Modifier.clickable { onUpload() }
            is ApplyPersonalCvUiState.Loading -> Modifier
        }
        val backgroundColor = when (personalCv) {
            is ApplyPersonalCvUiState.Available -> ZaltafenTheme.colors.surface
            // NotAvailable is the only state drawn with primary container colors, which sets the
            // upload prompt apart from the surface-colored states.
            ApplyPersonalCvUiState.NotAvailable -> ZaltafenTheme.colors.primaryContainer
            is ApplyPersonalCvUiState.Loading -> ZaltafenTheme.colors.surface
        }
        val contentColor = when (personalCv) {
            is ApplyPersonalCvUiState.Available -> ZaltafenTheme.colors.onSurface
            ApplyPersonalCvUiState.NotAvailable -> ZaltafenTheme.colors.onPrimaryContainer
            is ApplyPersonalCvUiState.Loading -> ZaltafenTheme.colors.onSurface
        }
        // The else branch covers Available, so a selected and an unselected CV both show the
        // account icon.
        val mainIconContent: @Composable () -> Unit = {
            AnimatedContent(targetState = step.personalCv) { state ->
                when (state) {
                    is ApplyPersonalCvUiState.Loading -> CircularProgressIndicator()
                    ApplyPersonalCvUiState.NotAvailable -> Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    else -> Icon(imageVector = Icons.Default.AccountBox, contentDescription = null)
                }
            }
        }
        val text = when (personalCv) {
            is ApplyPersonalCvUiState.Available -> {
                if (personalCv.selected) {
                    personalCv.name
                } else {
                    stringResource(id = R.string.apply_section_personal_cv_not_used)
                }
            }
            ApplyPersonalCvUiState.NotAvailable -> {
                stringResource(id = R.string.apply_section_personal_cv_empty)
            }
            // Because this `when` is used as an expression, it must be exhaustive. Each Loading
            // object is therefore listed by name instead of being matched by type.
            ApplyPersonalCvUiState.Loading.Upload -> {
                stringResource(id = R.string.apply_section_personal_cv_uploading)
            }
            ApplyPersonalCvUiState.Loading.Download -> {
                stringResource(id = R.string.apply_section_personal_cv_downloading)
            }
            ApplyPersonalCvUiState.Loading.Delete -> {
                stringResource(id = R.string.apply_section_personal_cv_deleting)
            }
        }
        val secondaryText = when (personalCv) {
            is ApplyPersonalCvUiState.Available -> {
                if (personalCv.selected) {
                    personalCv.size
                } else {
                    null
                }
            }
            ApplyPersonalCvUiState.NotAvailable -> {
                stringResource(id = R.string.apply_section_personal_cv_file_conditions)
            }
            is ApplyPersonalCvUiState.Loading -> null
        }
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null secondaryText gives a null caption slot rather than an empty Text. This
            // happens for Loading, or for an Available CV that is not selected.
            val secondaryTextContent: (@Composable () -> Unit)? = secondaryText?.let { value ->
                @Composable {
                    AnimatedContent(targetState = value) { Text(text = it) }
                }
            }
            // The right-arrow trailing icon appears only for Available, the one state whose tap
            // calls onSelect.
            val secondarySuffixContent: (@Composable () -> Unit)? =
                if (step.personalCv is ApplyPersonalCvUiState.Available) {
                    { Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null) }
                } else {
                    null
                }
            val secondaryIconContent = secondarySuffixContent
            val mainTextContent: @Composable () -> Unit = {
                AnimatedContent(targetState = text) { Text(text = it) }
            }
            // The test tag is chained onto the state's click modifier, so tests find the row under
            // the same tag in every state. Each animateColorAsState call animates from the current
            // color toward whatever target the latest state picked.
            ApplyItemComponent(
                modifier = modifier.testTag("ApplyPersonalCvSelector"),
                containerColor = animateColorAsState(backgroundColor).value,
                contentColor = animateColorAsState(contentColor).value,
                leading = mainIconContent,
                title = mainTextContent,
                trailing = secondaryIconContent,
                caption = secondaryTextContent,
            )
        }
    }
}
