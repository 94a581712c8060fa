/*
 * Creates the MediaApi implementation with the RestAdapter registered under
 * NetworkQualifier.Authenticated. Media calls therefore use that adapter's client and settings,
 * the same ones RestApi uses.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.retrofit.MediaApi
import com.zaltafen.base.koin.NetworkQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit.RestAdapter

internal object MediaApiDefinition : Function2<Scope, DefinitionParameters, MediaApi> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): MediaApi {
		return scope.get<RestAdapter>(NetworkQualifier.Authenticated).create(MediaApi::class.java)
	}
}
