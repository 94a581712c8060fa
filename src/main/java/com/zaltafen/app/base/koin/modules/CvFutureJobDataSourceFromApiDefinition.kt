/*
 * Builds a CvFutureJobDataSourceFromApi for Koin from two dependencies in the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.futurejob.datasource.api.CVFutureJobApi
import com.zaltafen.app.cvedit.futurejob.datasource.impl.CvFutureJobDataSourceFromApi
import com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvFutureJobDataSourceFromApiDefinition : Function2<Scope, DefinitionParameters, CvFutureJobDataSourceFromApi> {
	/**
	 * The first get() has no type argument, so Koin resolves the type the constructor's first
	 * parameter declares. Only the mapper is requested by an explicit type.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = CvFutureJobDataSourceFromApi(scope.get(), scope.get<EditCvFutureJobMapper>())
}
