/*
 * Shows one item of a list at a time, chosen by an index, with animated transitions between items.
 * WizardPager hands stepsContentAnimation a transition built from each state's position in the
 * list. That transition slides forward or back while fading.
 */
package com.zaltafen.base.compose.components.wizard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun <T> WizardPager(
    states: List<T>,
    modifier: Modifier = Modifier,
    currentIndex: () -> Int,
    contentKey: (T) -> Any? = { it },
    content: @Composable AnimatedContentScope.(T) -> Unit
) {
    // Remembered per states list, so the transition always looks up positions in the current list.
    val transitionSpec: AnimatedContentTransitionScope<T>.() -> ContentTransform = remember(states) {
        {
            // indexOf finds a state's position, so a duplicate item resolves to its first position
            // and an item not in the list gives -1.
            stepsContentAnimation({ states.indexOf(it) }, { states.indexOf(it) })
        }
    }
    AnimatedContent(
        modifier = modifier,
        targetState = states[currentIndex()],
        contentKey = contentKey,
        transitionSpec = transitionSpec,
        content = content
    )
}

fun <S> AnimatedContentTransitionScope<S>.stepsContentAnimation(
    initialIndex: (S) -> Int,
    targetIndex: (S) -> Int
): ContentTransform {
    // Moving to a lower index (e.g. 3 to 1) slides toward End; an equal or higher index slides
    // toward Start.
    val slideDirection =
        if (initialIndex(this.initialState) > targetIndex(this.targetState)) SlideDirection.End
        else SlideDirection.Start

    return ((slideIntoContainer(
        towards = slideDirection
    ) + fadeIn()) togetherWith (slideOutOfContainer(
        towards = slideDirection
    ) + fadeOut())).apply {
        // The Z-index follows the target's position, so a later step draws above an earlier one
        // during the transition.
        targetContentZIndex = targetIndex(this@stepsContentAnimation.targetState).toFloat()
    }
}
