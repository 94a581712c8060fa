/*
 * Collects the three base Koin modules into one list, each built by calling its object's invoke
 * operator.
 */
package com.zaltafen.base.di

import com.zaltafen.base.protection.di.ProtectionModule

val baseModules =
    listOf(
        BaseAndroidModule(),
        BaseSessionModule(),
        ProtectionModule()
    )
