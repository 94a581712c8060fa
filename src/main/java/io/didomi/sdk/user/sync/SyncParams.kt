package io.didomi.sdk.user.sync

import io.didomi.sdk.config.app.SyncConfiguration
import io.didomi.sdk.models.ConsentStatus
import java.util.Date

/**
 * Inputs for one sync call: API source fields, the user's consent state and TCF data, and the
 * previous sync date, which stays null if none happened.
 */
internal data class SyncParams(
    val config: SyncConfiguration,
    val organizationUserId: String?,
    val lastSyncDate: Date?,
    val apiBaseURL: String, // Sync API url
    val agent: String, // Native agent
    val apiKey: String, // API key
    val sdkVersion: String, // SDK version
    val sourceType: String, // The application type
    val domain: String, // Domain of the application
    val userId: String,
    val created: Date,
    val updated: Date?,
    val consentPurposes: ConsentStatus,
    val liPurposes: ConsentStatus,
    val consentVendors: ConsentStatus,
    val liVendors: ConsentStatus,
    val tcfcs: String?,
    val tcfv: Int?
)
