/*
 * Holds one parsed marketing campaign and flattens it into a map for analytics, leaving out
 * optional fields that are null.
 */
package com.fenlelia.android.analytics.firebase

internal data class GA4Campaign(
    val medium: String, val source: String, val name: String,
    val content: String?, val term: String?, val id: String?
) {
    fun toMap(): Map<String, Any> = mapOf(
        "medium" to medium,
        "source" to source,
        "name" to name,
        "content" to content,
        "term" to term,
        "id" to id
    ).filterValues { it != null } as Map<String, Any>
}
