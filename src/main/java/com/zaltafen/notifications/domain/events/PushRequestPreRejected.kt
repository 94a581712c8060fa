/*
 * Analytics event that carries only its fixed name string.
 */
package com.zaltafen.notifications.domain.events

import com.zaltafen.base.analytics.Event

class PushRequestPreRejected : Event("PushRequest Pre Rejected")
