/*
 * Renders the requirements block of an offer detail screen as a titled section whose content is a
 * column padded 16dp on each side. All values come from offer.requirements. Every callback is
 * passed unchanged to a child composable and none is invoked here, so user actions flow up to the
 * caller. The order of calls in the column sets the top-to-bottom order on screen.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailUiModel
import com.zaltafen.offer.ui.screen.composable.OfferDetailTextField

@Composable
fun OfferDetailRequirementsSection(
    offer: OfferDetailUiModel,
    onEditLanguage: (DictionaryItem) -> Unit,
    onAddLanguage: (DictionaryItem, DictionaryItem) -> Unit,
    onAddSkill: (String) -> Unit,
    onAddExperience: () -> Unit
) {
    val requirements = offer.requirements

    // Inside this scope, education, experience, minimumRequirements and desiredRequirements
    // resolve against requirements; languages and skills are read through offer.requirements,
    // which is the same object.
    with(requirements) {
        IJSection(
            header = { Text(stringResource(R.string.offer_detail_requirements_title)) },
            content = {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Education is passed with no style argument, unlike the two free-text fields
                    // below.
                    OfferDetailTextField(
                        stringResource(R.string.offer_detail_requirements_education),
                        education
                    )
                    OfferDetailExperienceRequirements(experience, onAddExperience)
                    // Both language callbacks go to the child, which decides when editing or
                    // adding applies.
                    OfferDetailLanguageRequirements(
                        offer.requirements.languages, onEditLanguage, onAddLanguage
                    )
                    OfferDetailSkillRequirements(offer.requirements.skills, onAddSkill)
                    // The minimum and desired requirement texts share body2Expanded, which sets
                    // them apart from the education field.
                    OfferDetailTextField(
                        stringResource(R.string.offer_detail_requirements_minimum_requirements),
                        minimumRequirements,
                        style = ZaltafenTheme.typography.body2Expanded
                    )
                    OfferDetailTextField(
                        stringResource(R.string.offer_detail_requirements_desired_requirements),
                        desiredRequirements,
                        style = ZaltafenTheme.typography.body2Expanded
                    )
                }
            }
        )
    }
}
