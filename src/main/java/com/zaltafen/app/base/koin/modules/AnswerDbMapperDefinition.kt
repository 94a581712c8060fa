/*
 * Koin definition function that builds an AnswerDbMapper with no constructor arguments, ignoring
 * both the scope and the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnswerDbMapperDefinition : Function2<Scope, DefinitionParameters, AnswerDbMapper> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AnswerDbMapper {
        return AnswerDbMapper()
    }
}
