/*
 * One page of applications, its query page and whether more pages follow.
 */
package com.zaltafen.app.applications.domain.model

import com.zaltafen.base.domain.QueryPage

data class ApplicationsPage(
    val currentPage: QueryPage,
    val hasMore: Boolean,
    val applications: List<Application>
)
