/*
 * Single shared Event object marking that a search location error appeared.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Event

data object SearchLocationErrorShown : Event("Search Location Error Shown")
