/*
 * The use case throws InvalidOfferMatchException when a match arrives as INVALID.
 */
package com.zaltafen.app.match.domain.model

enum class OfferMatchStatus {
    COMPLETE, PARTIAL, INVALID
}
