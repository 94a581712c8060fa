/*
 * Supplies Koin with a CvSeenDataSourceFromApi built from a mapper and one more scoped dependency.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvseen.datasource.impl.CvSeenDataSourceFromApi
import com.zaltafen.app.cvseen.domain.mapper.CvSeenMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvSeenDataSourceFromApiDefinition : Function2<Scope, DefinitionParameters, CvSeenDataSourceFromApi> {
	/**
	 * The mapper comes first here. The second argument's type is inferred from the constructor's
	 * second parameter.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = CvSeenDataSourceFromApi(scope.get<CvSeenMapper>(), scope.get())
}
