package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

import java.util.Locale

/**
 * The first letter of type is capitalized with the device locale, e.g. "flexible" becomes
 * "Flexible".
 */
class UpdateRequestDialogViewed(
    type: String,
    currentVersion: Int,
    newVersion: Int,
) : Event(
    "Update Request Dialog Viewed",
    "update_request_type" to type.capitalize(Locale.getDefault()),
    "current_version_app" to currentVersion,
    "new_version_app" to newVersion,
)
