/*
 * Lists two plain variants, MINIMAL and FULL, that carry no data.
 */
package com.zaltafen.offerlist.ui.screen.composable

enum class OfferListItemType {
    MINIMAL,
    FULL,
}
