/*
 * Top-level body of a sync call, pairing the application source with the user payload.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

internal data class SyncRequest(
    @SerializedName("source")
    private val source: RequestSource,

    @SerializedName("user")
    private val user:RequestUser
)
