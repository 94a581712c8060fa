/*
 * Creates the OAuth authorization data source backed by the AuthorizePreferences file, which the
 * candidate ID store also receives, keeping both apart from the DefaultPreferences file.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences

import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.OauthAuthorizeDataSourceSharedPreferences


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OauthAuthorizeDataSourceFactory : Function2<Scope, DefinitionParameters, OauthAuthorizeDataSourceSharedPreferences> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = OauthAuthorizeDataSourceSharedPreferences(scope.get<SharedPreferences>(PreferenceQualifier.AuthorizePreferences))
}
