/*
 * Maps the response user down to its nullable consent token.
 */
package io.didomi.sdk.user.sync.http

import com.google.gson.annotations.SerializedName

internal data class ResponseUser(
    @SerializedName("token")
    val token: ResponseToken? = null
)
