/*
 * Analytics event that passes only a fixed name to Event.
 */
package com.zaltafen.app.applications.domain

import com.zaltafen.base.analytics.Event

class SearchJobCertificateEvent : Event(name = "BAE Certificate Downloaded")
