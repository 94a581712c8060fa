/*
 * Builds a StoreAvatarUseCase from four dependencies resolved from the Koin scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.avatar.datasource.AvatarDataSource
import com.zaltafen.app.avatar.datasource.BitmapDataSource
import com.zaltafen.app.avatar.domain.usecase.StoreAvatarUseCase
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoreAvatarUseCaseFactory {
    operator fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): StoreAvatarUseCase {
        // Only the third argument is fixed to AvatarDataSource. The first, second and fourth take
        // the constructor's parameter types at those positions, so reordering the constructor
        // changes which definitions Koin looks up.
        return StoreAvatarUseCase(
            scope.get(),
            scope.get(),
            scope.get<AvatarDataSource>(),
            scope.get()
        )
    }
}
