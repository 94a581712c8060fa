/*
 * Meets the logout contract while leaving the given Activity untouched.
 */
package com.zaltafen.identity.logout

import android.app.Activity

class NoOpIdentityLogoutAssistant : IdentityLogoutAssistant {

    override fun logout(activity: Activity) {
        // No-Op
    }

}
