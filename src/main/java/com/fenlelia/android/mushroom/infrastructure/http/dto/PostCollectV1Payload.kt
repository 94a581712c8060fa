/*
 * Top-level collect body: application, shared context, session id and per-tracker event groups.
 */
package com.fenlelia.android.mushroom.infrastructure.http.dto

internal data class PostCollectV1Payload(
    val application: String,
    val context: Map<String, Any>?,
    val session: String,
    val trackers: List<TrackerData>
)
