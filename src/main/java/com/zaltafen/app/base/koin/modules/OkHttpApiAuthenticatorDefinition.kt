package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource
import com.zaltafen.app.base.datasource.api.retrofit.AuthApi
import com.zaltafen.app.base.datasource.api.retrofit.OkHttpApiAuthenticator
import okhttp3.Authenticator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as the okhttp3 Authenticator type, which is the instance the Authenticated client
 * resolves.
 */
internal object OkHttpApiAuthenticatorDefinition : Function2<Scope, DefinitionParameters, Authenticator> {
	override fun invoke(it: Scope, it2: DefinitionParameters): Authenticator = OkHttpApiAuthenticator(it.get<OauthAuthorizeDataSource>(), it.get<AuthApi>())
}
