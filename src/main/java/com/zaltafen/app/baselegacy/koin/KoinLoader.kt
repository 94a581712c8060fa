/*
 * Starts Koin with the Android context and every module group, with the caller-supplied extras
 * appended last.
 */
package com.zaltafen.app.baselegacy.koin

import android.content.Context

import com.zaltafen.base.di.baseModules
import com.zaltafen.base.network.di.BaseNetworkModule
import com.zaltafen.base.ui.di.BaseUiModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

object KoinLoader {

    fun init(context: Context, vararg extraModules: Module) {
        // startKoin may only be called once per process, so a second call to init fails because
        // Koin is already started.
        startKoin {
            androidContext(context)
            modules(
                appModules +
                    featureModules(getVersionName(context)) +
                    baseModules +
                    infrastructureModules +
                    BaseUiModule.invoke() +
                    BaseNetworkModule() +
                    KoinBuildTypeModule.allModules() +
                    extraModules.toList()
            )
        }
    }

    private fun getVersionName(context: Context) =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "undefined"

}
