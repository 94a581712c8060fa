package com.zaltafen.base.navigation

/**
 * Marks the interfaces through which a screen asks the app to open other screens.
 */
interface NavigationDelegate
