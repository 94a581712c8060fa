/*
 * Turns a `CompanyRating` into display strings for a `CompanyRatingViewModel`. Every number is
 * formatted with the language locale from `StringProvider`.
 */
package com.zaltafen.app.base.utils

import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.offerdetail.view.model.CompanyRatingViewModel
import com.zaltafen.app.rating.domain.CompanyRating
import java.text.NumberFormat
import kotlin.math.roundToInt
import net.zaltafen.mobile.android.R

class RatingValueMapper(private val stringProvider: StringProvider) {

    enum class TotalReviewsLength {
        SHORT, LARGE
    }

    /**
     * By default the review count uses the LARGE plural text.
     */
    fun mapCompanyRating(
        companyRating: CompanyRating,
        totalReviewsType: TotalReviewsLength = TotalReviewsLength.LARGE
    ) = CompanyRatingViewModel(
        rating = companyRating.rating,
        ratingValue = mapRatingValue(companyRating.rating),
        totalRatings = mapTotalRatings(companyRating.totalReviews, totalReviewsType)
    )

    /**
     * Formats with exactly one decimal, so 4.26 gives "4.3", or "4,3" in a locale that uses a
     * decimal comma.
     */
    fun mapRatingValue(rating: Float) =
        String.format(stringProvider.getLanguageLocale(), "%.1f", rating)

    /**
     * `roundToInt` rounds ties up, so 3.5 gives "4".
     */
    fun mapRatingRounded(rating: Float) = rating.roundToInt().toString()

    /**
     * Adds locale digit grouping, so 1234 becomes "1,234" in English. SHORT wraps the result as
     * "(1,234)", while LARGE picks the plural form by the raw count and fills in the formatted
     * text.
     */
    private fun mapTotalRatings(totalRatings: Int, length: TotalReviewsLength) =
        NumberFormat
            .getInstance(stringProvider.getLanguageLocale())
            .format(totalRatings)
            .let { ratingsFormatted ->
                when (length) {
                    TotalReviewsLength.SHORT -> "($ratingsFormatted)"
                    TotalReviewsLength.LARGE -> stringProvider.getQuantityString(
                        R.plurals.company_profile_header_reviews,
                        totalRatings,
                        ratingsFormatted
                    )
                }
            }
}
