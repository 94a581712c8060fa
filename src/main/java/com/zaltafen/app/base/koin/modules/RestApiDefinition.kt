/*
 * Creates the RestApi implementation with the Authenticated RestAdapter, the same qualified
 * adapter that MediaApiDefinition uses. The definition parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.base.koin.NetworkQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object RestApiDefinition : Function2<Scope, DefinitionParameters, RestApi> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters) =
			scope.get<RestAdapter>(NetworkQualifier.Authenticated).create(RestApi::class.java)
}
