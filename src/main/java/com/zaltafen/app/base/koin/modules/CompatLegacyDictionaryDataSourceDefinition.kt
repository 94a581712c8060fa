/*
 * Gives Koin a CompatLegacyDictionaryDataSource wrapped around one dependency taken from the
 * scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.dictionary.datasource.CompatLegacyDictionaryDataSource
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompatLegacyDictionaryDataSourceDefinition : Function2<Scope, DefinitionParameters, CompatLegacyDictionaryDataSource> {
	/**
	 * The untyped get() infers its type from the constructor parameter, so the binding resolved is
	 * whatever that parameter declares.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = CompatLegacyDictionaryDataSource(scope.get())
}
