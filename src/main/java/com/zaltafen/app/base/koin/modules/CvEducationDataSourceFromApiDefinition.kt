/*
 * Gives Koin a CvEducationDataSourceFromApi built from the education API and two mappers resolved
 * from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cv.domain.mapper.CVMapper
import com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi
import com.zaltafen.app.cvedit.education.datasource.impl.CvEducationDataSourceFromApi
import com.zaltafen.app.cvedit.education.domain.mapper.EditCvEducationMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvEducationDataSourceFromApiDefinition : Function2<Scope, DefinitionParameters, CvEducationDataSourceFromApi> {
	/**
	 * Arguments are positional: the education API first, then the general CVMapper, then the
	 * education edit mapper. Each is resolved by its explicit type.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = CvEducationDataSourceFromApi(scope.get<CvEducationApi>(), scope.get<CVMapper>(), scope.get<EditCvEducationMapper>())
}
