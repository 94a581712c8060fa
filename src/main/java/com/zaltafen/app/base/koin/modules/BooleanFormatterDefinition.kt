/*
 * Koin definition that builds a BooleanFormatter from the Context resolved in the given scope, so
 * resolution fails if that scope cannot supply a Context.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context

import com.zaltafen.app.base.view.formatter.BooleanFormatter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BooleanFormatterDefinition : (Scope, DefinitionParameters) -> BooleanFormatter {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): BooleanFormatter = BooleanFormatter(
            scope.get<Context>()
    )
}
