/*
 * Declares a plain Event subtype rather than a Click or Screen, named "Signed Out".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

class SignedOut : Event("Signed Out")
