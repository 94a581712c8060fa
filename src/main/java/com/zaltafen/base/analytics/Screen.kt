package com.zaltafen.base.analytics

/**
 * Unlike Event and Click, a Screen also carries a Channel.
 */
abstract class Screen(
  val name: String,
  val channel: Channel,
  val extraProperties: Array<Pair<String, Any?>>,
  val version: Int = 1
)
