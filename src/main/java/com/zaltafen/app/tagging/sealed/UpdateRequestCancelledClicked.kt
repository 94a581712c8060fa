/*
 * Click event for cancelling an update request. It sends the request type with its first letter
 * capitalized in the default locale, plus the current and new version numbers.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

import java.util.Locale

class UpdateRequestCancelledClicked(
    type: String,
    currentVersion: Int,
    newVersion: Int,
) : Click(
    "Update Request Cancelled Clicked",
    "update_request_type" to type.capitalize(Locale.getDefault()),
    "current_version_app" to currentVersion,
    "new_version_app" to newVersion,
)
