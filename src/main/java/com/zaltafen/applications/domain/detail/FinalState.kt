/*
 * Sealed marker implemented by six ApplicationDetailEventStatus objects, which an is check can
 * single out.
 */
package com.zaltafen.applications.domain.detail

sealed interface FinalState
