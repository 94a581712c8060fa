package com.zaltafen.base.analytics

/**
 * Properties are name/value pairs with nullable values; version defaults to 1 unless a subclass
 * overrides it.
 * Subclasses written against earlier versions name the inputs differently (eventName,
 * screenName, properties, params, attributes, destinations for the version, ...), so each of
 * those names is accepted; the first non-empty one wins.
 */
abstract class Click(
  name: String = "",
  extraProperties: Array<Pair<String, Any?>> = emptyArray(),
  version: Int = 1,
  eventName: String = "",
  screenName: String = "",
  taggingName: String = "",
  event: String = "",
  action: String = "",
  trackingAction: String = "",
  type: String = "",
  propertyName: String = "",
  properties: Array<Pair<String, Any?>> = emptyArray(),
  parameters: Array<Pair<String, Any?>> = emptyArray(),
  params: Array<Pair<String, Any?>> = emptyArray(),
  attributes: Array<Pair<String, Any?>> = emptyArray(),
  extendedFields: Array<Pair<String, Any?>> = emptyArray(),
  extraData: Array<Pair<String, Any?>> = emptyArray(),
  args: Array<Pair<String, Any?>> = emptyArray(),
  data: Array<Pair<String, Any?>> = emptyArray(),
  context: Array<Pair<String, Any?>> = emptyArray(),
  pageInfo: Array<Pair<String, Any?>> = emptyArray(),
  destinations: Int = version,
) {
  val name: String = listOf(name, eventName, screenName, taggingName, event, action, trackingAction, type, propertyName).firstOrNull { it.isNotEmpty() }.orEmpty()

  val extraProperties: Array<Pair<String, Any?>> =
    listOf(extraProperties, properties, parameters, params, attributes, extendedFields, extraData, args, data, context, pageInfo).firstOrNull { it.isNotEmpty() } ?: emptyArray()

  val version: Int = destinations

  /** The properties given one by one after the name. */
  constructor(name: String, vararg pairs: Pair<String, Any?>, version: Int = 1) :
    this(name = name, extraProperties = arrayOf(*pairs), version = version)
}
