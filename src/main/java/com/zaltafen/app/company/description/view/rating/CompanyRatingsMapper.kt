/*
 * Turns domain ratings and report-screen params into review row models, rounding each star value
 * to a whole-number label. It also builds the header that shows the number of reviews. Mapping a
 * list and mapping report params both run inside viewMapper, while the header mapping is a plain
 * call.
 */
package com.zaltafen.app.company.description.view.rating

import com.zaltafen.app.R
import com.zaltafen.app.company.description.domain.model.UserCompanyRating
import com.zaltafen.app.company.description.view.CompanyProfileTabsParams
import com.zaltafen.app.company.description.view.rating.report.ReviewReportParams
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.ui.widget.header.SectionHeaderAction
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import com.zaltafen.company.domain.model.CompanyRating
import com.zaltafen.offer.ui.mapper.OfferCompanyRatingUiMapper
import kotlin.math.roundToInt

class CompanyRatingsMapper(private val offerCompanyRatingUiMapper: OfferCompanyRatingUiMapper) {

    suspend fun toUiModels(
        ratings: List<UserCompanyRating>,
        params: CompanyProfileTabsParams
    ): List<CompanyRatingItemUiModel> = viewMapper {
        ratings.map { userRating ->
            userRating.toUiModel(params)
        }
    }

    /**
     * Fills the shared fields and leaves the answer out. ratingValue is the rating rounded to the
     * nearest whole number, so 3.5 gives "4" and 2.4 gives "2". A NaN rating makes roundToInt
     * throw.
     */
    private suspend fun UserCompanyRating.toUiModel(): CompanyRatingItemUiModel {
        return CompanyRatingItemUiModel(
            id = id,
            rating = rating,
            ratingValue = rating.roundToInt().toString(),
            title = title,
            description = description,
            companyAnswer = null
        )
    }

    /**
     * Adds the company's answer, labelled with params.name. A rating with no answer keeps
     * companyAnswer null.
     */
    private suspend fun UserCompanyRating.toUiModel(params: CompanyProfileTabsParams): CompanyRatingItemUiModel {
        return toUiModel().copy(
            companyAnswer = companyAnswer?.run { CompanyAnswerViewModel(params.name, companyAnswer) }
        )
    }

    /**
     * Uses the same rounding rule as the domain mapping but reads from the report params, so this
     * row never shows an answer.
     */
    suspend fun toUiModel(params: ReviewReportParams): CompanyRatingItemUiModel = viewMapper {
        CompanyRatingItemUiModel(
            id = params.review,
            rating = params.rating,
            ratingValue = params.rating.roundToInt().toString(),
            title = params.title,
            description = params.description,
            companyAnswer = null
        )
    }

    /**
     * The title is the total-ratings text from offerCompanyRatingUiMapper, paired with an info
     * icon action.
     */
    fun mapReviewsNumber(companyRating: CompanyRating): SectionHeaderItemUiModel {
        val reviewsNumber = offerCompanyRatingUiMapper.mapCompanyRating(companyRating).totalRatingsValue
        return SectionHeaderItemUiModel(
            title = reviewsNumber,
            action = SectionHeaderAction.Icon(R.drawable.ic_info)
        )
    }
}
