/*
 * Creates the shared-preferences store for the last apply, backed by the DefaultPreferences file,
 * the same file the app usage trace date store receives.
 */
package com.zaltafen.app.base.koin.modules

import android.content.SharedPreferences

import com.zaltafen.app.apply.datasource.sharedPreferences.LastApplyDataSourceSharedPreferences


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LastApplyDataSourceFactory : Function2<Scope, DefinitionParameters, LastApplyDataSourceSharedPreferences> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LastApplyDataSourceSharedPreferences(scope.get<SharedPreferences>(PreferenceQualifier.DefaultPreferences))
}
