/*
 * Renders the offer-detail match section in one of three ways: nothing, a skeleton placeholder
 * while loading, or a clickable card with a user photo, an optional match ring and two text lines.
 * The public entry point dispatches on the state through AnimatedContent. The card picks its
 * background and content colors from the match distance type through two parallel mappings and
 * animates any change between them. The file-level opt-in is needed for the clickable Surface
 * overload from Material.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.zaltafen.offer.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.image.ImageUserPhoto
import com.zaltafen.base.compose.components.skeleton.SkeletonCard
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.hym.domain.model.OfferMatchDistanceType
import com.zaltafen.offer.ui.model.OfferDetailHyMState

@Composable
fun OfferDetailHyMSection(state: OfferDetailHyMState, onClick: () -> Unit) {
    // Returning before AnimatedContent means None drops the whole section, its horizontal padding
    // included, with no exit animation.
    if (state is OfferDetailHyMState.None)
        return

    // The transition runs whenever the target state changes by equality, so a new Content with
    // different values also animates.
    AnimatedContent(
        targetState = state,
        modifier = Modifier
            .padding(horizontal = 24.dp),
        label = "OfferDetailHyMSection",
    ) {
        when (it) {
            is OfferDetailHyMState.Loading ->
                OfferDetailHyMLoading()

            is OfferDetailHyMState.Content ->
                OfferDetailHyMContent(state = it, onClick = onClick)

            // Listed so the when stays exhaustive over the state type, though the early return
            // above keeps None from becoming a new target.
            OfferDetailHyMState.None -> Unit
        }
    }
}

@Composable
private fun OfferDetailHyMLoading() {
    // A fixed 80dp height reserves roughly the card's space while loading.
    SkeletonCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        color = ZaltafenTheme.colors.neutralContainer,
    )
}

@Composable
private fun OfferDetailHyMContent(
    state: OfferDetailHyMState.Content,
    onClick: () -> Unit,
) {
    // Both colors come from the same distance type, so a card switching from FewMatch to SomeMatch
    // changes both colors together.
    val backgroundColor = backgroundColor(state)
    val contentColor = contentColor(state)

    // Animating the resolved colors makes a change of match type blend over time instead of
    // jumping.
    val animatedBackgroundColor by animateColorAsState(backgroundColor)
    val animatedContentColor by animateColorAsState(contentColor)

    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        color = animatedBackgroundColor,
        contentColor = animatedContentColor,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // TopStart stacking lets the ring overlay the photo, while its own BottomEnd alignment
            // pins it to the corner.
            Box(contentAlignment = Alignment.TopStart) {
                ImageUserPhoto(
                    state.photo,
                    49.dp
                )
                // Match ring in the photo's bottom-end corner, distance value is a percentage
                state.distance?.let {
                    // For example, a value of 75 becomes 0.75, so three quarters of the ring is
                    // drawn, and changes to it animate.
                    val progress by animateFloatAsState(targetValue = it.value / 100f)
                    // A 20dp surface-colored circle with 2dp padding leaves 16dp, the indicator's
                    // size, so a thin surface border separates the ring from the photo.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .clip(CircleShape)
                            .background(ZaltafenTheme.colors.surface)
                            .size(20.dp)
                            .padding(2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            progress = progress,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(16.dp),
                            strokeWidth = 2.dp,
                            backgroundColor = getDim4(ZaltafenTheme.colors.primary),
                            strokeCap = StrokeCap.Round,
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = state.title, style = ZaltafenTheme.typography.headline2)
                Text(text = state.subtitle, style = ZaltafenTheme.typography.caption)
            }
        }
    }
}

/**
 * A Content card with no distance, NoMatch or FewMatch keeps the neutral container, and SomeMatch
 * through LotMatch switches to the primary container, so QuiteMatch yields primaryContainer.
 */
@Composable
private fun backgroundColor(state: OfferDetailHyMState): Color = when (state) {
    is OfferDetailHyMState.None,
    OfferDetailHyMState.Loading ->
        ZaltafenTheme.colors.neutralContainer

    is OfferDetailHyMState.Content -> when (state.distance?.type) {
        null, OfferMatchDistanceType.NoMatch, OfferMatchDistanceType.FewMatch ->
            ZaltafenTheme.colors.neutralContainer

        OfferMatchDistanceType.SomeMatch,
        OfferMatchDistanceType.QuiteMatch,
        OfferMatchDistanceType.LotMatch -> ZaltafenTheme.colors.primaryContainer
    }
}

/**
 * Must mirror backgroundColor case for case, so each container color is paired with its own
 * on-color for readable text.
 */
@Composable
private fun contentColor(state: OfferDetailHyMState): Color = when (state) {
    is OfferDetailHyMState.None,
    OfferDetailHyMState.Loading ->
        ZaltafenTheme.colors.onNeutralContainer

    is OfferDetailHyMState.Content -> when (state.distance?.type) {
        null, OfferMatchDistanceType.NoMatch, OfferMatchDistanceType.FewMatch ->
            ZaltafenTheme.colors.onNeutralContainer

        OfferMatchDistanceType.SomeMatch,
        OfferMatchDistanceType.QuiteMatch,
        OfferMatchDistanceType.LotMatch -> ZaltafenTheme.colors.onPrimaryContainer
    }
}
