package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.LastApplyDataSource
import com.zaltafen.app.base.datasource.api.oauth.sharedPreferences.OauthAuthorizeDataSourceSharedPreferences
import com.zaltafen.app.base.datasource.dao.DatabaseHelper
import com.zaltafen.app.base.domain.model.HasFullCvMemoryCache
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache
import com.zaltafen.app.logout.datasource.impl.LogoutDataSourceFromSharedPreferencesAndBDAndCache
import com.zaltafen.app.signuppreferences.datasource.impl.InterestDataSourceFromSharedPrefs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Logout clears several stores, so this definition gathers every one of them from the scope.
 */
internal object LogoutDataSourceDefinition : Function2<Scope, DefinitionParameters, LogoutDataSourceFromSharedPreferencesAndBDAndCache> {
	/**
	 * The curriculum cache is fetched by qualifier rather than type; it must use the same qualifier
	 * as the curriculum data source, or logout would clear a different instance.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = LogoutDataSourceFromSharedPreferencesAndBDAndCache(
		scope.get(),
		scope.get(CacheQualifier.CacheCurriculums),
		scope.get<CandidateDataSourceFromMemoryCache>(),
		scope.get()
	)
}
