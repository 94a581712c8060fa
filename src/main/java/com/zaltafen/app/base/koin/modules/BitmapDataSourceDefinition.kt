/*
 * Builds the bitmap data source for Koin from the Android context and one more dependency resolved
 * by type.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.avatar.datasource.impl.BitmapDataSourceImpl
import com.zaltafen.app.base.utils.OrientationUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BitmapDataSourceDefinition : (Scope, DefinitionParameters) -> BitmapDataSourceImpl {
    /**
     * androidContext() needs the context to have been registered when Koin was started; the second
     * get() infers its type from the constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BitmapDataSourceImpl =
        BitmapDataSourceImpl(
            scope.androidContext(),
            scope.get()
        )
}
