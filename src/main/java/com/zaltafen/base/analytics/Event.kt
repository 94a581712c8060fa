package com.zaltafen.base.analytics

/**
 * Same shape as Click: name, nullable-valued property pairs and a version defaulting to 1.
 */
abstract class Event(
  val name: String,
  val extraProperties: Array<Pair<String, Any?>>,
  val version: Int = 1
)
