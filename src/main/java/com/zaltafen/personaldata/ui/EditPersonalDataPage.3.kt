package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.BirthDay
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.Gender
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.IdCardNumber
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.IdCardType
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.Name
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.Surname

// Maps the validation errors of the name, surname, ID card type,
// ID card number, birth day and gender form fields to their display messages.

@Composable
fun Name.Error.message() = stringResource(
    id = when (this) {
        // The when has no else branch, so adding an error case to Name.Error stops compilation
        // until it gets a message here. The same holds for every mapping below.
        Name.Error.Empty -> R.string.error_must
    },
)

/**
 * stringResource needs a composition, so these messages are only available inside composable code.
 */
@Composable
fun Surname.Error.message() = stringResource(
    id = when (this) {
        // Empty and Invalid map to separate strings, so a blank surname reads as missing rather
        // than malformed.
        Surname.Error.Empty -> R.string.error_must
        Surname.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun IdCardType.Error.message() = stringResource(
    id = when (this) {
        // Only Invalid exists for ID card type and gender, so neither can show the "must" message.
        IdCardType.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun IdCardNumber.Error.message() = stringResource(
    id = when (this) {
        IdCardNumber.Error.Empty -> R.string.error_must
        IdCardNumber.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun BirthDay.Error.message() = stringResource(
    id = when (this) {
        BirthDay.Error.Empty -> R.string.error_must
        BirthDay.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun Gender.Error.message() = stringResource(
    id = when (this) {
        Gender.Error.Invalid -> R.string.error_invalid
    },
)
