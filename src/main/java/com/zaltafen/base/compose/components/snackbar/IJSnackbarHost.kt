/*
 * Shows one snackbar at a time from an IJSnackbarHostState, dismisses it on a timer, and animates
 * the switch between messages. IJSnackbarHost reads the host state's current data and starts a
 * timer keyed on that data; the timer's length comes from toMillis and may be lengthened by the
 * accessibility manager. FadeInFadeOutWithScale keeps a remembered list of items, one for the
 * incoming snackbar and one for each outgoing snackbar. Outgoing items remove themselves when
 * their fade ends and then force a recomposition. IJSnackbar turns the data's type and layout into
 * Material Snackbar colors and an action position.
 */
package com.zaltafen.base.compose.components.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.theme.ZaltafenTheme
import kotlinx.coroutines.delay

/**
 * Reading this local without a provider throws an IllegalStateException, so an IJSnackbarHostState
 * must be provided above any screen that reads it.
 */
val LocalIjSnackbarHostState: ProvidableCompositionLocal<IJSnackbarHostState> =
    compositionLocalOf<IJSnackbarHostState> {
        error("Should be provided from a IJSnackbarHostState")
    }

@Composable
fun rememberIJSnackbarHostState(): IJSnackbarHostState {
    // The same state instance survives recompositions and is only recreated if this call leaves
    // the composition.
    return remember { IJSnackbarHostState() }
}

/**
 * IJSnackbarHost
 *
 * IJSnackbarHost is able to show one snackbar at time, the current one of the given
 * [IJSnackbarHostState], and dismisses it once its duration has elapsed.
 */

@Composable
fun IJSnackbarHost(
    hostState: IJSnackbarHostState,
    modifier: Modifier = Modifier,
    content: @Composable (IJSnackbarData) -> Unit = { IJSnackbar(it) },
) {
    val currentSnackbarData = hostState.currentIJSnackbarData
    val accessibilityManager = LocalAccessibilityManager.current
    // The effect is keyed on the data object, so a new snackbar cancels the old timer and starts a
    // fresh one. Null data starts no timer.
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData != null) {
            // For example, Short with an action label passes 4000 ms to the accessibility manager,
            // with controls flagged as present.
            val duration = currentSnackbarData.duration.toMillis(
                currentSnackbarData.actionLabel != null,
                accessibilityManager
            )
            // For Indefinite this is Long.MAX_VALUE, so the snackbar only leaves when it is
            // dismissed elsewhere or the data changes.
            delay(duration)
            currentSnackbarData.dismiss()
        }
    }

    // Null is passed on as well, so that the last snackbar can still animate out after it has been
    // cleared.
    FadeInFadeOutWithScale(
        hostState.currentIJSnackbarData,
        modifier,
        content
    )
}

@Composable
fun IJSnackbar(
    snackbarData: IJSnackbarData,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    elevation: Dp = 6.dp
) {
    // Each when block picks a theme color for the snackbar type. The resulting background, content
    // and action colors are passed to the Snackbar below.
    val data = SnackbarColors(
        when (snackbarData.type) {
            IJSnackbarType.Success -> ZaltafenTheme.colors.success
            IJSnackbarType.Info -> ZaltafenTheme.colors.surfaceInverse
            IJSnackbarType.Error -> ZaltafenTheme.colors.error
        },
        when (snackbarData.type) {
            IJSnackbarType.Success -> ZaltafenTheme.colors.onSuccess
            IJSnackbarType.Info -> ZaltafenTheme.colors.onSurfaceInverse
            IJSnackbarType.Error -> ZaltafenTheme.colors.onError
        },
        when (snackbarData.type) {
            IJSnackbarType.Success -> ZaltafenTheme.colors.surface
            IJSnackbarType.Info -> ZaltafenTheme.colors.primaryInverse
            IJSnackbarType.Error -> ZaltafenTheme.colors.surface
        }
    )
    // With no label this is empty, so its length is 0 and ActionLengthBased keeps the action
    // beside the text.
    val actionText = snackbarData.actionLabel.exposeResource() ?: ""
    val actionOnNewLine = when (snackbarData.layout) {
        // A 15-character label goes on its own line. A 14-character label stays beside the
        // message.
        IJSnackbarLayout.ActionLengthBased -> actionText.length >= 15
        IJSnackbarLayout.SideAction -> false
        IJSnackbarLayout.StackedAction -> true
    }

    // An adapter exposes the IJ data through Material's SnackbarData interface, so dismiss and
    // performAction go back to the original data.
    Snackbar(
        snackbarData = object : SnackbarData {
            override val actionLabel: String? = snackbarData.actionLabel.exposeResource()
            override val duration: SnackbarDuration = snackbarData.duration
            override val message: String = snackbarData.message.exposeResource() ?: ""

            override fun dismiss() {
                snackbarData.dismiss()
            }

            override fun performAction() {
                snackbarData.performAction()
            }
        },
        modifier = modifier,
        actionOnNewLine = actionOnNewLine,
        shape = shape,
        backgroundColor = data.background,
        contentColor = data.content,
        actionColor = data.action,
        elevation = elevation,
    )
}

@Composable
private fun IjSnackbarResource?.exposeResource(): String? {
    // A null receiver gives null. The message field turns that into an empty string.
    return when (this) {
        null -> null
        is IjSnackbarResource.AsResource -> stringResource(id = this.stringRes)
        is IjSnackbarResource.AsString -> this.string
    }
}

