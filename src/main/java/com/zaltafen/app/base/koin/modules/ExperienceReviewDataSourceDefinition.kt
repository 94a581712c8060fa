/*
 * Builds the experience review data source from a REST API, an ObtainCVDataSource and a review API
 * mapper, all resolved from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cvedit.review.api.mapper.ExperienceReviewApiMapper
import com.zaltafen.app.cvedit.review.api.retrofit.ExperienceReviewDataSourceFromApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExperienceReviewDataSourceDefinition :
    Function2<Scope, DefinitionParameters, ExperienceReviewDataSourceFromApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ExperienceReviewDataSourceFromApi {
        // The restApi and obtainCVDataSource lookups get their types from the constructor's
        // parameters. Only the mapper lookup names its type explicitly.
        return ExperienceReviewDataSourceFromApi(
            restApi = scope.get(),
            obtainCVDataSource = scope.get(),
            apiMapper = scope.get<ExperienceReviewApiMapper>()
        )
    }
}
