/*
 * Converts a Play services Credential into a simple email-and-flag value, with the email taken
 * from the credential id.
 */
package com.zaltafen.app.login

import com.google.android.gms.auth.api.credentials.Credential

data class SmartLockCredential(
        val email: String,
        val isVerified: Boolean
) {
    companion object {
        @JvmStatic
        fun fromGoogleCredential(googleCredential: Credential) = SmartLockCredential(
                email = googleCredential.id,
                isVerified = googleCredential.idTokens.isEmpty()
        )
    }
}
