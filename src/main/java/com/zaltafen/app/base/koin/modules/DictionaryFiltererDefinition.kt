/*
 * Koin definition that returns a newly constructed DictionaryFilterer on each invoke; it needs no
 * dependencies, so the scope and parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DictionaryFiltererDefinition : (Scope, DefinitionParameters) -> DictionaryFilterer {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): DictionaryFilterer = DictionaryFilterer()
}
