/*
 * Page of visits, counts and keywords; each defaults to zero or empty.
 */
package com.zaltafen.app.cvseen.domain.model

data class CvSeenPage(
    val shownVisitsCount: Int = 0,
    val total: Int = 0,
    val visits: List<CvSeen> = listOf(),
    val keywords: List<String> = listOf(),
)
