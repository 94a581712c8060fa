package com.zaltafen.base.analytics

/**
 * Each error page carries the id that tracking sends for it, for example CV uses "cv".
 */
enum class ErrorPage(val id: String) {

  CRASH("error_crash_view"),
  CV("cv")
}
