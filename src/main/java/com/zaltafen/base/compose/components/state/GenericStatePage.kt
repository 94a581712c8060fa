package com.zaltafen.base.compose.components.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieCompositionSpec

/**
 * The state page with an animation, a title, a description and a button whose tap calls [onClick].
 */
@Composable
fun GenericStatePage(
    animation: LottieCompositionSpec,
    title: String,
    description: String,
    button: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = com.zaltafen.base.compose.components.statepage.GenericStatePage(
    modifier = modifier,
    animation = animation,
    title = title,
    description = description,
    buttonText = button,
    onButtonClick = onClick,
)
