package com.zaltafen.base.application

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The version of the installed app, read from the package manager.
 */
class AppVersionProviderImpl(private val context: Context) : AppVersionProvider {

    /**
     * A getter, so every call queries the package manager again.
     */
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * The long version code is truncated to Int.
     */
    override fun versionCode(): Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()

    override fun versionName(): String? = packageInfo.versionName
}
