/*
 * Represents a custom conversion key, with optional attribute and tag strings, as an
 * ExperimentCustomConversion event object.
 */
package com.fenlelia.houston.event.data.shared

data class CustomConversion(
    val customKey: String,
    val attrs: String? = null,
    val eventTags: String? = null
) : EventObject(objectType = "ExperimentCustomConversion")
