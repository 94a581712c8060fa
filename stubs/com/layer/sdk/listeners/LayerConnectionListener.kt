// Stand-in for the Layer SDK (not served by any registry): the listener interfaces the chat code registers on LayerClient.
package com.layer.sdk.listeners

import com.layer.sdk.LayerClient
import com.layer.sdk.changes.LayerChangeEvent

interface LayerConnectionListener {
    fun onConnectionConnected(layerClient: LayerClient)
}

interface LayerAuthenticationListener {
    fun onAuthenticationChallenge(layerClient: LayerClient, nonce: String)

    fun onAuthenticated(layerClient: LayerClient, userId: String)
}

interface LayerChangeEventListener {
    fun onChangeEvent(layerChangeEvent: LayerChangeEvent)
}
