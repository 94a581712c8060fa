/*
 * Creates the data source that searches a company's offers. It takes two mappers, a REST API and a
 * session from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.company.description.datasource.CompanyProfileDataSource
import com.zaltafen.app.company.description.datasource.api.retrofit.SearchCompanyOfferApi
import com.zaltafen.app.company.description.datasource.impl.SearchCompanyOfferDataSourceFromApi
import com.zaltafen.app.search.domain.mapper.SearchOffersMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchCompanyOfferDataSourceDefinition :
    Function2<Scope, DefinitionParameters, SearchCompanyOfferDataSourceFromApi> {
    /**
     * None of these calls to get names a type, so each dependency is looked up by the type of the
     * matching constructor parameter. Changing a parameter's type therefore changes which binding
     * is resolved, with no edit needed here.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SearchCompanyOfferDataSourceFromApi = SearchCompanyOfferDataSourceFromApi(
        offerItemApiMapper = scope.get(),
        profileFiltersMapper = scope.get(),
        restApi = scope.get(),
        session = scope.get()
    )
}
