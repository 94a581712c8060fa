/*
 * Five match levels; generated ordinals follow declaration order, NoMatch first.
 */
package com.zaltafen.hym.domain.model

enum class OfferMatchDistanceType {
    NoMatch, FewMatch, SomeMatch, QuiteMatch, LotMatch
}
