/*
 * Supplies Koin with a NormalizationDataSourceImpl whose single constructor argument is resolved
 * from the scope by the type the constructor declares; definition parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.normalization.data.NormalizationDataSourceImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NormalizationDataSourceDefinition : Function2<Scope, DefinitionParameters, NormalizationDataSourceImpl> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): NormalizationDataSourceImpl {
        return NormalizationDataSourceImpl(scope.get())
    }
}
