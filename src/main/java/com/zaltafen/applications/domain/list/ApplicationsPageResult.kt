package com.zaltafen.applications.domain.list

/**
 * One page of applications and how many the candidate has in all.
 */
data class ApplicationsPageResult(
    val totalFound: Int,
    val applications: List<ApplicationListItemData>,
)
