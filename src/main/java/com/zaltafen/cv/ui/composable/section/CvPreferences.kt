/*
 * Renders the CV preferences section with Compose. CvPreferencesSection builds the section header
 * and picks between an empty prompt and a filled card, depending on which CvPreferencesState
 * variant it gets. The filled card stacks labelled rows, each wrapped in PreferenceField, and
 * tapping anywhere on the card calls the same navigation callback. The isNewExperienceEnabled flag
 * is passed down only to choose between the location field and the province field, and both are
 * given the same locations list. Nothing is remembered here, so every recomposition redraws the
 * section from the parameters.
 */
package com.zaltafen.cv.ui.composable.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults.Size
import com.zaltafen.base.compose.components.section.IjSectionEmptyItem
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.CvAddButton
import com.zaltafen.cv.ui.state.CvPreferencesState

/**
 * For Empty, onNavigateToPreferences is wired to both the header add button and the empty item, so
 * both open the same place. For Filled, the only way to reach it is tapping the card.
 */
@Composable
fun CvPreferencesSection(preferences: CvPreferencesState, isNewExperienceEnabled: Boolean, onNavigateToPreferences: () -> Unit) {
    IJSection(
        header = {
            IJSectionHeader(
                title = { Text(stringResource(R.string.cv_section_preferences_title)) },
                subtitle = { Text(stringResource(R.string.cv_section_preferences_subtitle)) },
                action = { Icon(painterResource(R.drawable.ic_cv_preferences), contentDescription = null) },
                trailing = if (preferences is CvPreferencesState.Empty) {
                    {
                        // The trailing slot takes a nullable composable lambda, so the inner
                        // braces build that lambda only for the Empty state.
                        CvAddButton(
                            text = stringResource(R.string.cv_section_preferences_add),
                            onClick = onNavigateToPreferences
                        )
                    }
                } else {
                    // For Filled, null is passed, so no add button is composed in the header.
                    null
                },
                size = Size.Large
            )
        }
    ) {
        // In the Filled branch, preferences is smart-cast, so CvPreferences receives the Filled
        // type directly.
        when (preferences) {
            is CvPreferencesState.Empty ->
                IjSectionEmptyItem(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = onNavigateToPreferences,
                    text = stringResource(R.string.cv_section_preferences_empty),
                )
            is CvPreferencesState.Filled -> CvPreferences(preferences, isNewExperienceEnabled, onNavigateToPreferences)
        }
    }
}

/**
 * Draws the fields in a fixed order: job title, remote work, location or province, contract type,
 * workday and salary. The last three are shown as single strings taken straight from the state,
 * with no formatting done here.
 */
@Composable
private fun CvPreferences(
    filled: CvPreferencesState.Filled,
    isNewExperienceEnabled: Boolean,
    onNavigateToPreferences: () -> Unit
) {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onNavigateToPreferences() }
                .padding(8.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            PreferenceField(stringResource(R.string.cv_section_preferences_job_title_label)) {
                // A single job title without normalization is flagged as an error
                if (filled.jobTitles.size == 1 && filled.jobTitles.first().normalizationIds.isEmpty()) {
                    // Providing the error colour as LocalContentColor tints both Texts below,
                    // because neither sets its own colour. For example, jobTitles holding one
                    // entry with no normalizationIds shows that label and the error caption in
                    // red.
                    CompositionLocalProvider(LocalContentColor provides ZaltafenTheme.colors.error) {
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                            Text(filled.jobTitles.first().label, style = ZaltafenTheme.typography.body2)
                            Text(
                                stringResource(R.string.cv_section_preferences_job_title_label_error_normalization),
                                style = ZaltafenTheme.typography.caption,
                            )
                        }
                    }
                } else {
                    // Every other case lands here, including two or more unnormalized titles. An
                    // empty jobTitles list also lands here: the FlowRow has no chips, so only the
                    // label shows.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.padding(top = 4.dp)
                    ) {
                        for (jobTitle in filled.jobTitles) {
                            // The chip's onClick is an empty lambda, so the chip itself triggers
                            // no action.
                            Chip(label = jobTitle.label, style = ChipStyle.Input, onClick = {})
                        }
                    }
                }
            }
            PreferenceField(stringResource(R.string.cv_section_preferences_remote_work_label)) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.padding(top = 4.dp)
                ) {
                    // An empty remoteWork list shows a placeholder chip in the normal input style,
                    // not a red error message like the location fields.
                    if (filled.remoteWork.isNotEmpty()) {
                        for (modality in filled.remoteWork) {
                            Chip(label = modality, style = ChipStyle.Input, onClick = {})
                        }
                    } else {
                        Chip(label = stringResource(R.string.cv_section_preferences_remote_work_empty), style = ChipStyle.Input, onClick = {})
                    }
                }
            }
            // Both branches get filled.locations. The flag only changes which label and which
            // empty-list message are shown.
            if (isNewExperienceEnabled) {
                LocationsPreferencesField(filled.locations)
            } else {
                ProvincesPreferencesField(filled.locations)
            }
            PreferenceField(stringResource(R.string.cv_section_preferences_contract_type_label)) {
                Text(
                    text = filled.contractTypes,
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body2,
                )
            }
            PreferenceField(stringResource(R.string.cv_section_preferences_workday_label)) {
                Text(
                    text = filled.workdays,
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body2,
                )
            }
            PreferenceField(stringResource(R.string.cv_section_preferences_salary_label)) {
                Text(
                    text = filled.salary,
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Puts the dimmed label above the content with a 4dp gap. Each field has 8dp of vertical padding,
 * so two neighbouring fields sit 16dp apart.
 */
@Composable
private fun PreferenceField(label: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = label,
            color = ZaltafenTheme.colors.onSurface.getDim1(),
            style = ZaltafenTheme.typography.body2,
        )

        // content is called inside the Column, so whatever it emits is stacked under the label
        // with the same spacing.
        content()
    }
}

/**
 * Used when isNewExperienceEnabled is false. With a non-empty list it shows one chip per entry;
 * with an empty list it shows an error-coloured caption instead of an empty row.
 */
@Composable
private fun ProvincesPreferencesField(provinces: List<String>) {
    PreferenceField(stringResource(R.string.cv_section_preferences_province_label)) {
        if (provinces.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(top = 4.dp)
            ) {
                for (province in provinces) {
                    Chip(label = province, style = ChipStyle.Input, onClick = {})
                }
            }
        } else {
            Text(
                text = stringResource(R.string.cv_section_preferences_province_error_empty),
                color = ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.caption,
            )
        }
    }
}

/**
 * Used when isNewExperienceEnabled is true. It has the same structure as ProvincesPreferencesField
 * and differs only in the label and empty-list string resources.
 */
@Composable
private fun LocationsPreferencesField(locations: List<String>) {
    PreferenceField(stringResource(R.string.cv_section_preferences_location_label)) {
        if (locations.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(top = 4.dp)
            ) {
                for (location in locations) {
                    Chip(label = location, style = ChipStyle.Input, onClick = {})
                }
            }
        } else {
            Text(
                text = stringResource(R.string.cv_section_preferences_location_error_empty),
                color = ZaltafenTheme.colors.error,
                style = ZaltafenTheme.typography.caption,
            )
        }
    }
}
