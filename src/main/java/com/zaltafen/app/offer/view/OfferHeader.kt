package com.zaltafen.app.offer.view

/**
 * Header of the offer screen; only an image header (the company's header picture) exists.
 */
sealed class OfferHeader {
    /**
     * The only subclass, so a when over OfferHeader needs just this branch.
     */
    data class Image(val title: String, val url: String) : OfferHeader()
}
