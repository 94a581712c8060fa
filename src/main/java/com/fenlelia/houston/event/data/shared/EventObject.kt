package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

/**
 * The "object" of a tracker event; its schema type is sent as "@type".
 */
open class EventObject(
    @SerializedName("@type") val objectType: String,
)
