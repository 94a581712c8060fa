/*
 * Builds an EditCVSkillsEndpoint bound to the selected country. It reads the selection from
 * CountryDataSource, uses orDefault as the fallback and passes that country's top-level domain
 * code to the endpoint.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.endpoint.EditCVSkillsEndpoint
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCVSkillsEndpointDefinition : Function2<Scope, DefinitionParameters, EditCVSkillsEndpoint> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): EditCVSkillsEndpoint {
		// The domain is read once, when the definition runs, so the endpoint keeps it even if the
		// selected country changes later.
		val countryCodeTopLevelDomain = with(scope.get<CountryDataSource>()) {
			obtainCountrySelected().orDefault().codeTopLevelDomain
		}
		return EditCVSkillsEndpoint(countryCodeTopLevelDomain)
	}
}
