package com.zaltafen.base.analytics

/**
 * The ErrorPage enum itself goes into the properties, not a string; a null reason is kept as a
 * null value.
 */
open class ErrorViewed(
  errorPage: ErrorPage,
  errorReason: String?
) : Screen(
  name = "Error Viewed",
  channel = Channel.ERROR,
  extraProperties = arrayOf(
    "page_error" to errorPage,
    "error_reason" to errorReason
  ),
  version = 2
)
