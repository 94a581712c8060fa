// Stand-in for the Layer SDK (not served by any registry): conversations, their participants and the object types of change events.
package com.layer.sdk.messaging

interface LayerObject {
    enum class Type { CONVERSATION, IDENTITY }
}

class Identity(val userId: String) : LayerObject

class Conversation(val participants: Set<Identity>) : LayerObject {
    enum class Property { LAST_MESSAGE_RECEIVED_AT }
}
