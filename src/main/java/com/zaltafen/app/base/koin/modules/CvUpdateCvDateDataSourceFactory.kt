/*
 * Builds the API-backed data source for updating the CV date; its single dependency is resolved
 * from the scope by the type its constructor parameter declares.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvedit.cvdate.datasource.api.CvUpdateCvDateApi
import com.zaltafen.app.cvedit.cvdate.datasource.impl.CvUpdateCvDateDataSourceFromApi


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvUpdateCvDateDataSourceFactory : Function2<Scope, DefinitionParameters, CvUpdateCvDateDataSourceFromApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CvUpdateCvDateDataSourceFromApi(scope.get())
}
