/*
 * Koin factory for CvSeenViewModelMapper that supplies two constructor dependencies from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.cvseen.view.mapper.CvSeenViewModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CvSeenViewModelMapperDefinition : Function2<Scope, DefinitionParameters, CvSeenViewModelMapper> {
    /**
     * The two unnamed get calls fill arguments by position, so each type comes from the matching
     * constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
            CvSeenViewModelMapper(scope.get(), scope.get())
}
