@file:JvmName("AnchorProviderKt")

package com.zaltafen.base.compose.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import kotlin.math.roundToInt

/**
 * Animates the scroll to an anchor.
 */
suspend fun ScrollState.animateToVerticalAnchor(provider: AnchorProvider, extraOffset: Int) {
    // The anchor offset is measured in root coordinates at the current scroll, so adding value
    // gives the absolute scroll target; e.g. anchor at 300px, scrolled 200px, extra 16 scrolls to
    // 516.
    animateScrollTo(provider.offset.y.roundToInt() + value + extraOffset)
}

/**
 * Remembers an [AnchorProvider].
 * @param key a key with which is used for remembering the provider.
 * @param extraOffset an extra offset to apply when using the anchor.
 */
@Composable
fun rememberAnchorProvider(
    key: Any? = null,
    extraOffset: Offset = Offset.Zero
): AnchorProvider = remember(key) { AnchorProvider(extraOffset) }

/**
 * Provides an anchor for the target composable. Whenever it is used as an argument of [animateToVerticalAnchor], this
 * composable will be the target of the animation.
 * @param provider the [AnchorProvider] whose anchor will be linked to this composable.
 */
fun Modifier.anchorProvider(provider: AnchorProvider) = onGloballyPositioned {
    // If the layout changes, the target position of the anchor also changes so we should update the anchor.
    provider.offset = it.positionInRoot()
}
