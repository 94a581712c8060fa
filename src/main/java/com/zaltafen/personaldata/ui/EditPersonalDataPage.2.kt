package com.zaltafen.personaldata.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.animateToVerticalAnchor
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldTypeHolder
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

// Scrolls the page to the first field that has an error.
@Composable
private fun ScrollOnError(
    errors: PersonalDataFormErrors,
    anchors: Map<PersonalDataFormFieldType, AnchorProvider>,
    scrollState: ScrollState,
) {
    // Order sets priority: the first non-empty error list in this order wins. The toSet keeps
    // first-seen order, so it only drops repeats. Fields with empty error lists are dropped, and
    // internetPresence's nested lists are flattened first. With no errors at all the result is
    // null.
    val fieldWithError: PersonalDataFormFieldTypeHolder? = listOfNotNull(
        errors.name.takeIf { it.isNotEmpty() },
        errors.surname.takeIf { it.isNotEmpty() },
        errors.idCardType.takeIf { it.isNotEmpty() },
        errors.idCardNumber.takeIf { it.isNotEmpty() },
        errors.birthDay.takeIf { it.isNotEmpty() },
        errors.gender.takeIf { it.isNotEmpty() },
        errors.country.takeIf { it.isNotEmpty() },
        errors.zipCode.takeIf { it.isNotEmpty() },
        errors.province.takeIf { it.isNotEmpty() },
        errors.city.takeIf { it.isNotEmpty() },
        errors.preferredPhone.takeIf { it.isNotEmpty() },
        errors.mobilePhone.takeIf { it.isNotEmpty() },
        errors.landLinePhone.takeIf { it.isNotEmpty() },
        errors.foreignPhone.takeIf { it.isNotEmpty() },
        errors.internetPresence.flatten().takeIf { it.isNotEmpty() },
        errors.drivingLicense.takeIf { it.isNotEmpty() },
        errors.nationality.takeIf { it.isNotEmpty() },
        errors.workPermit.takeIf { it.isNotEmpty() },
    ).flatten()
        .toSet()
        .firstOrNull()
    // A null type or a field with no registered anchor finds no entry, so nothing scrolls.
    anchors[fieldWithError?.type]?.let { anchor ->
        val coroutineScope = rememberCoroutineScope()
        coroutineScope.launch {
            // The anchor's extra offset is a float, so it is rounded to whole pixels; for example,
            // 12.6 becomes 13.
            scrollState.animateToVerticalAnchor(
                anchor = anchor,
                extraOffset = anchor.extraOffset.y.roundToInt()
            )
        }
    }
}
