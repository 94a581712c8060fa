package com.oblera.android.taggingviewer

import android.util.Log

/**
 * Shows the tags the app sends (screens, events, clicks, user attributes) in the log, so they can
 * be checked while testing.
 */
object TaggingViewer {
    private const val TAG = "TaggingViewer"

    fun tagScreen(name: String, properties: Map<String, String>) = show("screen", name, properties)

    fun tagEvent(name: String, properties: Map<String, String>) = show("event", name, properties)

    fun tagClick(name: String, properties: Map<String, String>) = show("click", name, properties)

    fun tagUserAttribute(name: String, attributes: Map<String, String>) = show("user attribute", name, attributes)

    private fun show(kind: String, name: String, properties: Map<String, String>) {
        // Only logged under TaggingViewer, with the map printed by toString, e.g. "screen home
        // {section=news}".
        Log.d(TAG, "$kind $name $properties")
    }
}
