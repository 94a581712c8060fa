/*
 * Display text for one consent; the key stays private to instances.
 */
package com.zaltafen.consents.domain.model

data class ConsentInfo(
    private val key: String,
    val title: String,
    val description: String,
)
