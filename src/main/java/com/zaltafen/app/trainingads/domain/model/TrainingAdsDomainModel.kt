package com.zaltafen.app.trainingads.domain.model

/**
 * A training ad as the lists show it; the mapper fills each field from the ad API.
 */
class TrainingAdsDomainModel {
    var url: String? = null
    var name: String? = null
    /**
     * This is the counterpart of ubication in the API model, whose field names follow the JSON
     * keys.
     */
    var location: String? = null
    var price: String? = null
    var centerName: String? = null
    var degree: String? = null
    var image: String? = null
}
