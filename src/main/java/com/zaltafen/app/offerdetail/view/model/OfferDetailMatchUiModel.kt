/*
 * Immutable holder of a match's optional avatar, distance with its visibility flag, title and
 * description.
 */
package com.zaltafen.app.offerdetail.view.model

data class OfferDetailMatchUiModel(
    val matchAvatar: String?,
    val matchDistance: Int,
    val matchDistanceVisibility: Boolean,
    val matchTitle: String,
    val matchDescription: String
)
