/*
 * Analytics event that passes only a fixed name to the Event base.
 */
package com.zaltafen.app.login

import com.zaltafen.base.analytics.Event

internal class SignedIn : Event(name = "Signed In")
