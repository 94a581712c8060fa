/*
 * Gson model for a JSON token field; token stays null when the field is absent.
 */
package com.zaltafen.app.apply.datasource.api.model

import com.google.gson.annotations.SerializedName

data class MsAuthenticationApiModel(@SerializedName("token") val token: String? = null)
