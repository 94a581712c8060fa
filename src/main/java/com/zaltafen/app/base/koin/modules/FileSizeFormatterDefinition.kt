/*
 * Koin factory for FileSizeFormatter that injects one scope-resolved dependency.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.view.mapper.FileSizeFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FileSizeFormatterDefinition : Function2<Scope, DefinitionParameters, FileSizeFormatter> {
    /**
     * The lookup type is inferred from the constructor parameter, and the definition parameters go
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
            FileSizeFormatter(scope.get())
}
