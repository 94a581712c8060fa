/*
 * Builds a CurriculumsDataSourceFromApiWithCache for Koin from the curriculum list API, its mapper
 * and a cache.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.CurriculumListApi
import com.zaltafen.app.apply.datasource.impl.CurriculumsDataSourceFromApiWithCache
import com.zaltafen.app.apply.domain.mapper.CurriculumsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurriculumsDataSourceFromApiWithCacheDefinition : Function2<Scope, DefinitionParameters, CurriculumsDataSourceFromApiWithCache> {
	/**
	 * The CacheCurriculums qualifier selects the cache. LogoutDataSourceDefinition asks for the
	 * same qualifier, so both definitions resolve the same qualified binding.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = CurriculumsDataSourceFromApiWithCache(scope.get<CurriculumListApi>(), scope.get<CurriculumsMapper>(), scope.get(CacheQualifier.CacheCurriculums))
}
