/*
 * Analytics event with the name "Smart Lock Signed Up Account Selected".
 */
package com.zaltafen.signup.ui.events

import com.zaltafen.base.analytics.Event

internal class SmartLockSignedUpAccountSelected : Event("Smart Lock Signed Up Account Selected")
