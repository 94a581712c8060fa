/*
 * Supplies id strings; as a fun interface it accepts a lambda.
 */
package com.fenlelia.houston.event

fun interface UUIDStringFactory {
  fun createUUIDString(): String
}
