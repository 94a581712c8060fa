/*
 * Loads the option sets for the employment status form from dictionaries, one from the employment
 * status dictionary and two from the availability dictionary, each stripped of its select item and
 * turned into a set, then groups them into form items.
 */
package com.zaltafen.employmentstatus.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormItems

class ObtainEmploymentStatusFormItemsUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
) {
    suspend fun obtainEmploymentStatusFormItems() = useCase {
        val employmentStatus =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.EMPLOYMENT_STATUS)
                .itemsWithoutSelectItem()
                .toSet()
        val changeAddress =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.AVAILABILITY)
                .itemsWithoutSelectItem()
                .toSet()
        // The availability dictionary is requested a second time here, so the travel and
        // home-address options hold the same items but come from separate calls.
        val availabilityToTravel =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.AVAILABILITY)
                .itemsWithoutSelectItem()
                .toSet()

        EmploymentStatusFormItems(
            employmentStatus = employmentStatus,
            availabilityToChangeHomeAddress = changeAddress,
            availabilityToTravel = availabilityToTravel,
        )
    }
}
