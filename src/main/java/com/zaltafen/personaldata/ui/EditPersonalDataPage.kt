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
import okhttp3.internal.toImmutableMap

internal const val PersonalDataAnchorHighlightDurationMillis = 1000L

// Page that lays out the personal data sections, keeps the anchors of their fields
// and scrolls to the requested anchor or to fields with errors.
@Composable
fun EditPersonalDataPage(
    state: EditPersonalDataState,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    anchor: PersonalDataAnchor? = null,
) {
    val scrollState = rememberScrollState()
    val otherDataAnchor = rememberAnchorProvider()
    // Kept across recompositions and filled by the sections while they compose; a field registered
    // twice keeps only its last provider.
    val fieldAnchors = remember { mutableMapOf<PersonalDataFormFieldType, AnchorProvider>() }

    // Restarts whenever anchor changes and is cancelled with the old value, so only the latest
    // anchor scrolls; a null anchor still waits the delay and then does nothing.
    LaunchedEffect(anchor) {
        // Waits before scrolling; the name ties this to the highlight duration of 1000 ms.
        delay(PersonalDataAnchorHighlightDurationMillis)
        val target = when (anchor) {
            null -> null
            PersonalDataAnchor.OtherData -> otherDataAnchor
        }

        // Scrolls past the anchor by its own extra offset, rounded to whole pixels, e.g. 12.6
        // becomes 13.
        target?.let { anchorProvider ->
            scrollState.animateToVerticalAnchor(
                targetAnchor = anchorProvider,
                extraOffsetPx = anchorProvider.extraOffset.y.roundToInt(),
            )
        }
    }

    // Gets a snapshot of the anchors registered so far; sections that register later in this
    // composition show up only on the next recomposition.
    ScrollOnError(
        errors = state.formErrors,
        anchors = fieldAnchors.toImmutableMap(),
        scrollState = scrollState,
    )

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PersonalDataAboutMeSection(
            state = state,
            registerAnchor = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        PersonalDataLocationSection(
            state = state,
            registerAnchor = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        PersonalDataContactSection(
            state = state,
            registerAnchor = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        PersonalDataInternetPresenceSection(
            state = state,
            registerAnchor = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        // Only this section gets otherDataAnchor, the target for PersonalDataAnchor.OtherData.
        PersonalDataOtherDataSection(
            state = state,
            registerAnchor = { field, provider -> fieldAnchors[field] = provider },
            otherDataAnchor = otherDataAnchor,
            onFormDataChanged = onFormDataChanged,
        )
    }
}
