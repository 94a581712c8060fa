/*
 * Top-level sync reply; both synced and user are nullable, so callers must null-check them.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

internal data class SyncResponse(
    @SerializedName("synced")
    val synced:Boolean? = null,

    @SerializedName("user")
    val user: ResponseUser? = null
)
