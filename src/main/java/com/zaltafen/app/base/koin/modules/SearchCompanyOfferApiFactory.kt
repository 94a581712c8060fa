/*
 * Creates a SearchCompanyOfferApi for Koin from the scope's RestApi and Session; among the API
 * factories here it is the only one that also takes the Session.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.datasource.api.retrofit.SearchCompanyOfferApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object SearchCompanyOfferApiFactory : Function2<Scope, DefinitionParameters, SearchCompanyOfferApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchCompanyOfferApi {
        return SearchCompanyOfferApi(scope.get<RestApi>(), scope.get<Session>())
    }
}
