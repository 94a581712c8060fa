/*
 * Animates the lazy list to the index carried by a ShowItem effect.
 */
package com.zaltafen.signup.ui.experience.list

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemEffect(
    private val lazyListState: LazyListState,
    private val sideEffect: SignUpExperienceListEffect
) {
    suspend fun run() {
        // Any effect other than ShowItem fails this cast with a ClassCastException, so run must
        // only see ShowItem.
        val itemIndex = (sideEffect as SignUpExperienceListEffect.ShowItem).itemIndex
        lazyListState.animateScrollToItem(itemIndex)
    }
}
