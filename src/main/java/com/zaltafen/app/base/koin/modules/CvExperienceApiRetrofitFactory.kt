/*
 * Builds a CvExperienceApiRetrofit for Koin by passing it the RestApi resolved from the given
 * scope, ignoring any definition parameters supplied at lookup time.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.experience.datasource.api.retrofit.CvExperienceApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object CvExperienceApiRetrofitFactory : Function2<Scope, DefinitionParameters, CvExperienceApiRetrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CvExperienceApiRetrofit {
        return CvExperienceApiRetrofit(scope.get<RestApi>())
    }
}
