/*
 * Supplies the app's version code and a version name that may be null.
 */
package com.zaltafen.base.application

interface AppVersionProvider {

    fun versionCode(): Int

    fun versionName(): String?

}
