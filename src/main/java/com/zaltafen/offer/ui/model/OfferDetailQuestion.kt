/*
 * Three-valued question state: None, Open or Close.
 */
package com.zaltafen.offer.ui.model

enum class OfferDetailQuestion {
    None, Open, Close
}
