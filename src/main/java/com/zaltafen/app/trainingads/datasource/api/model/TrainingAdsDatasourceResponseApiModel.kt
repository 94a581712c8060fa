package com.zaltafen.app.trainingads.datasource.api.model

/**
 * One training ad as the ad API returns it; field names follow the JSON keys.
 */
data class TrainingAdsDatasourceResponseApiModel(
    val url: String? = null,
    val name: String? = null,
    val ubication: String? = null,
    val price: String? = null,
    val center_name: String? = null,
    val degree: String? = null,
    val image: String? = null
)
