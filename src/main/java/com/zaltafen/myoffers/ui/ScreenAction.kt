/*
 * Pairs an action identifier with the text shown for it on screen.
 */
package com.zaltafen.myoffers.ui

data class ScreenAction(val id: ScreenActionId, val text: String)
