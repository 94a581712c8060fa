/*
 * Holds the id, title and subtitle shown for one recent search entry.
 */
package com.zaltafen.recentsearch.domain.model

data class RecentSearch(
    val id: Long,
    val title: String,
    val subtitle: String
)
