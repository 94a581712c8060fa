/*
 * Asks for an email hint, delivered by callback or as null.
 */
package com.zaltafen.identity.hint

import androidx.activity.ComponentActivity

interface IdentityHintAssistant {

    fun requestHints(
        activity: ComponentActivity,
        onCredentialsReceived: (IdentityHint?) -> Unit
    )
}
