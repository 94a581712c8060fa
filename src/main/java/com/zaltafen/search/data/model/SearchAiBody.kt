/*
 * Gson request body that sends the user's prompt under the user_prompt key.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchAiBody(
    @SerializedName("user_prompt") val prompt: String,
)
