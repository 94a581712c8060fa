/*
 * Exposes a ConsentsBoardingNavigationDelegate as a read-only delegated property on an Android
 * component. The instance is fetched from the component's Koin scope, with the component itself
 * passed as the injection parameter through ConsentsBoardingActivityNavigationParams. The file
 * opts into Koin's internal API because it calls getKoinScope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.zaltafen.consents.ui.boarding

import android.content.ComponentCallbacks
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.android.ext.android.getKoinScope

internal class ConsentsBoardingActivityNavigation(
        callbacks: ComponentCallbacks
) : ReadOnlyProperty<ComponentCallbacks, ConsentsBoardingNavigationDelegate> {

    // Resolved once, when the delegate is created
    private val navigationDelegate: ConsentsBoardingNavigationDelegate =
            callbacks.getKoinScope().get(
                    ConsentsBoardingNavigationDelegate::class,
                    null,
                    ConsentsBoardingActivityNavigationParams(callbacks)
            )

    /**
     * Ignores thisRef and property and returns the instance resolved at construction, so every
     * read gives the same object.
     */
    override fun getValue(
            thisRef: ComponentCallbacks,
            property: KProperty<*>
    ): ConsentsBoardingNavigationDelegate {

        return navigationDelegate
    }
}
