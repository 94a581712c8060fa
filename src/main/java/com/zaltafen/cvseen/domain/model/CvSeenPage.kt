/*
 * One page of CvSeen results plus counts and keywords, defaulting to zero or empty.
 */
package com.zaltafen.cvseen.domain.model

data class CvSeenPage(
    val shownVisitsCount: Int = 0,
    val total: Int = 0,
    val visits: List<CvSeen> = emptyList<CvSeen>(),
    val keywords: List<String> = emptyList(),
)
