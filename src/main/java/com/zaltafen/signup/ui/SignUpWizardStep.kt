/*
 * Orders the wizard steps; index counts from one, so CreateAccount is 1.
 */
package com.zaltafen.signup.ui

enum class SignUpWizardStep {
    CreateAccount, PersonalData, PersonalCv, Experiences, Studies, Preferences;

    val index: Int = ordinal + 1
}
