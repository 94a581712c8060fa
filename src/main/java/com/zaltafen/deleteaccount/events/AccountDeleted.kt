/*
 * Plain analytics event with a fixed name, not a click or screen view.
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Event

class AccountDeleted : Event(
    name = "Account Deleted"
)
