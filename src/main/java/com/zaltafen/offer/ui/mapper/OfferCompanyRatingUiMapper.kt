/*
 * Turns a domain company rating into a UI model that keeps the raw rating and review count next to
 * their display strings. Both strings are formatted with the StringProvider's language locale, so
 * decimal and grouping separators follow the app language.
 */
package com.zaltafen.offer.ui.mapper

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.company.domain.model.CompanyRating
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.CompanyRatingUiModel
import java.text.NumberFormat

class OfferCompanyRatingUiMapper(
    private val stringProvider: StringProvider
) {

    fun mapCompanyRating(companyRating: CompanyRating): CompanyRatingUiModel =
        CompanyRatingUiModel(
            rating = companyRating.rating,
            totalRatings = companyRating.totalReviews,
            ratingValue = mapRatingValue(companyRating.rating),
            totalRatingsValue = mapTotalRatings(companyRating.totalReviews)
        )

    /**
     * Rounds to one decimal place using the locale's separator, e.g. 4.16 becomes "4.2", or "4,2"
     * in a comma-decimal locale.
     */
    private fun mapRatingValue(rating: Float): String =
        String.format(stringProvider.getLanguageLocale(), ANY, rating)

    private fun mapTotalRatings(totalRatings: Int): String {
        val totalReviewsFormatted = NumberFormat.getInstance(stringProvider.getLanguageLocale())
            .format(totalRatings)

        // The raw count picks the plural form, and the grouped text fills the placeholder, e.g.
        // 1234 becomes "1,234" in an English locale.
        return stringProvider.getQuantityString(
            R.plurals.company_profile_header_reviews,
            totalRatings,
            totalReviewsFormatted
        )
    }

    companion object {
        private const val ANY = "%.1f"
    }
}
