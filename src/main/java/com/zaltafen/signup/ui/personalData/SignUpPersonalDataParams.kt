/*
 * Parcelable launch input for the personal-data screen, holding only the CV code.
 */
package com.zaltafen.signup.ui.personalData

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpPersonalDataParams(val cvCode: String) : Parcelable