/**
 * Shows the given [IJSnackbarData] fading and scaling it in, while the previous ones fade
 * and scale out.
 */
@Composable
private fun FadeInFadeOutWithScale(
    data: IJSnackbarData?,
    modifier: Modifier = Modifier,
    content: @Composable (IJSnackbarData) -> Unit
) {
    val state = remember { FadeInFadeOutState<IJSnackbarData?>() }
    // The item list is rebuilt only when the data changes. Between changes, recomposition reuses
    // the existing items.
    if (data != state.current) {
        state.current = data
        // Keys of items that are still present are kept, so outgoing snackbars go on animating.
        // The new data is added only once.
        val keys = state.items.map { it.key }.toMutableList()
        if (!keys.contains(data)) {
            keys.add(data)
        }
        state.items.clear()
        // Null is filtered out, so clearing the data leaves only the outgoing items, which then
        // fade away.
        keys.filterNotNull().mapTo(state.items) { currentKey ->
            // We do not currently have a way to be notified when a fade out finishes, only
            // when not visible anymore via [onFinished]. However, if both appearing and
            // disappearing ends at the same time then it is safe to make a decision as fading
            // in wouldn't continue past the point of disappearing. This is quite fragile and
            // will break if the animation is changed to something more complex without changing
            // this part.
            FadeInFadeOutAnimationItem(currentKey) { children ->
                val isCurrent = currentKey == data
                // The incoming item takes 150 ms and each outgoing item takes 75 ms.
                val duration = if (isCurrent) InTransitionDuration else OutTransitionDuration
                val delay =
                    if (isCurrent && keys.filterNotNull().size != 1) OutTransitionDuration else 0
                val opacityAnimation = animatedOpacity(
                    animation = tween(duration, delay, easing = LinearEasing),
                    visible = isCurrent,
                    onAnimationFinish = {
                        if (currentKey != state.current) {
                            // An item removes itself only if it is no longer current. This keeps a
                            // snackbar that was shown again from disappearing.
                            state.items.removeAll { it.key == currentKey }
                            // The stored scope is invalidated so that the Box recomposes without
                            // the removed item.
                            state.scope?.invalidate()
                        }
                    }
                )

                val scaleAnimation = animatedScale(
                    animation = tween(duration, delay, easing = FastOutSlowInEasing),
                    visible = isCurrent
                )
                val transition = Modifier.graphicsLayer(
                    scaleX = scaleAnimation.value,
                    scaleY = scaleAnimation.value,
                    alpha = opacityAnimation.value
                )
                Box(
                    transition.semantics {
                        liveRegion = LiveRegionMode.Polite
                        // The dismiss semantics action lets accessibility services close the
                        // snackbar. Returning true reports that the action was handled.
                        dismiss {
                            currentKey.dismiss()
                            true
                        }
                    }
                ) {
                    children()
                }
            }
        }
    }
    // The scope is stored on every composition so the finish callbacks can request a recomposition
    // later.
    state.scope = currentRecomposeScope
    Box(modifier) {
        state.items.forEach { (item, animatedContent) ->
            key(item) {
                animatedContent {
                    // Items are built only from non-null keys, so this assertion holds.
                    content(item!!)
                }
            }
        }
    }
}

/**
 * These durations are in milliseconds and feed the tween specs above.
 */
private const val InTransitionDuration = 150
private const val OutTransitionDuration = 75

/**
 * Animate opacity [from, to], and calls onAnimationFinish when animation ends
 */
@Composable
private fun animatedOpacity(
    animation: AnimationSpec<Float>,
    visible: Boolean,
    onAnimationFinish: () -> Unit = {}
): State<Float> {
    // The value starts at the opposite end from its target, so a new item fades in from 0 and an
    // outgoing one fades out from 1.
    val alpha = remember { Animatable(if (!visible) 1f else 0f) }
    LaunchedEffect(visible) {
        alpha.animateTo(if (visible) 1f else 0f, animation)
        // This runs only if animateTo completes. If the effect is cancelled first, the coroutine
        // stops and the callback is skipped.
        onAnimationFinish()
    }
    return alpha.asState()
}

/**
 * Animate scale (80% is the minScale) [from, to]
 */
@Composable
private fun animatedScale(animation: AnimationSpec<Float>, visible: Boolean): State<Float> {
    // The scale uses the same start-opposite rule, moving between 0.8 and 1.
    val scale = remember { Animatable(if (!visible) 1f else 0.80f) }
    LaunchedEffect(visible) {
        scale.animateTo(if (visible) 1f else 0.80f, animation)
    }
    return scale.asState()
}

/**
 * Provides the sufficient duration for Short, Long and Indefinite SnackbarDurations
 */
fun SnackbarDuration.toMillis(
    hasAction: Boolean,
    accessibilityManager: AccessibilityManager?
): Long =
    when (this) {
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
        SnackbarDuration.Long -> 10000L
        SnackbarDuration.Short -> 4000L
    }.let { original ->
        accessibilityManager?.calculateRecommendedTimeoutMillis(
            original,
            containsIcons = true,
            containsText = true,
            containsControls = hasAction
        ) ?: original
    }

/** The lowercase name some screens use for [LocalIjSnackbarHostState]. */
val localIjSnackbarHostState: ProvidableCompositionLocal<IJSnackbarHostState>
    /**
     * Without the JvmName, both properties would compile to a getter named
     * getLocalIjSnackbarHostState and their JVM signatures would clash.
     */
    @JvmName("localIjSnackbarHostStateAlias") get() = LocalIjSnackbarHostState
