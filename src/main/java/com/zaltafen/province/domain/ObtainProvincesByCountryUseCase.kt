/*
 * Loads the province dictionary, keeps the entries that filterByParentId matches for the given
 * country, and returns the list as Right or any thrown error as Left.
 */
package com.zaltafen.province.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainProvincesByCountryUseCase(
    private val dictionaryDataSource: DictionaryDataSource
) {

    suspend fun obtainProvinces(countryId: Int): Either<Throwable, List<DictionaryItem>> = useCase {
        try {
            val list = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
                .filterByParentId(countryId)
                .filter { it.id > 0 }
            Either.Right(list)
        } catch (error: Throwable) {
            Either.Left(error)
        }
    }
}
