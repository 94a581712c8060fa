/*
 * Defines the "Company Unfollowed" event, passing only a name.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event

internal class OfferDetailCompanyUnfollowed : Event(
    name = "Company Unfollowed"
)
