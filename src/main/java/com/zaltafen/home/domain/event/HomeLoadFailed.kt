/*
 * Analytics event named "Home Load Failed" that is passed to Event without any properties.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Event

class HomeLoadFailed : Event("Home Load Failed")
