/*
 * Koin definition that creates a SalaryFormatter, resolving its context and string provider by
 * type from the scope and ignoring the definition parameters.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerlist.view.mapper.SalaryFormatter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SalaryFormatterFactory : Function2<Scope, DefinitionParameters, SalaryFormatter> {

    override fun invoke(scope: Scope, holder: DefinitionParameters) =
        SalaryFormatter(
            context = scope.get(),
            stringProvider = scope.get()
        )
}
