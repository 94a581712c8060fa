/*
 * Maps the response token, whose only read key is consents.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

internal data class ResponseToken(
    @SerializedName("consents")
    val consents: ResponseConsents? = null
)
