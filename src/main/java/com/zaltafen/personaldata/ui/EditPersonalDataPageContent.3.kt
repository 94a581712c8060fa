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

// Scrolls to the anchor of the first field that has an error.
@Composable
private fun ScrollOnError(
    formErrors: PersonalDataFormErrors,
    anchorMap: Map<PersonalDataFormFieldType, AnchorProvider>,
    scrollState: ScrollState
) {
    // Fields are listed in form order, and toSet keeps first-insertion order, so firstOrNull picks
    // the earliest field with an error; reordering these lines changes which field gets scrolled
    // to. Empty error collections become null and are dropped.
    val fieldsToScroll: Set<PersonalDataFormFieldTypeHolder> = listOfNotNull(
        formErrors.name.takeIf { it.isNotEmpty() },
        formErrors.surname.takeIf { it.isNotEmpty() },
        formErrors.idCardType.takeIf { it.isNotEmpty() },
        formErrors.idCardNumber.takeIf { it.isNotEmpty() },
        formErrors.birthDay.takeIf { it.isNotEmpty() },
        formErrors.gender.takeIf { it.isNotEmpty() },
        formErrors.country.takeIf { it.isNotEmpty() },
        formErrors.zipCode.takeIf { it.isNotEmpty() },
        formErrors.province.takeIf { it.isNotEmpty() },
        formErrors.city.takeIf { it.isNotEmpty() },
        formErrors.preferredPhone.takeIf { it.isNotEmpty() },
        formErrors.mobilePhone.takeIf { it.isNotEmpty() },
        formErrors.landLinePhone.takeIf { it.isNotEmpty() },
        formErrors.foreignPhone.takeIf { it.isNotEmpty() },
        formErrors.internetPresence.flatten().takeIf { it.isNotEmpty() },
        formErrors.drivingLicense.takeIf { it.isNotEmpty() },
        formErrors.nationality.takeIf { it.isNotEmpty() },
        formErrors.workPermit.takeIf { it.isNotEmpty() },
    ).flatten().toSet()

    // When there are no errors, or the first field has no registered anchor, the key or lookup is
    // null and nothing scrolls.
    val anchorProvider = anchorMap[fieldsToScroll.firstOrNull()?.type]
    if (anchorProvider != null) {
        // rememberCoroutineScope is only called when an anchor exists, so the composable's call
        // structure changes with the error state.
        val coroutineScope = rememberCoroutineScope()
        // A launch is issued on every recomposition that reaches this point, not only when the
        // errors change.
        coroutineScope.launch {
            animateToVerticalAnchor(
                scrollState,
                anchor = anchorProvider,
                additionalOffsetToScroll = anchorProvider.extraOffset.y.roundToInt(),
            )
        }
    }
}
