// Stand-in for Layer Atlas (chat UI, not served by any registry): text message cells and the text sender; with no conversation nothing is sent.
package com.layer.atlas.messagetypes.text

import com.layer.atlas.messagetypes.AtlasCellFactory

class TextCellFactory : AtlasCellFactory()

open class TextSender {
    open fun requestSend(text: String): Boolean = false
}
