/*
 * One-off screen events; the only one defined signals a failed update.
 */
package com.zaltafen.communication.ui.model

sealed interface CommunicationCenterSideEffect {

  object UpdateCommunicationError : CommunicationCenterSideEffect
}
