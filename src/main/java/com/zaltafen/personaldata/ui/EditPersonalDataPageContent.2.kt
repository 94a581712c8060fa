package com.zaltafen.personaldata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.animateToVerticalAnchor
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.utils.extensions.delay
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import kotlin.math.roundToInt

// Lays out the personal data form in a scrolling column, scrolls to the requested
// anchor after a short delay, and records where each field sits so errors can be scrolled to.
@Composable
fun EditPersonalDataPageContent(
    state: EditPersonalDataState,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    anchor: PersonalDataAnchor? = null
) {
    val scrollState = rememberScrollState()
    val otherDataAnchorProvider = rememberAnchorProvider()
    val anchorsMap = remember { mutableMapOf<PersonalDataFormFieldType, AnchorProvider>() }
    // Keyed on anchor, so a new anchor cancels a pending scroll and restarts the one-second wait.
    // A null anchor still waits, then does nothing.
    LaunchedEffect(anchor) {
        delay(1000L)
        val anchorProvider = when (anchor) {
            PersonalDataAnchor.OtherData -> otherDataAnchorProvider
            null -> null
        }
        // The provider's extra vertical offset is rounded to whole pixels, for example 12.6
        // becomes 13.
        anchorProvider?.let { scrollState.animateToVerticalAnchor(it, it.extraOffset.y.roundToInt()) }
    }
    // The map is a plain mutable map, so recording an anchor never triggers recomposition. This
    // copy only holds the anchors recorded before this composition, and it is empty on the first
    // one.
    ScrollOnError(state.formErrors, anchorsMap.toMap(), scrollState)
    // The map instance is remembered, so this callback stays the same across recompositions and
    // later writes go into the same map.
    val onAnchor = remember(anchorsMap) {
        fun(field: PersonalDataFormFieldType, offset: AnchorProvider) {
            anchorsMap[field] = offset
        }
    }
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PersonalDataAboutMeSection(state, onAnchor, onFormDataChanged)
        PersonalDataLocationSection(state, onAnchor, onFormDataChanged)
        PersonalDataContactSection(state, onAnchor, onFormDataChanged)
        PersonalDataInternetPresenceSection(state, onAnchor, onFormDataChanged)
        // Only this section gets the provider used for the OtherData anchor.
        PersonalDataOtherDataSection(state, onAnchor, onFormDataChanged, otherDataAnchorProvider)
    }
}
