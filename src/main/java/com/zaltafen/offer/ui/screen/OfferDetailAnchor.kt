/*
 * Lists offer-detail anchors, each holding a string tag; only one exists.
 */
package com.zaltafen.offer.ui.screen

enum class OfferDetailAnchor(val tag: String) {
    DescriptionAnchor(tag = "description"),
}
