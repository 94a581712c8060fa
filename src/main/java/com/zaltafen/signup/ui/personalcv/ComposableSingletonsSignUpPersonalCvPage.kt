/*
 * Keeps the fixed pieces of the CV upload page as shared composable lambdas: an illustration,
 * continue and skip button labels, a looping search animation and an empty slot. Each lambda is
 * built once as a private field, and its getter returns that same instance, so a caller can pass
 * it as slot content without creating a new lambda each time.
 */
package com.zaltafen.signup.ui.personalcv

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaltafen.signup.ui.R

object ComposableSingletonsSignUpPersonalCvPageKt {
    /**
     * The image fills all the space its slot gives it, and the null content description tells
     * accessibility services to treat it as decorative.
     */
    private val `lambda$1318866600`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.upload_cv_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Button labels are read from string resources during composition, so they follow the current
     * locale.
     */
    private val `lambda$1860848977`: @Composable () -> Unit = {
        Text(stringResource(R.string.signup_personal_cv_continue_button))
    }

    private val `lambda$1540249453`: @Composable () -> Unit = {
        Text(stringResource(R.string.signup_personal_cv_skip_button))
    }

    // Searching animation, looped indefinitely
    private val `lambda$746940168`: @Composable () -> Unit = {
        val result = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.upload_personal_cv_searching))
        LottieAnimation(
            composition = result.value,
            modifier = Modifier.fillMaxSize(),
            iterations = Int.MAX_VALUE
        )
    }

    /**
     * Emits no UI, so any slot given this lambda stays empty.
     */
    private val `lambda$1477550757`: @Composable () -> Unit = {
    }

    fun `getLambda$1318866600$ui_release`(): @Composable () -> Unit = `lambda$1318866600`

    fun `getLambda$1477550757$ui_release`(): @Composable () -> Unit = `lambda$1477550757`

    fun `getLambda$1540249453$ui_release`(): @Composable () -> Unit = `lambda$1540249453`

    fun `getLambda$1860848977$ui_release`(): @Composable () -> Unit = `lambda$1860848977`

    fun `getLambda$746940168$ui_release`(): @Composable () -> Unit = `lambda$746940168`
}
