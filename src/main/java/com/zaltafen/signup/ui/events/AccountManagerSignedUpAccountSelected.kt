/*
 * Plain Event with a fixed name, sent when a signed-up account is selected.
 */
package com.zaltafen.signup.ui.events

import com.zaltafen.base.analytics.Event

class AccountManagerSignedUpAccountSelected: Event("Smart Lock Signed Up Account Selected")
