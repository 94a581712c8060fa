package com.zaltafen.base.analytics

/**
 * The id is private and no toString override exists, so string conversion yields the constant
 * name, not the id.
 */
enum class ErrorPage(private val id: String) {

  CRASH("error_crash_view"),
  CV("cv")
}
