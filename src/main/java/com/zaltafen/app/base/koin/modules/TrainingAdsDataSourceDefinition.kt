/*
 * Provides the API-backed training ads data source to Koin from the Retrofit training ads API and
 * a TrainingAdMapper.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.trainingads.datasource.api.mapper.TrainingAdMapper
import com.zaltafen.app.trainingads.datasource.api.retrofit.TrainingAdsApiRetrofit
import com.zaltafen.app.trainingads.datasource.impl.TrainingAdsDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function2 is the same type as the (Scope, DefinitionParameters) arrow form used by the other
 * definitions, so it can be passed to single in the same way.
 */
internal object TrainingAdsDataSourceDefinition : Function2<Scope, DefinitionParameters, TrainingAdsDataSourceFromApi> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        TrainingAdsDataSourceFromApi(
            scope.get<TrainingAdsApiRetrofit>(),
            scope.get<TrainingAdMapper>()
        )
}
