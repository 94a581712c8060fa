/*
 * Runs the data-source lookup inside useCase and returns the city list as Either.Right or any
 * thrown Throwable as Either.Left, so callers never see an exception.
 */
package com.zaltafen.city.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class ObtainCitiesByZipCodeUseCase(
    private val cityDataSource: CityDataSource
) {

    suspend fun obtainCities(zipCode: String): Either<Throwable, List<String>> =
        useCase {
            try {
                Either.Right(cityDataSource.obtainCitiesByZipCode(zipCode))
            } catch (e: Throwable) {
                Either.Left(e)
            }
        }

}
