/*
 * Creates the shared-preferences consent-login data source, giving it a
 * ConsentLoginAcceptedPreference resolved from the scope instead of a raw SharedPreferences
 * instance.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.consentlogin.datasource.impl.ConsentLoginAcceptedPreference
import com.zaltafen.app.consentlogin.datasource.impl.ConsentLoginDataSourceSharedPrefs


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConsentLoginDataSourceFactory :
    Function2<Scope, DefinitionParameters, ConsentLoginDataSourceSharedPrefs> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ConsentLoginDataSourceSharedPrefs(scope.get<ConsentLoginAcceptedPreference>())
}
