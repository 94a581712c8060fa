/*
 * Writes analytics calls to a Timber tree as info lines, one per call. Each method first sets the
 * TRACKING tag on Timber's global forest, which is also the default tree, so tagging must come
 * before logging.
 */
package com.zaltafen.app.tagging.timber

import com.zaltafen.base.analytics.AbstractEventTracker
import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.sdrn.UserSDRN
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import timber.log.Timber

class TimberTracker(private val timberTree: Timber.Tree = Timber.Forest) : AbstractEventTracker,
    AbstractAttributeTracker {

    override fun trackAttributes(userId: UserSDRN, attributes: List<Attribute>) {
        Timber.tag(LOG_TAG)
        // Attributes are logged as a name-to-value map; if an attributeName repeats, only its last
        // value is kept.
        timberTree.i("identify ${attributes.associate { it.attributeName to "${it.value}" }}")
    }

    override fun trackScreen(screen: Screen) {
        Timber.tag(LOG_TAG)
        // An empty property map is replaced by an empty string, so a screen named Home with no
        // properties logs "screen: Home " with a trailing space. Events and clicks below use the
        // same format.
        timberTree
            .i("screen: ${screen.name} ${screen.extraProperties.toMap().let { if (it.isEmpty()) "" else it }}")
    }

    override fun trackEvent(event: Event) {
        Timber.tag(LOG_TAG)
        timberTree.i("event: ${event.name} ${event.extraProperties.toMap().let { if (it.isEmpty()) "" else it }}")
    }

    override fun trackClick(click: Click) {
        Timber.tag(LOG_TAG)
        timberTree.i("click: ${click.name} ${click.extraProperties.toMap().let { if (it.isEmpty()) "" else it }}")
    }

    private companion object {
        const val LOG_TAG = "TRACKING"
    }
}
