/*
 * Forwards analytics calls to the TaggingViewer library. Screens, events and clicks are tagged
 * with their name and extra properties, and user attributes are sent as a single "identify" tag.
 * Every value is turned into a string first.
 */
package com.zaltafen.app.tagging.viewer

import com.zaltafen.app.sdrn.UserSDRN
import com.zaltafen.app.tagging.sealed.AbstractAttributeTracker
import com.zaltafen.app.tagging.sealed.AbstractEventTracker
import com.zaltafen.app.tagging.sealed.Attribute
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.Screen
import com.oblera.android.taggingviewer.TaggingViewer

class TaggingViewerTracker : AbstractEventTracker, AbstractAttributeTracker {

    override fun trackScreen(screen: Screen) {
        TaggingViewer.tagScreen(screen.name, screen.extraProperties.toStringMap())
    }

    override fun trackEvent(event: Event) {
        TaggingViewer.tagEvent(event.name, event.extraProperties.toStringMap())
    }

    override fun trackClick(click: Click) {
        TaggingViewer.tagClick(click.name, click.extraProperties.toStringMap())
    }

    override fun trackAttributes(userId: UserSDRN, attributes: List<Attribute>) {
        // When two attributes share a name, the last one wins. The map is mutable so that the user
        // id can be added next.
        val mutableAttributes = attributes.map { it.attributeName to it.value.toString() }.toMap().toMutableMap()
        // This is written after the attributes, so it overrides any attribute that is also named
        // userId.
        mutableAttributes["userId"] = userId.toString()
        TaggingViewer.tagUserAttribute("identify", mutableAttributes)
    }
}

/**
 * A null value becomes the string "null". When keys repeat, the later pair wins.
 */
private fun Array<out Pair<String, Any?>>.toStringMap(): Map<String, String> =
    this.toMap().mapValues { it.value.toString() }
