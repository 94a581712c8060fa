/*
 * Three status values that each OfferMatch carries; none holds extra data.
 */
package com.zaltafen.hym.domain.model

enum class OfferMatchStatus {
    COMPLETE, PARTIAL, INVALID
}
