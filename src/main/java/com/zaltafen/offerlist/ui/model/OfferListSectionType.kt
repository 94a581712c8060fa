/*
 * Chooses how a section lays out its items: vertically or as a carousel.
 */
package com.zaltafen.offerlist.ui.model

enum class OfferListSectionType {
    Vertical, Carrousel
}
