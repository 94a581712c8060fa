/*
 * Koin definition that constructs a PersonalCvFileInfoProvider directly, with no dependencies
 * drawn from the scope and the definition parameters left unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.utils.PersonalCvFileInfoProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalCvFileInfoProviderDefinition : Function2<Scope, DefinitionParameters, PersonalCvFileInfoProvider> {

    override fun invoke(scope: Scope, params: DefinitionParameters): PersonalCvFileInfoProvider {
        return PersonalCvFileInfoProvider()
    }
}
