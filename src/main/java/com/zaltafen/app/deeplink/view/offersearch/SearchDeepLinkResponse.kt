/*
 * Two singleton outcomes for a search deep link: Cancelled or Success.
 */
package com.zaltafen.app.deeplink.view.offersearch

sealed class SearchDeepLinkResponse {
    object Cancelled : SearchDeepLinkResponse()
    object Success : SearchDeepLinkResponse()
}
