/*
 * Declares a single logout step that implementations run against an Activity.
 */
package com.zaltafen.identity.logout

import android.app.Activity

interface IdentityLogoutAssistant {
    fun logout(activity: Activity)
}
