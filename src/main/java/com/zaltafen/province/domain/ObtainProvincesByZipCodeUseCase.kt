/*
 * Asks a ProvinceDataSource for the provinces matching a country and zip code, and returns the
 * list as Right or any thrown error as Left.
 */
package com.zaltafen.province.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryItem

class ObtainProvincesByZipCodeUseCase(
	private val provinceDataSource: ProvinceDataSource
) {

	suspend fun obtainProvinces(countryId: Int, zipCode: String): Either<Throwable, List<DictionaryItem>> = useCase {
		try {
			// The list is passed on as the data source returns it; unlike the by-country use case,
			// nothing is filtered here.
			val provinces = provinceDataSource.obtainProvincesByZipCode(countryId, zipCode)
			Either.Right(provinces)
		} catch (error: Throwable) {
			Either.Left(error)
		}
	}
}
