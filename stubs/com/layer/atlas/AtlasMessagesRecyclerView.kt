// Stand-in for Layer Atlas (chat UI, not served by any registry): the chat detail views; with no chat service they show no message and send nothing.
package com.layer.atlas

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.layer.atlas.messagetypes.AtlasCellFactory
import com.layer.atlas.messagetypes.text.TextSender
import com.layer.sdk.LayerClient
import com.layer.sdk.messaging.Conversation
import com.squareup.picasso.Picasso

class AtlasMessagesRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    fun init(layerClient: LayerClient, picasso: Picasso) = this

    fun setConversation(conversation: Conversation?) = this

    fun addCellFactories(vararg cellFactories: AtlasCellFactory) = this
}

class AtlasHistoricMessagesFetchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun init(layerClient: LayerClient) = this

    fun setConversation(conversation: Conversation?) = this

    fun setHistoricMessagesPerFetch(count: Int) = this
}

/** Children declared inside it in the layout (such as the attachment button) are kept. */
class AtlasMessageComposer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun init(layerClient: LayerClient) = this

    fun setConversation(conversation: Conversation?) = this

    fun setTextSender(textSender: TextSender) = this
}
