/*
 * Plain analytics event, not a click or screen, with a fixed name.
 */
package com.zaltafen.personaldata.ui.events

import com.zaltafen.base.analytics.Event

class MyCvPersonalDataUpdated : Event("MyCv Personal Data Updated")
