/*
 * Renders the requirements part of an offer detail as a titled IJSection holding a padded column
 * of fields read from OfferDetailRequirementsUiModel. Education, experience, and minimum and
 * desired requirements go through OfferDetailTextField, and languages go through
 * OfferDetailListField. Skills appear as a row of chips inside OfferDetailField. The order of
 * calls in the column is the order shown on screen.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.chip.Chip
import com.zaltafen.base.compose.components.chip.ChipStyle
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailRequirementsUiModel
import com.zaltafen.offer.ui.screen.composable.OfferDetailField
import com.zaltafen.offer.ui.screen.composable.OfferDetailListField
import com.zaltafen.offer.ui.screen.composable.OfferDetailTextField

/**
 * Being internal, this composable is visible only within its module.
 */
@Composable
internal fun OfferDetailRequirementsSection(requirements: OfferDetailRequirementsUiModel) {
    // The header text comes from a string resource, so it follows the device locale.
    IJSection(
        header = { Text(text = stringResource(R.string.offer_detail_feed_section_requirements)) },
    ) {
        // Horizontal 16dp padding insets every field from the section edges, and the children
        // stack top-down, aligned to the start.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Education
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_requirements_education),
                text = requirements.education,
            )

            // Experience
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_requirements_experience),
                text = requirements.experience,
            )

            // Languages
            OfferDetailListField(
                title = stringResource(R.string.offer_detail_requirements_languages),
                values = requirements.languages,
            )

            // Skills
            if (requirements.skills.isNotEmpty()) {
                // When the skills list is empty, the whole field and its title are skipped.
                OfferDetailField(title = stringResource(R.string.offer_detail_requirements_skills)) {
                    // FlowRow wraps chips onto new lines when they overflow the width, with 8dp
                    // horizontal gaps between them.
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each skill string becomes an enabled input-style chip. Its onClick is a
                        // remembered no-op, so a tap does nothing and the lambda is not rebuilt on
                        // recomposition.
                        requirements.skills.forEach { skill ->
                            Chip(
                                style = ChipStyle.Input,
                                label = skill,
                                enabled = true,
                                onClick = remember { {} },
                            )
                        }
                    }
                }
            }

            // Minimum requirements
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_requirements_minimum_requirements),
                text = requirements.minimumRequirements,
                style = ZaltafenTheme.typography.body2Expanded,
            )

            // Desired requirements
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_requirements_desired_requirements),
                text = requirements.desiredRequirements,
                style = ZaltafenTheme.typography.body2Expanded,
            )
        }
    }
}
