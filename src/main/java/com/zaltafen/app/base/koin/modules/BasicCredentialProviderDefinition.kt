/*
 * Koin definition that returns a new BasicCredentialProvider built with no arguments. The
 * definition parameters are ignored, and each invoke creates a new instance.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.authorization.BasicCredentialProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BasicCredentialProviderDefinition : Function2<Scope, DefinitionParameters, BasicCredentialProvider> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): BasicCredentialProvider = BasicCredentialProvider()
}
