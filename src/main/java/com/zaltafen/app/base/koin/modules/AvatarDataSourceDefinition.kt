/*
 * Builds an AvatarDataSourceImpl for Koin by resolving its single constructor dependency from the
 * given scope by type; the definition parameters are ignored.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.avatar.datasource.impl.AvatarDataSourceImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AvatarDataSourceDefinition : Function2<Scope, DefinitionParameters, AvatarDataSourceImpl> {
    override fun invoke(scope: Scope, parameterList: DefinitionParameters): AvatarDataSourceImpl {
        return AvatarDataSourceImpl(scope.get())
    }
}
