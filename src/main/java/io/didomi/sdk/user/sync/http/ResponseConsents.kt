/*
 * Receives the consent statuses parsed from a sync response. Every field is nullable and defaults
 * to null, so callers must handle a missing purpose or vendor list.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName
import io.didomi.sdk.models.ConsentStatus

internal data class ResponseConsents(
    @SerializedName("purposes")
    val consentPurposes: ConsentStatus? = null,

    @SerializedName("purposes_li")
    val liPurposes: ConsentStatus? = null,

    @SerializedName("vendors")
    val consentVendors: ConsentStatus? = null,

    @SerializedName("vendors_li")
    val liVendors: ConsentStatus? = null
)
