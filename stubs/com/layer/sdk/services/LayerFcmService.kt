// Stand-in for the Layer SDK (not served by any registry): its push hooks. A Layer push is told by its "layer" payload
// entry (the app then reads the conversation from CONVERSATION_ID); a token refresh has no chat service to reach.
package com.layer.sdk.services

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object LayerFcmService {
    @JvmStatic
    fun isLayerMessage(message: RemoteMessage) = message.data.containsKey("layer")
}

object LayerFcmInstanceIdService {
    @JvmStatic
    fun handleTokenRefresh(context: Context) = Unit
}
