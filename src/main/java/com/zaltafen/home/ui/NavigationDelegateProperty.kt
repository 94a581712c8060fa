/*
 * Resolves a HomeNavigationDelegate from Koin once, with the owning component as the injection
 * parameter, and returns that same instance on every property read.
 */
package com.zaltafen.home.ui

import android.content.ComponentCallbacks
import com.zaltafen.home.ui.navigation.HomeNavigationDelegate
import org.koin.android.ext.android.get
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class NavigationDelegateProperty(
    callbacks: ComponentCallbacks
) : ReadOnlyProperty<ComponentCallbacks, HomeNavigationDelegate> {
    /**
     * This is resolved eagerly in the constructor, so Koin resolution errors surface when the
     * delegate is created, not on first read.
     */
    private val navigationDelegate: HomeNavigationDelegate = callbacks.get<HomeNavigationDelegate>(
        qualifier = null,
        parameters = NavigationParameters(callbacks)
    )

    override fun getValue(
        thisRef: ComponentCallbacks,
        property: KProperty<*>
    ): HomeNavigationDelegate {
        return navigationDelegate
    }
}
