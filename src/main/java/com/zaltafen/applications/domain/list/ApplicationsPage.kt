package com.zaltafen.applications.domain.list

/**
 * hasMorePages is worked out from the total count, not from the size of this page.
 */
data class ApplicationsPage(
    val hasMorePages: Boolean,
    val applications: List<ApplicationListItem>,
)
