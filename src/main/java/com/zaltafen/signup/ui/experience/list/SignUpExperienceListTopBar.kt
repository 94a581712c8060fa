/*
 * Top bar for the experience list step: passes the localized title, the Experiences step and a
 * title builder to the shared sign-up top bar; the builder comes from Koin unless a caller
 * supplies one.
 */
package com.zaltafen.signup.ui.experience.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.SignUpWizardStep
import com.zaltafen.signup.ui.SignUpWizardTitleBuilder
import com.zaltafen.signup.ui.component.IjSignUpTopBar
import org.koin.compose.koinInject

@Composable
fun SignUpExperienceListTopBar(
    builder: SignUpWizardTitleBuilder = koinInject()
) {
    val title = stringResource(R.string.signup_experience_list_title)
    IjSignUpTopBar(SignUpWizardStep.Experiences, builder, title)
}
