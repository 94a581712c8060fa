/*
 * Wires ObtainProvincesAndRelatedCitiesUseCase for Koin from six dependencies resolved in the
 * invoking scope: an executor, the country, province and city data sources, a CityMapper and a
 * DomainErrorHandler. The object implements Function2, so it can be passed wherever Koin expects a
 * definition lambda taking a Scope and DefinitionParameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource
import com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource
import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCitiesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainProvincesAndRelatedCitiesUseCaseDefinition : Function2<Scope, DefinitionParameters, ObtainProvincesAndRelatedCitiesUseCase> {
    /**
     * Each get names its class explicitly, so the resolved type is fixed here rather than inferred
     * from the constructor. Any reordering must still match the use case's parameter list.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObtainProvincesAndRelatedCitiesUseCase = ObtainProvincesAndRelatedCitiesUseCase(
        scope.get(UseCaseExecutor::class, null, null),
        scope.get(CountryDataSource::class, null, null),
        scope.get(ProvincesDataSource::class, null, null),
        scope.get(CityDataSource::class, null, null),
        scope.get(CityMapper::class, null, null),
        scope.get(DomainErrorHandler::class, null, null)
    )
}
