/*
 * Builds a CvLanguageDataSource for Koin from a RestApi and a SaveLanguageApiMapper, both resolved
 * from the calling scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cvedit.language.data.CvLanguageDataSource
import com.zaltafen.app.cvedit.language.data.SaveLanguageApiMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvLanguageDataSourceFactory : (Scope, DefinitionParameters) -> CvLanguageDataSource {
    /**
     * Argument order must match the constructor's parameter order, since each value is passed
     * positionally.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = CvLanguageDataSource(
        scope.get<RestApi>(),
        scope.get<SaveLanguageApiMapper>()
    )
}
