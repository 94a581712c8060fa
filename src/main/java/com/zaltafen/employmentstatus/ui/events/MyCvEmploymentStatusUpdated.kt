/*
 * Analytics event with a fixed name marking an updated employment status.
 */
package com.zaltafen.employmentstatus.ui.events

import com.zaltafen.base.analytics.Event

class MyCvEmploymentStatusUpdated : Event("MyCv Employment Status Updated")
