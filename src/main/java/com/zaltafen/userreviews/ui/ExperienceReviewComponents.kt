/*
 * Two composables render a user's experience as an outlined card. One renders a rated experience
 * with its review and a delete button, and the other renders an unrated experience that prompts
 * the user to write a review. Each accepts only its own UserExperienceUiModel subtype and forwards
 * user actions to that model's lambdas instead of handling them. Both use the same 16dp outer
 * horizontal padding, 16dp inner padding and 12dp vertical spacing, so the two kinds line up when
 * listed together.
 */
package com.zaltafen.userreviews.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.rating.RatingFull
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Delete
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim4
import com.zaltafen.userreviews.R

/**
 * Shows a rated experience in alert colors: its title, the rating row, the optional review title
 * and description, the date, and a delete button in the top-end corner.
 */
@Composable
fun ExperienceWithReviewComponent(experience: UserExperienceUiModel.RatedExperience) {
    Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
        // Background comes before padding in the modifier chain, so the fill covers the padded
        // area, and the padding insets only the content.
        IjOutlined(
            modifier = Modifier
                .fillMaxWidth()
                .background(ZaltafenTheme.colors.alertContainer)
                .padding(16.dp),
            outlineColor = ZaltafenTheme.colors.alert.dim4
        ) {
            // This Box stacks the delete button over the full-width Column, so long title text can
            // extend beneath the button.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = experience.title,
                        color = ZaltafenTheme.colors.onAlertContainer,
                        fontWeight = FontWeight.Bold,
                        style = ZaltafenTheme.typography.headline2
                    )

                    // Passes rating and ratingValue to RatingFull positionally, so their order
                    // must match RatingFull's parameters.
                    RatingFull(
                        experience.review.rating,
                        experience.review.ratingValue,
                        labelColor = ZaltafenTheme.colors.onAlertContainer,
                    )

                    // A null review title or description emits nothing, so spacedBy adds no empty
                    // 12dp gap for it.
                    experience.review.title?.let {
                        Text(
                            text = it,
                            color = ZaltafenTheme.colors.onAlertContainer,
                            style = ZaltafenTheme.typography.headline2,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    experience.review.description?.let {
                        Text(
                            text = it,
                            color = ZaltafenTheme.colors.onAlertContainer,
                            style = ZaltafenTheme.typography.body2,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }

                    // The date sets no color, so it takes the default text color instead of
                    // onAlertContainer.
                    Text(
                        text = experience.date,
                        modifier = Modifier.fillMaxWidth(),
                        style = ZaltafenTheme.typography.body2
                    )
                }
                // Tapping calls the model's onDeleteReview directly, with no confirmation step in
                // this component.
                IJTextIconButton(
                    icon = IjIcons.Outlined.Delete,
                    onClick = { experience.onDeleteReview() },
                    modifier = Modifier.align(Alignment.TopEnd),
                    size = IjButtonDefaults.ButtonSize.Medium,
                    colors = IjButtonDefaults.Color.Text.alertColors()
                )
            }
        }
    }
}

/**
 * Shows an unrated experience as a neutral card whose whole surface starts review creation.
 */
@Composable
fun ExperienceWithNoReviewComponent(experience: UserExperienceUiModel.NoRatedExperience) {
    Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
        // Because clickable comes before padding, the 16dp padded border is also tappable.
        IjOutlined(
            modifier = Modifier
                .fillMaxWidth()
                .background(ZaltafenTheme.colors.neutral.dim4)
                .clickable(onClick = { experience.onCreateReview() })
                .padding(16.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = experience.title,
                    color = ZaltafenTheme.colors.neutral,
                    fontWeight = FontWeight.Bold,
                    style = ZaltafenTheme.typography.headline2
                )
                // The fixed prompt text comes from string resources and has no click handler of
                // its own, so it relies on the card's clickable.
                Text(
                    text = stringResource(R.string.my_reviews_not_rated_write),
                    color = ZaltafenTheme.colors.primary, style = ZaltafenTheme.typography.title3
                )
            }
        }
    }
}
