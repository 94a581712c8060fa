// Stand-in for the Layer SDK (not served by any registry): its push hooks; with no chat service behind it, no push is a Layer one.
package com.layer.sdk.services

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object LayerFcmService {
    @JvmStatic
    fun isLayerMessage(message: RemoteMessage) = false
}

object LayerFcmInstanceIdService {
    @JvmStatic
    fun handleTokenRefresh(context: Context) = Unit
}
