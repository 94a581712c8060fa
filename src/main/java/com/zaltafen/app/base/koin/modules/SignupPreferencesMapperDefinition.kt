/*
 * Koin definition lambda that creates a new SignupPreferencesMapper with no dependencies, leaving
 * the supplied parameters unused.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.signuppreferences.domain.mapper.SignupPreferencesMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val SignupPreferencesMapperDefinition: Scope.(DefinitionParameters) -> SignupPreferencesMapper = {
    SignupPreferencesMapper()
}
