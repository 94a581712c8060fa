/*
 * Declares an Event subclass passing the fixed name "Offer Preferences Button Shown".
 */
package com.zaltafen.search.preferences.domain.events

import com.zaltafen.base.analytics.Event

class OffersBySearchPrefsButtonEvent : Event("Offer Preferences Button Shown")
