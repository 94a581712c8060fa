/*
 * Koin definition that builds CurriculumListApiRetrofit, resolving its single constructor argument
 * from the scope by type; the passed definition parameters are not read.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.apply.datasource.api.retrofit.CurriculumListApiRetrofit
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurriculumListApiRetrofitFactory :
    Function2<Scope, DefinitionParameters, CurriculumListApiRetrofit> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CurriculumListApiRetrofit =
        CurriculumListApiRetrofit(
            scope.get()
        )
}
