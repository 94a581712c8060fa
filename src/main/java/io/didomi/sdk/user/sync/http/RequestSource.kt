package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

/**
 * Serialized by Gson as the "source" object. Fields stay private because only JSON serialization
 * reads them.
 */
internal data class RequestSource (
    // Source, i.e. the application which is going to call this API
    @SerializedName("domain")
    private val domain: String,
    @SerializedName("key")
    private val key: String,
    @SerializedName("version")
    private val version: String,
    @SerializedName("type")
    private val type: String
)
