/*
 * Builds the step counter shown under each sign-up title, both as short text like "3/6" and as a
 * spoken description. The selected country's personalCvOnSignup value is read again on every call
 * and sets both the total and how steps are numbered.
 */
package com.zaltafen.signup.ui

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.resources.StringProvider

class SignUpWizardTitleBuilder constructor(
    private val countryDataSource: CountryDataSource,
    private val stringProvider: StringProvider
) {

    private val screenCount: Int
        get() = if (areFFEnabled) 6 else 5

    fun getSignUpScreenSubtitle(screenStep: SignUpWizardStep): String =
        "${getStepIndex(screenStep)}/$screenCount"

    fun getSignUpScreenSubtitleContentDescription(screenStep: SignUpWizardStep): String =
        getStepIndex(screenStep)
            .let { stringProvider.getString(R.string.signup_step_content, it, screenCount) }

    // Without the personal CV step, the steps after it move one position back
    private fun getStepIndex(screenStep: SignUpWizardStep): Int {
        // Example: with the value off, Experiences (index 4) becomes 3 and reads "3/5", while
        // PersonalCv and earlier steps keep their index.
        if (!areFFEnabled && screenStep.index > SignUpWizardStep.PersonalCv.index) return screenStep.index - 1
        return screenStep.index
    }

    private val areFFEnabled: Boolean
        get() = countryDataSource.requireCountrySelected().personalCvOnSignup
}
