/*
 * Holds fixed composable lambdas for the personal data page as properties of one object, so each
 * caller gets the same lambda instance. Each lambda draws a single icon or text, with its text
 * taken from string resources.
 */
package com.zaltafen.signup.ui.personalData

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.R
import com.zaltafen.base.ui.utils.getCommonStrings

object ComposableSingletonsSignUpPersonalDataPage {
    /**
     * The icon's content description comes from the common strings, resolved with the Context of
     * the current composition.
     */
    internal val removeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_chip_close),
            contentDescription = getCommonStrings(LocalContext.current).remove
        )
    }

    internal val workingAgeLabel: @Composable () -> Unit = {
        Text(stringResource(com.zaltafen.signup.ui.R.string.signup_personal_data_is_in_working_age_label))
    }

    /**
     * Only the text of the continue button; the button itself is drawn by the caller.
     */
    internal val continueButtonText: @Composable () -> Unit = {
        Text(stringResource(com.zaltafen.signup.ui.R.string.signup_personal_data_cta))
    }

    // Composable content that renders nothing
    private val emptyContent: @Composable () -> Unit = {}
}
