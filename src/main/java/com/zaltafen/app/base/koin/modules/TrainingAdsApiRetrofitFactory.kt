/*
 * Wraps the LectivaApiRetrofit resolved from the Koin scope in a TrainingAdsApiRetrofit, so
 * resolving it needs a LectivaApiRetrofit definition reachable from the same scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.trainingads.datasource.api.retrofit.LectivaApiRetrofit
import com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object TrainingAdsApiRetrofitFactory : Function2<Scope, DefinitionParameters, TrainingAdsApiRetrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrainingAdsApiRetrofit {
        return TrainingAdsApiRetrofit(scope.get<LectivaApiRetrofit>())
    }
}
