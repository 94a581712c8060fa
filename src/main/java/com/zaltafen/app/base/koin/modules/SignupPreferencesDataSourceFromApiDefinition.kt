/*
 * Builds a SignupPreferencesDataSourceFromApi for Koin from two dependencies resolved from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppreferences.datasource.api.SignupPreferencesApi
import com.zaltafen.app.signuppreferences.datasource.impl.SignupPreferencesDataSourceFromApi
import com.zaltafen.app.signuppreferences.domain.mapper.SignupPreferencesMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupPreferencesDataSourceFromApiDefinition : Function2<Scope, DefinitionParameters, SignupPreferencesDataSourceFromApi> {
	/**
	 * The first argument's type is inferred from the constructor. The second is requested
	 * explicitly as SignupPreferencesMapper.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = SignupPreferencesDataSourceFromApi(scope.get(), scope.get<SignupPreferencesMapper>())
}
