/*
 * Serves as a deferred supplier of EventTracker, resolved from the component's Koin scope only
 * when the function is called.
 */
package com.zaltafen.app.settings.view.activity.phone

import android.content.ComponentCallbacks
import com.zaltafen.base.analytics.EventTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EventTrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> EventTracker {

    /**
     * The lookup is repeated on every call because this class caches nothing.
     */
    override fun invoke(): EventTracker = callbacks.getKoinScope().get(EventTracker::class, qualifier, parameters)
}
