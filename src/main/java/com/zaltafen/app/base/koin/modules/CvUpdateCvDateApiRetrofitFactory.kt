/*
 * Koin definition function that constructs a CvUpdateCvDateApiRetrofit on the scope's RestApi; as
 * a private top-level object it can only be referenced from this file.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.cvdate.datasource.api.retrofit.CvUpdateCvDateApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object CvUpdateCvDateApiRetrofitFactory : Function2<Scope, DefinitionParameters, CvUpdateCvDateApiRetrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CvUpdateCvDateApiRetrofit {
        return CvUpdateCvDateApiRetrofit(scope.get<RestApi>())
    }
}
