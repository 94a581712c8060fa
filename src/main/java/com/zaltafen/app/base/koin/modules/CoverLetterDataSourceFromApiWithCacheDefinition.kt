/*
 * Builds a CoverLetterDataSourceFromApiWithCache for Koin from the cover-letter API, its mapper
 * and a cache.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApi
import com.zaltafen.app.apply.datasource.impl.CoverLetterDataSourceFromApiWithCache
import com.zaltafen.app.apply.domain.mapper.CoverLetterMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoverLetterDataSourceFromApiWithCacheDefinition : Function2<Scope, DefinitionParameters, CoverLetterDataSourceFromApiWithCache> {
	/**
	 * The cache is resolved by the CacheCoverLetters qualifier and not by type alone, so this
	 * source gets exactly the instance registered under that qualifier.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = CoverLetterDataSourceFromApiWithCache(scope.get<CoverLetterApi>(), scope.get<CoverLetterMapper>(), scope.get(CacheQualifier.CacheCoverLetters))
}
