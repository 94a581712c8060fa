/*
 * Scrolls a lazy list to the item index carried by an incomplete-suggestions side effect and
 * returns that index.
 */
package com.zaltafen.signup.ui.education

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.scrollToIncompleteSuggestions(effect: SignUpEducationListSideEffect): Int? {
    // Passing any other side effect type makes this cast throw.
    val index = (effect as SignUpEducationListSideEffect.IncompleteSuggestionsExist).index
    // With a null index nothing scrolls and null is returned; otherwise the index comes back after
    // the animated scroll.
    index?.run {
        animateScrollToItem(this)
        return this
    }
    return null
}
