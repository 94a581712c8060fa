/*
 * Registers both province use cases with Koin as factories, so each injection builds a new
 * instance whose data source is resolved by get().
 */
package com.zaltafen.province.domain.di

import com.zaltafen.province.domain.ObtainProvincesByCountryUseCase
import com.zaltafen.province.domain.ObtainProvincesByZipCodeUseCase
import org.koin.dsl.module

object ProvinceDomainModule {

	operator fun invoke() = module {
		factory { ObtainProvincesByCountryUseCase(get()) }
		factory { ObtainProvincesByZipCodeUseCase(get()) }
	}
}
