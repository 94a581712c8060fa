/*
 * Supplies baseModules, which is just one ProtectionModule instance created at file load.
 */
package com.zaltafen.base.koin

import com.zaltafen.base.protection.di.ProtectionModule

val baseModules = ProtectionModule()
