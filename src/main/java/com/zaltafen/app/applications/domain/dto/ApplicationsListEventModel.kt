package com.zaltafen.app.applications.domain.dto

import java.util.Date

/**
 * One dated status change of an application.
 */
class ApplicationsListEventModel(var status: ApplicationStatus, var date: Date) {
  /**
   * Stays null until set. Both flags start as false.
   */
  var description: String? = null
  var isInitializer = false
  var isFinisher = false
  var rejectedReasons: List<String>? = null
}
