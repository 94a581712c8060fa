/*
 * Event without properties, sent when the empty MyPreferences card is shown.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Event

class MyPreferencesEmptyCardShown : Event("MyPreferences Empty Card Shown")
