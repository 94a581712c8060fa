/*
 * Implements a read-only Kotlin property delegate that hands back one navigation delegate taken
 * from the host's Koin scope on every read.
 */
package com.zaltafen.settings.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Resolves the navigation delegate from Koin once, passing the host as parameter.
class SettingsNavigationDelegateProperty(callbacks: ComponentCallbacks) :
    ReadOnlyProperty<ComponentCallbacks, SettingsNavigationDelegate> {
    /**
     * Assigned only in init, so every getValue call returns the same object whatever thisRef is.
     */
    private val navigationDelegate: SettingsNavigationDelegate

    /**
     * Runs during construction, so the lookup happens when the owning class is created, not on
     * first access; if Koin cannot provide the type, construction fails here.
     */
    init {
        navigationDelegate = callbacks
            .getKoinScope()
            .get(SettingsNavigationDelegate::class) { parametersOf(callbacks) }
    }

    /**
     * Ignores both arguments; the instance was fixed at construction.
     */
    override fun getValue(thisRef: ComponentCallbacks, property: KProperty<*>): SettingsNavigationDelegate {
        return navigationDelegate
    }
}
