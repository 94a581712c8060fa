/*
 * Draws a row of rating stars with an optional label beside it and an optional total-count line
 * below. The public functions each fix a size, icon strategy and label formatter and pass them to
 * the private Rating, which lays out the stars, the label and the second line. Stars come either
 * one per slot from RatingFullIcons or as a single star filled by rating divided by stars from
 * RatingSingleIcon. Both paths use PartialStar for fractional fill. Rating merges everything into
 * one accessibility node whose description always uses the FullAverage2Lines label.
 */
package com.zaltafen.base.compose.components.rating

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.Star
import com.zaltafen.base.compose.icons.ijicons.outlined.Star
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1

/**
 * Stacks an outlined star and a filled star of the same size in one Box so they overlap exactly;
 * the filled star shows only inside the shape FractionalClipShape builds from fraction, while the
 * outline stays visible everywhere.
 */
@Composable
private fun PartialStar(
    size: RatingSize,
    fraction: Float,
    color: Color,
) {
    Box {
        Icon(
            imageVector = IjIcons.Outlined.Star,
            contentDescription = null,
            modifier = Modifier.size(size.iconSize),
            tint = color,
        )
        // clip = true is what limits drawing to the shape; without it the filled star would draw
        // whole and cover the outline for any fraction.
        Box(
            Modifier.graphicsLayer(shape = FractionalClipShape(fraction), clip = true),
        ) {
            Icon(
                imageVector = IjIcons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(size.iconSize),
                tint = color,
            )
        }
    }
}

/**
 * The description always takes its label from FullAverage2Lines, whatever formatter the visible
 * variant uses, so every variant is described the same way; the string resource receives the
 * label, stars and count in that order.
 */
@Composable
private fun ratingContentDescription(
    rating: Float,
    stars: Int,
    count: Int,
): String = stringResource(
    R.string.rating_content_description,
    RatingLabelFormatter.FullAverage2Lines.formatLabel(rating, count),
    stars,
    count,
)

/**
 * The contentDescription default is computed from rating, stars and count, so callers that pass
 * none get the FullAverage2Lines-based text.
 */
@Composable
private fun Rating(
    rating: Float,
    count: Int,
    size: RatingSize,
    strategy: RatingIconStrategy,
    modifier: Modifier = Modifier,
    formatter: RatingLabelFormatter,
    stars: Int = 5,
    iconColor: Color = RatingDefaults.iconColor,
    labelColor: Color = ZaltafenTheme.colors.onSurface.getDim1(),
    contentDescription: String = ratingContentDescription(
        rating = rating,
        stars = stars,
        count = count,
    )
) {

    val label = formatter.formatLabel(rating, count)
    // formatTotalCountLabel may return null; null and blank both hide the second line.
    val totalCount = formatter.formatTotalCountLabel(count)
    val isLabelVisible = label.isNotBlank()
    val isTotalCountVisible = totalCount?.isNotBlank() ?: false


    // clearAndSetSemantics discards the semantics of the stars and texts inside, so accessibility
    // services read only the single contentDescription.
    Column(
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                when (strategy) {
                    RatingIconStrategy.Full -> {
                        RatingFullIcons(
                            rating = rating,
                            stars = stars,
                            size = size,
                            color = iconColor,
                        )
                    }

                    RatingIconStrategy.Single -> {
                        RatingSingleIcon(
                            rating = rating,
                            stars = stars,
                            size = size,
                            color = iconColor,
                        )
                    }
                }
            }
            // The label animates in or out when the formatter's result changes between blank and
            // non-blank.
            AnimatedVisibility(visible = isLabelVisible) {
                Text(
                    text = label,
                    color = labelColor,
                    style = size.labelTextStyle,
                )
            }
        }

        AnimatedVisibility(visible = isTotalCountVisible) {
            // The null check keeps the Text from composing with a null string; when totalCount is
            // null, isTotalCountVisible is false as well.
            totalCount?.let {
                Text(
                    text = it,
                    color = ZaltafenTheme.colors.onSurface.getDim1(),
                    style = size.labelTextStyle,
                )
            }
        }
    }
}

