/*
 * Gives Koin a RecommendationsDataSourceFromApi built from two dependencies taken from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.recommendations.datasource.api.RecommendationsApi
import com.zaltafen.app.recommendations.datasource.impl.RecommendationsDataSourceFromApi
import com.zaltafen.app.recommendations.domain.mapper.RecommendationsResultMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecommendationsDataSourceFromApiDefinition : Function2<Scope, DefinitionParameters, RecommendationsDataSourceFromApi> {
	/**
	 * Neither get() names a type. Both are inferred from the constructor's parameter types, so
	 * argument order must match the constructor's declaration.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = RecommendationsDataSourceFromApi(scope.get(), scope.get())
}
