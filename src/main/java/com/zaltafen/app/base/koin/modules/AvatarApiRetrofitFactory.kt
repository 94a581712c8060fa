/*
 * Koin definition function that wraps the MediaApi resolved from the scope in an
 * AvatarApiRetrofit; resolution throws if MediaApi has no definition.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.avatar.datasource.api.retrofit.AvatarApiRetrofit
import com.zaltafen.app.base.datasource.api.retrofit.MediaApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object AvatarApiRetrofitFactory : Function2<Scope, DefinitionParameters, AvatarApiRetrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AvatarApiRetrofit {
        return AvatarApiRetrofit(scope.get<MediaApi>())
    }
}
