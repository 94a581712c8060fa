/*
 * A training ad row; it is a plain class rather than a data class, so two instances compare equal
 * only when they are the same object.
 */
package com.zaltafen.app.offers.view.model

class TrainingAdItemViewModel(
    val title: String,
    val type: String,
    val city: String?,
    val url: String,
    val image: String?
) : OfferListItemViewModel()
