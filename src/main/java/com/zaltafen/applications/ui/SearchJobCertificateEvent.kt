/*
 * Analytics event with no arguments, sent under the certificate-downloaded event name.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Event

class SearchJobCertificateEvent: Event(
    eventName = "BAE Certificate Downloaded",
)
