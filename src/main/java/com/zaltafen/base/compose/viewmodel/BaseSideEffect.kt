/*
 * Sealed set of payload-free side effects, so handlers need no else.
 */
package com.zaltafen.base.compose.viewmodel

sealed interface BaseSideEffect {
    data object LoginRequest : BaseSideEffect

    data object DeprecatedAppVersion : BaseSideEffect

    data object NoInternet : BaseSideEffect
}
