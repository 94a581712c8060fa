/*
 * Supplies the user identifier as a single read-only string property.
 */
package com.fenlelia.android.optimizelyrunner

interface OptimizelyUserIdProvider {
    val userId: String
}
