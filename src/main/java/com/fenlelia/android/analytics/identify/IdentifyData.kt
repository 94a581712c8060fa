/*
 * User identity to report: optional id and email plus attributes.
 */
package com.fenlelia.android.analytics.identify

data class IdentifyData(
    val userId: String? = null,
    val userEmail: String? = null,
    val attributes: List<Attribute> = emptyList()
)
