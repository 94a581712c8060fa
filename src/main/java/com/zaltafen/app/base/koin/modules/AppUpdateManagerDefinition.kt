/*
 * Supplies the Play Core AppUpdateManager to Koin by delegating to its factory with the Android
 * context held by the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppUpdateManagerDefinition : Function2<Scope, DefinitionParameters, AppUpdateManager> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AppUpdateManager {
        // Needs androidContext to have been set when Koin was started.
        return AppUpdateManagerFactory.create(scope.androidContext())
    }
}
