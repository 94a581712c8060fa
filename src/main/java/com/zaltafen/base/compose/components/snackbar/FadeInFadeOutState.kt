package com.zaltafen.base.compose.components.snackbar

import androidx.compose.runtime.RecomposeScope

private class FadeInFadeOutState<T> {
    var scope: RecomposeScope? = null
    /**
     * Starts as a fresh Any() that equals no real item, so the first key compared is always
     * treated as a change.
     */
    var current: Any? = Any()

    val items = mutableListOf<FadeInFadeOutAnimationItem<T>>()
}
