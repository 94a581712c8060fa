/*
 * Draws a fixed skeleton placeholder for the offer detail screen while the real content is
 * unavailable; it takes no parameters, so its shape never varies. An outer Column stacks a loading
 * top bar, a 24dp-padded column of skeleton paragraphs, an image row and a card, and finally an
 * IJSection whose header is a skeleton and whose body holds three avatar-plus-text rows. Sizes
 * come partly from literal dp values and partly from IJTheme spacing tokens.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.skeleton.Skeleton
import com.zaltafen.base.compose.components.skeleton.SkeletonCard
import com.zaltafen.base.compose.components.skeleton.SkeletonParagraph
import com.zaltafen.base.compose.theme.IJTheme

@Composable
internal fun OfferDetailLoading() {
    // The outer Column has no padding, so the top bar and the section can span the full width
    // while only the middle column is inset.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OfferDetailLoadingTopBar()
        // spacedBy adds 24dp between children, and the card adds its own 24dp top padding, so the
        // gap above the card is 48dp.
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonParagraph(
                lines = 2,
                lineHeight = 16.dp,
                spacing = 8.dp,
                lastLineWidth = 80.dp,
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // A 56dp square with 4dp corners is placed beside two text lines, with 16dp
                // between them.
                Skeleton(
                    modifier = Modifier.size(56.dp),
                    shape = RoundedCornerShape(4.dp),
                )
                // fillMaxWidth inside the Row takes the width left after the 56dp box and the 16dp
                // gap.
                SkeletonParagraph(
                    lines = 2,
                    modifier = Modifier.fillMaxWidth(),
                    lineHeight = 16.dp,
                    spacing = 8.dp,
                    lastLineWidth = 80.dp,
                )
            }
            SkeletonParagraph(
                lines = 5,
                lineHeight = 12.dp,
                spacing = 16.dp,
                lastLineWidth = 80.dp,
            )

            // Padding comes before height, so the 24dp sits outside the 80dp box and the card
            // takes 104dp vertically.
            SkeletonCard(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(80.dp)
                    .fillMaxWidth(),
            )
        }

        // The header slot's modifier is passed both to IJSectionHeader and to the skeleton inside
        // its title.
        IJSection(
            header = { modifier ->
                IJSectionHeader(
                    title = {
                        SkeletonParagraph(
                            modifier = modifier,
                        )
                    },
                    modifier = modifier,
                )
            },
        ) {
            Column(
                modifier = Modifier.padding(IJTheme.spacing.nano24),
            ) {
                // Three identical placeholder rows are drawn.
                repeat(3) {
                    // Vertical centering lines the 40dp circle up with its text lines, and each
                    // row adds 8dp above and below.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(IJTheme.spacing.nano16),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Skeleton(
                            modifier = Modifier.size(40.dp),
                            shape = CircleShape,
                        )
                        // SkeletonParagraph uses its default line count and sizes here, unlike the
                        // explicit calls above.
                        SkeletonParagraph()
                    }
                }
            }
        }
    }
}
