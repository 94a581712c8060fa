/*
 * A single-method contract that receives a string anchor and returns a Boolean.
 */
package com.zaltafen.base.ui.anchor

interface AnchorConsumer {
    fun consumeAnchor(anchor: String): Boolean
}
