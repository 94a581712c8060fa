package com.zaltafen.base.compose.components.statepage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * A full-screen state: an animation or image, a title, a text and an optional button. Screens
 * written against earlier versions name the same inputs differently (animation/lottieComp,
 * painter/errorIcon, description/body/text, ctaText, onClick), so each of those names is accepted.
 * The button shows when it has a text and an action.
 */
@Composable
fun GenericStatePage(
    modifier: Modifier = Modifier,
    lottieComposition: LottieCompositionSpec? = null,
    image: Painter? = null,
    title: String,
    subtitle: String? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    animation: LottieCompositionSpec? = null,
    lottieComp: LottieCompositionSpec? = null,
    painter: Painter? = null,
    errorIcon: Painter? = null,
    description: String? = null,
    body: String? = null,
    text: String? = null,
    ctaText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // When several names for one input are given, the first non-null wins: lottieComposition, then
    // animation, then lottieComp.
    val spec = lottieComposition ?: animation ?: lottieComp
    val picture = image ?: painter ?: errorIcon
    // Only null hides the text; an empty string still adds an empty line with its spacing.
    val message = subtitle ?: description ?: body ?: text
    val cta = buttonText ?: ctaText
    // onButtonClick wins over onClick when both are given.
    val action = onButtonClick ?: onClick
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An animation wins over an image; with both, the image is not shown.
        if (spec != null) {
            // The composition is null until it has loaded, so the animation area stays blank until
            // then.
            val composition by rememberLottieComposition(spec)
            LottieAnimation(composition, modifier = Modifier.size(160.dp), iterations = LottieConstants.IterateForever)
        } else if (picture != null) {
            // No content description: the image is decorative and the title carries the meaning.
            Image(painter = picture, contentDescription = null, modifier = Modifier.size(160.dp))
        }
        Text(text = title, style = ZaltafenTheme.typography.title3, textAlign = TextAlign.Center)
        if (message != null) {
            Text(text = message, style = ZaltafenTheme.typography.body1, textAlign = TextAlign.Center)
        }
        // Both a text and an action are needed; a text alone shows no button.
        if (cta != null && action != null) {
            IJFilledButton(text = { Text(cta) }, onClick = action)
        }
    }
}
