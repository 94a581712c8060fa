/*
 * Analytics event for a Smart Lock sign-in account being selected, built with an empty property
 * array.
 */
package com.zaltafen.app.login

import com.zaltafen.base.analytics.Event

class SmartLockSignInAccountSelected : Event("Smart Lock Sign In Account Selected", emptyArray())
