/*
 * Creates MicroserviceAuthApi from the RestAdapter qualified AuthenticatedNoScopes, which is a
 * different adapter from the Authenticated one that RestApi and MediaApi use.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.authorization.jwt.MicroserviceAuthApi
import com.zaltafen.base.koin.NetworkQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object MicroserviceAuthApiDefinition : Function2<Scope, DefinitionParameters, MicroserviceAuthApi> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
			scope.get<RestAdapter>(NetworkQualifier.AuthenticatedNoScopes).create(MicroserviceAuthApi::class.java)
}
