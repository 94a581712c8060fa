/*
 * Koin definition that constructs CvEducationApiRetrofit, taking its one dependency from the scope
 * by inferred type and ignoring definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.education.datasource.api.retrofit.CvEducationApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvEducationApiRetrofitFactory :
    Function2<Scope, DefinitionParameters, CvEducationApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CvEducationApiRetrofit =
        CvEducationApiRetrofit(scope.get())
}
