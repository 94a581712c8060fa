// Stand-in for the Layer SDK (not served by any registry): a chat client that connects to nothing, never authenticates and finds no conversation.
package com.layer.sdk

import android.content.Context
import android.net.Uri
import com.layer.sdk.listeners.LayerAuthenticationListener
import com.layer.sdk.listeners.LayerChangeEventListener
import com.layer.sdk.listeners.LayerConnectionListener
import com.layer.sdk.messaging.Conversation
import com.layer.sdk.query.Query

open class LayerClient protected constructor(val appId: String) {

    class Options {
        fun useFirebaseCloudMessaging(use: Boolean) = this
    }

    open fun registerConnectionListener(listener: LayerConnectionListener) = this

    open fun registerAuthenticationListener(listener: LayerAuthenticationListener) = this

    open fun registerEventListener(listener: LayerChangeEventListener) = this

    open fun isConnected() = false

    open fun connect() = Unit

    open fun isAuthenticated() = false

    open fun authenticate() = Unit

    open fun answerAuthenticationChallenge(identityToken: String) = Unit

    open fun deauthenticate() = Unit

    open fun <T> executeQuery(query: Query<T>, resultType: Query.ResultType): List<T> = emptyList()

    open fun getConversation(id: Uri): Conversation? = null

    companion object {
        @JvmStatic
        fun newInstance(context: Context, appId: String, options: Options) = LayerClient(appId)
    }
}
