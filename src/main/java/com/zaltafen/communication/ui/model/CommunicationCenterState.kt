/*
 * Screen state; the sole Success case carries the items to display.
 */
package com.zaltafen.communication.ui.model

sealed interface CommunicationCenterState {

  data class Success(val communications: List<CommunicationUiItem>) : CommunicationCenterState
}
