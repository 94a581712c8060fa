package com.zaltafen.base.analytics

/**
 * The error page goes into the properties as its id; a null reason is kept as a null value.
 */
open class ErrorViewed(
  errorPage: ErrorPage,
  errorReason: String?
) : Screen(
  name = "Error Viewed",
  channel = Channel.ERROR,
  extraProperties = arrayOf(
    "page_error" to errorPage.id,
    "error_reason" to errorReason
  ),
  version = 2
)
