/*
 * Koin definition for ScreenNotificatorErrorMapper, the first constructor argument of
 * ScreenNotificatorImpl.
 */
package com.zaltafen.app.base.koin.modules

import android.content.Context
import com.zaltafen.app.base.view.notification.ScreenNotificatorErrorMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The mapper needs the scope's Context; resolving the notificator above also triggers this
 * definition.
 */
internal object DefaultSreeenNotificatorErrorMapper : Function2<Scope, DefinitionParameters, ScreenNotificatorErrorMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScreenNotificatorErrorMapper {
        // Context is resolved by type with no qualifier. Call parameters are ignored.
        return ScreenNotificatorErrorMapper(scope.get<Context>())
    }
}
