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
	 * Both caches are fetched by qualifier rather than type; they must use the same qualifiers as
	 * the cover letter and curriculum data sources, or logout would clear different instances.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = LogoutDataSourceFromSharedPreferencesAndBDAndCache(
		scope.get<OauthAuthorizeDataSourceSharedPreferences>(),
		scope.get<DatabaseHelper>(),
		scope.get(CacheQualifier.CacheCoverLetters),
		scope.get(CacheQualifier.CacheCurriculums),
		scope.get<LastApplyDataSource>(),
		scope.get<CandidateDataSourceFromMemoryCache>(),
		scope.get<HasFullCvMemoryCache>(),
		scope.get<InterestDataSourceFromSharedPrefs>()
	)
}
