/*
 * Holds display data for an offer match: a distance with its visibility flag, and a private
 * loading, ready or error status.
 */
package com.zaltafen.app.offerdetail.view.model

data class OfferDetailMatchViewModel(
    val matchAvatar: String?,
    val matchDistance: Int,
    val matchDistanceVisibility: Boolean,
    val matchTitle: String,
    val matchDescription: String,
    private val matchStatus: MatchViewModelStatus
) {
    enum class MatchViewModelStatus {
        LOADING,
        READY,
        ERROR
    }
}
