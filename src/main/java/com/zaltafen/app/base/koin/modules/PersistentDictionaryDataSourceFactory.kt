/*
 * Builds a PersistentDictionaryDataSource for Koin from a DictionaryApi and two separate
 * DictionaryCache bindings, told apart by the memory and disk qualifiers.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.dictionary.datasource.PersistentDictionaryDataSource
import com.zaltafen.app.dictionary.datasource.api.DictionaryApi
import com.zaltafen.app.dictionary.datasource.cache.DictionaryCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersistentDictionaryDataSourceFactory : (Scope, DefinitionParameters) -> PersistentDictionaryDataSource {
    override fun invoke(scope: Scope, params: DefinitionParameters): PersistentDictionaryDataSource {
        // Both caches have the same type, so the compiler cannot catch swapped arguments; the
        // Memory-then-Disk order here must match the constructor's parameter order.
        return PersistentDictionaryDataSource(
            scope.get<DictionaryApi>(),
            scope.get<DictionaryCache>(CacheQualifier.Memory),
            scope.get<DictionaryCache>(CacheQualifier.Disk)
        )
    }
}
