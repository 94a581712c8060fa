package com.fenlelia.android.analytics

/**
 * Interface for determining whether we should track user data.
 */
interface BrazeConsentProvider {
    
    /**
     * Returns whether we should track user data based on whether
     * the user has granted all necessary consents.
     */
    fun shouldAllowNonEssentialAttributes(): Boolean
}
