/*
 * Plain analytics event with a fixed name, separate from the general update event.
 */
package com.zaltafen.personaldata.ui.events

import com.zaltafen.base.analytics.Event

class MyCvPersonalDataWebsiteUpdated : Event("MyCv Personal Data Website Updated")
