package com.zaltafen.base.navigation

import android.content.ComponentCallbacks
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Injects the screen's navigation delegate, built with the screen itself as parameter. Delegates
 * register their activity-result launchers when built, which must happen before the screen is
 * started, so a lifecycle owner builds it as soon as it is created.
 */
inline fun <reified T : Any> ComponentCallbacks.navigation(): Lazy<T> {
    val delegate = inject<T> { parametersOf(this) }
    (this as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // Reading value builds the delegate now; receivers that are not lifecycle owners build
            // it only on first use.
            delegate.value
        }
    })
    return delegate
}
