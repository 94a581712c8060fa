/*
 * Declares the suspending zip code lookup that ObtainProvincesByZipCodeUseCase calls.
 */
package com.zaltafen.province.domain

import com.zaltafen.dictionary.domain.DictionaryItem

interface ProvinceDataSource {
	suspend fun obtainProvincesByZipCode(countryId: Int, zipCode: String): List<DictionaryItem>
}
