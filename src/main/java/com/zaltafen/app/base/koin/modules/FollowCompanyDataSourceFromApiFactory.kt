/*
 * Builds a FollowCompanyDataSourceFromApi for Koin from one dependency resolved out of the calling
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.base.datasource.cachedb.follow.FollowDao
import com.zaltafen.app.followcompany.datasource.api.FollowCompanyDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FollowCompanyDataSourceFromApiFactory : (Scope, DefinitionParameters) -> FollowCompanyDataSourceFromApi {
    /**
     * No type is named here; Koin looks up whatever type the constructor's single parameter
     * declares.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = FollowCompanyDataSourceFromApi(
        scope.get()
    )
}