@Composable
private fun RatingFullIcons(
    rating: Float,
    stars: Int,
    size: RatingSize,
    color: Color = RatingDefaults.iconColor,
) {
    // Stars whose index is at most rating.toInt() are filled. The next one is partial if rating
    // has a remainder, and the rest are outlined. Example with rating 3.4 and stars 5: indexes 1
    // to 3 are filled, 4 is a PartialStar at about 0.4, and 5 is outlined. With rating 4.0 the
    // remainder is 0, so the fifth star is outlined. A rating above stars fills every star, and
    // stars below 1 draws nothing.
    for (i in 1..stars) {
        when {
            i <= rating.toInt() -> {
                Icon(
                    imageVector = IjIcons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(size.iconSize),
                    tint = color,
                )
            }

            // Float remainder by 1 keeps only the fractional part, so a whole rating never reaches
            // PartialStar.
            i == rating.toInt() + 1 && rating % 1 != 0f -> {
                val fraction = rating % 1
                PartialStar(
                    size = size,
                    fraction = fraction,
                    color = color,
                )
            }

            else -> {
                Icon(
                    imageVector = IjIcons.Outlined.Star,
                    contentDescription = null,
                    modifier = Modifier.size(size.iconSize),
                    tint = color,
                )
            }
        }
    }
}

@Composable
private fun RatingSingleIcon(
    rating: Float,
    stars: Int,
    size: RatingSize,
    color: Color = RatingDefaults.iconColor,
) {
    // Fills one star by the share of the maximum. For example, rating 3.5 with stars 5 gives a
    // fraction of 0.7.
    PartialStar(
        size = size,
        fraction = rating / stars,
        color = color,
    )
}

/**
 * Default size with one icon per star and the Full formatter.
 */
@Composable
fun RatingFull(
    rating: Float,
    count: Int,
    modifier: Modifier = Modifier,
    stars: Int = 5,
    iconColor: Color = RatingDefaults.iconColor,
    labelColor: Color = ZaltafenTheme.colors.onSurface.getDim1(),
) {
    Rating(
        rating = rating,
        count = count,
        modifier = modifier,
        iconColor = iconColor,
        labelColor = labelColor,
        stars = stars,
        size = RatingSize.Default,
        strategy = RatingIconStrategy.Full,
        formatter = RatingLabelFormatter.Full,
    )
}

/**
 * Small size with one icon per star and the FullAverage formatter.
 */
@Composable
fun RatingFullAverageS(
    rating: Float,
    count: Int,
    modifier: Modifier = Modifier,
    stars: Int = 5,
    iconColor: Color = RatingDefaults.iconColor,
    labelColor: Color = ZaltafenTheme.colors.onSurface.getDim1(),
) {
    Rating(
        rating = rating,
        count = count,
        modifier = modifier,
        iconColor = iconColor,
        labelColor = labelColor,
        stars = stars,
        size = RatingSize.S,
        strategy = RatingIconStrategy.Full,
        formatter = RatingLabelFormatter.FullAverage,
    )
}

/**
 * Small size with one icon per star and the FullAverage2Lines formatter, which is the same
 * formatter the accessibility description uses.
 */
@Composable
fun RatingFullAverageS2Lines(
    rating: Float,
    count: Int,
    modifier: Modifier = Modifier,
    stars: Int = 5,
    iconColor: Color = RatingDefaults.iconColor,
    labelColor: Color = ZaltafenTheme.colors.onSurface.getDim1(),
) {
    Rating(
        rating = rating,
        count = count,
        modifier = modifier,
        iconColor = iconColor,
        labelColor = labelColor,
        stars = stars,
        size = RatingSize.S,
        strategy = RatingIconStrategy.Full,
        formatter = RatingLabelFormatter.FullAverage2Lines,
    )
}

/**
 * Default size with per-star icons and the FullAverage label on one line.
 */
@Composable
fun RatingFullAverage(
    ratingValue: Float,
    ratingCount: Int,
    modifier: Modifier = Modifier,
    stars: Int = 5,
    iconColor: Color = RatingDefaults.iconColor,
    labelColor: Color = ZaltafenTheme.colors.onSurface.getDim1(),
) {
    // Unlike its sibling functions, this one takes ratingValue and ratingCount, so callers that
    // use named arguments must use these names; otherwise it matches RatingFull except for the
    // formatter.
    Rating(
        rating = ratingValue,
        count = ratingCount,
        modifier = modifier,
        iconColor = iconColor,
        labelColor = labelColor,
        stars = stars,
        size = RatingSize.Default,
        strategy = RatingIconStrategy.Full,
        formatter = RatingLabelFormatter.FullAverage,
    )
}
