/*
 * Builds an ObtainProvincesDictionaryUseCase from a DictionaryDataSource and a CountryDataSource,
 * both resolved by explicit type from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.app.dictionary.domain.usecase.ObtainProvincesDictionaryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainProvincesDictionaryUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): ObtainProvincesDictionaryUseCase {
        // The two data sources are passed positionally, dictionary first, so their order must
        // match the constructor.
        return ObtainProvincesDictionaryUseCase(
            scope.get<DictionaryDataSource>(),
            scope.get<CountryDataSource>()
        )
    }
}
