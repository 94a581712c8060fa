package com.zaltafen.base.compose.components.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope

internal class FadeInFadeOutState<T> {
    var scope: RecomposeScope? = null
    /**
     * Starts as a fresh Any() that equals no real item, so the first key compared is always
     * treated as a change.
     */
    var current: Any? = Any()

    val items = mutableListOf<FadeInFadeOutAnimationItem<T>>()
}

/**
 * A snackbar being shown or hidden: its data and the animation wrapping its content.
 */
internal data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit
)
