/*
 * Event for an opened deep link. It sends the URL, the stc, xtor and ipromo values (any of which
 * may be null), and the external referrer's type, name and URI content.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.deeplink.view.ExternalReferrer
import com.zaltafen.base.analytics.Event

class DeepLinkOpened(
    url: String,
    stc: String?,
    xtor: String?,
    ipromo: String?,
    externalReferrer: ExternalReferrer
) : Event(
    "Deep Link Opened",
    "url" to url,
    "stc" to stc,
    "xtor" to xtor,
    "ipromo" to ipromo,
    "referrer_type" to externalReferrer.referrerType,
    "referrer_name" to externalReferrer.referrerName,
    "referrer_uri_content" to externalReferrer.uriContent,
)
