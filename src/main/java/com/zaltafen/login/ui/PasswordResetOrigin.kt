package com.zaltafen.login.ui

import com.zaltafen.login.domain.events.PasswordResetReason

enum class PasswordResetOrigin {
    /** Reset requested by the user on their own. */
    ORGANIC,

    /** Reset initiated because the account is blocked. */
    BLOCKED,

    /** Reset initiated because the password has expired. */
    EXPIRED,
    ;

    /**
     * Maps each UI origin to its tracking reason; the exhaustive when forces a mapping for every
     * new origin.
     */
    fun toTrackingReason(): PasswordResetReason {
        return when (this) {
            ORGANIC -> PasswordResetReason.ORGANIC
            BLOCKED -> PasswordResetReason.BLOCKED_ACCOUNT
            EXPIRED -> PasswordResetReason.EXPIRED_PASSWORD
        }
    }
}
