/*
 * Enumerates five kinds of company click on an offer detail.
 */
package com.zaltafen.offer.ui.model

enum class OfferDetailCompanyClickType {
    Logo, Name, Reviews, Profile, ProfileReviews
}
