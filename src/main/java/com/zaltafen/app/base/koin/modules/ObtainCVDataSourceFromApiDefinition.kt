/*
 * Builds an ObtainCVDataSourceFromApi for Koin from the CV API, the CV mapper and a curriculums
 * data source.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cv.datasource.api.CVApi
import com.zaltafen.app.cv.datasource.impl.ObtainCVDataSourceFromApi
import com.zaltafen.app.cv.domain.mapper.CVMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ObtainCVDataSourceFromApiDefinition : Function2<Scope, DefinitionParameters, ObtainCVDataSourceFromApi> {
	/**
	 * CurriculumsDataSource is requested by its abstract type, so the instance injected is
	 * whatever implementation the scope binds to that type.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = ObtainCVDataSourceFromApi(scope.get<CVApi>(), scope.get<CVMapper>(), scope.get<CurriculumsDataSource>())
}
