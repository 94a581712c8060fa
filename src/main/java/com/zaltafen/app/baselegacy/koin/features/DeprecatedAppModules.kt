/*
 * Lists the navigation and UI Koin modules of the deprecated-app feature, with no data module.
 */
package com.zaltafen.app.baselegacy.koin.features

import com.zaltafen.deprecated.navigation.di.DeprecatedAppNavigationModule
import com.zaltafen.deprecated.ui.di.DeprecatedAppUiModule

val deprecatedAppModules = listOf(
    DeprecatedAppNavigationModule(),
    DeprecatedAppUiModule()
)
