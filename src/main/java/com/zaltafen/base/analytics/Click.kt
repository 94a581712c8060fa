package com.zaltafen.base.analytics

/**
 * Properties are name/value pairs with nullable values; version defaults to 1 unless a subclass
 * overrides it.
 */
abstract class Click(
  val name: String,
  val extraProperties: Array<Pair<String, Any?>>,
  val version: Int = 1
)
