/*
 * Supplies the reasons a user can pick when reporting a review. It reads them from the dictionary
 * data source under the review-report-reasons key and returns only its dictionary items.
 */
package com.zaltafen.app.company.description.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainRatingReportReasonsUseCase(
    private val dictionaryDataSource: DictionaryDataSource
) {

    suspend fun getReasonsList(): List<DictionaryItem> = useCase {
        dictionaryDataSource.obtainDictionary(DictionaryKeys.REVIEW_REPORT_REASONS)
            .dictionaryItems
    }
}
