/*
 * Closed error type whose only case, SendError, carries no data.
 */
package com.zaltafen.consents.ui.boarding

sealed interface ConsentsError {
    data object SendError : ConsentsError
}
