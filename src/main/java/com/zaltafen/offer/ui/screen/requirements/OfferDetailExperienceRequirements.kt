/*
 * Picks how to show an offer's experience requirement from the variant of RequiredExperience it
 * receives. A non-actionable requirement becomes a titled text, an actionable one becomes a list
 * row with a match indicator and, for some match types, a small action button, and None shows
 * nothing. The onAddExperience callback passes from the entry point down to those buttons. Nothing
 * is remembered here, so the output depends only on the arguments.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.icon.IJIcon
import com.zaltafen.base.compose.components.list.IjActionableListItem
import com.zaltafen.base.compose.components.list.IjItemContent
import com.zaltafen.base.compose.components.match.IjMatchIndicator
import com.zaltafen.base.compose.components.match.MatchIndicatorType
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.RequiredExperience
import com.zaltafen.offer.ui.screen.composable.OfferDetailField
import com.zaltafen.offer.ui.screen.composable.OfferDetailTextField

@Composable
internal fun OfferDetailExperienceRequirements(
    requiredExperience: RequiredExperience,
    onAddExperience: () -> Unit,
) {
    // For None nothing is emitted, not even the title, so the whole section disappears rather than
    // showing an empty field.
    when (requiredExperience) {
        is RequiredExperience.ActionableExperience ->
            ActionableExperience(
                experience = requiredExperience,
                onAddExperience = onAddExperience,
            )
        is RequiredExperience.NonActionableExperience ->
            NonActionableExperience(
                experience = requiredExperience,
            )
        RequiredExperience.None -> Unit
    }
}

@Composable
private fun NonActionableExperience(
    experience: RequiredExperience.NonActionableExperience,
) {
    // Uses the same title string as the actionable case, so the two cases read alike and differ
    // only in whether the row offers an action.
    OfferDetailTextField(
        title = stringResource(R.string.offer_detail_requirements_experience),
        text = experience.experience,
    )
}

/**
 * onAddExperience reaches a button only when matchType is Missing, a Progress, or Unmatched. For
 * any other match type the callback is never wired.
 */
@Composable
private fun ActionableExperience(
    experience: RequiredExperience.ActionableExperience,
    onAddExperience: () -> Unit,
) {
    OfferDetailField(
        title = stringResource(R.string.offer_detail_requirements_experience)
    ) {
        // The row itself gets no click handler here, so only the trailing button can trigger the
        // callback.
        IjActionableListItem(
            content = {
                IjItemContent(
                    headlineContent = {
                        Text(text = experience.experience)
                    }
                )
            },
            leading = {
                IjMatchIndicator(
                    matchIndicatorType = experience.matchType,
                    modifier = Modifier.padding(end = 8.dp),
                )
            },
            trailing = {
                when (experience.matchType) {
                    // Missing is matched by equality, while Progress is matched by type, so every
                    // Progress value gets the Add button whatever it holds. Any match type not
                    // listed here falls to the else branch and gets no trailing button. For
                    // example, a Progress match shows Add, not Modify.
                    MatchIndicatorType.Missing, is MatchIndicatorType.Progress -> {
                        IJTextButton(
                            {
                                Text(
                                    text = stringResource(R.string.offer_detail_requirements_skill_cta_add)
                                )
                            },
                            onClick = onAddExperience,
                            leadingIcon = {
                                IJIcon(
                                    id = com.zaltafen.base.android.icon.resources.ic.ActionbarActionsIcon.Add,
                                )
                            },
                            size = IjButtonDefaults.ButtonSize.Small
                        )
                    }
                    // Unmatched gets a Modify label and an Edit icon but calls the same
                    // onAddExperience, so the caller's single handler serves both the Add and the
                    // Modify label.
                    MatchIndicatorType.Unmatched -> {
                        IJTextButton(
                            {
                                Text(
                                    text = stringResource(R.string.offer_detail_requirements_skill_cta_modify)
                                )
                            },
                            onClick = onAddExperience,
                            leadingIcon = {
                                IJIcon(
                                    id = com.zaltafen.base.android.icon.resources.ic.ActionbarActionsIcon.Edit,
                                )
                            },
                            size = IjButtonDefaults.ButtonSize.Small
                        )
                    }
                    else -> Unit
                }
            }
        )
    }
}
