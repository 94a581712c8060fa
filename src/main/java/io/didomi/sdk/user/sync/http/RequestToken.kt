/*
 * Holds the consent state sent in a sync request. Gson writes each private field under the
 * snake_case key named by its @SerializedName. The constructor parameters only seed those fields.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.DateHelper
import io.didomi.sdk.models.ConsentStatus
import java.util.Date

/**
 * Class representing a consent token wrapper
 */
internal class RequestToken(created: Date, updated: Date?,
                   consentPurposes: ConsentStatus,
                   liPurposes: ConsentStatus,
                   consentVendors: ConsentStatus,
                   liVendors: ConsentStatus) {
    /**
     * Both dates are turned into ISO strings once, at construction, so the JSON carries text
     * instead of a serialized Date object.
     */
    @SerializedName("created")
    private val created: String = DateHelper.toISOString(created)

    @SerializedName("updated")
    private val updated: String = DateHelper.toISOString(updated)

    @SerializedName("purposes")
    private val consentPurposes = consentPurposes

    @SerializedName("purposes_li")
    private val liPurposes = liPurposes

    @SerializedName("vendors")
    private val consentVendors = consentVendors

    @SerializedName("vendors_li")
    private val liVendors = liVendors
}
