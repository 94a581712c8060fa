/*
 * Lets a component handle an anchor string and report whether it consumed it.
 */
package com.zaltafen.app.base.view.fragment

interface AnchorConsumer {
    fun consumeAnchor(anchor: String): Boolean
}
