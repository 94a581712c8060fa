package com.zaltafen.app.applications.domain.dto

/**
 * One page of applications from the list API.
 */
class ApplicationsListResult {
  /**
   * Starts empty, never null, until a page is assigned.
   */
  var applications: List<ApplicationListItem> = emptyList()
}
