/*
 * Supplies OkHttp's Authenticator as an OauthAuthenticator whose two constructor arguments are
 * resolved from the scope by their inferred types.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.network.authorization.oauth.OauthAuthenticator
import okhttp3.Authenticator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OkHttpApiAuthenticatorDefinition : Function2<Scope, DefinitionParameters, Authenticator> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): Authenticator = OauthAuthenticator(scope.get(), scope.get())
}
