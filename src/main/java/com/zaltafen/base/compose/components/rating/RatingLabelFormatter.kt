/*
 * Turns a rating value and a count into localized label text for the rating component. Each
 * formatter object reads string or plural resources, so it must be called during composition. Only
 * FullAverage2Lines returns a separate total-count label. The other two return null for it, so the
 * second line can be absent.
 */
package com.zaltafen.base.compose.components.rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.R

internal sealed interface RatingLabelFormatter {

    @Composable
    fun formatLabel(rating: Float, count: Int): String

    @Composable
    fun formatTotalCountLabel(count: Int): String?

    data object Full : RatingLabelFormatter {
        @Composable
        override fun formatLabel(rating: Float, count: Int): String {
            // The count is ignored here, and only the rating fills the string.
            return stringResource(id = R.string.rating_label_full, rating)
        }

        @Composable
        override fun formatTotalCountLabel(count: Int): String? {
            return null
        }
    }

    data object FullAverage : RatingLabelFormatter {
        @Composable
        override fun formatLabel(rating: Float, count: Int): String {
            // The count picks the plural form and is also passed as the second format argument,
            // after the rating.
            return pluralStringResource(
                id = R.plurals.rating_label_full_average,
                count = count,
                rating,
                count
            )
        }

        @Composable
        override fun formatTotalCountLabel(count: Int): String? {
            return null
        }
    }

    data object FullAverage2Lines : RatingLabelFormatter {
        @Composable
        override fun formatLabel(rating: Float, count: Int): String {
            return stringResource(id = R.string.rating_label_full, rating)
        }

        @Composable
        override fun formatTotalCountLabel(count: Int): String {
            return pluralStringResource(
                id = R.plurals.rating_total_count_label,
                count = count,
                count
            )
        }
    }
}
