/*
 * Holds a tracker's version, type and name as three plain strings.
 */
package com.fenlelia.houston.event.data.shared

data class Tracker(
    val version: String,
    val type: String,
    val name: String
)
