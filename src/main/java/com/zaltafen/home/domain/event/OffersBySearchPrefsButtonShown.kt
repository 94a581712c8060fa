/*
 * Event without properties named "Offer Preferences Button Shown", for that button appearing.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Event

class OffersBySearchPrefsButtonShown : Event("Offer Preferences Button Shown")
