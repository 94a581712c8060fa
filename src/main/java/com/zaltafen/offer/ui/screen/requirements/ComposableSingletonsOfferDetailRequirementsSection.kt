/*
 * Holds the requirements section header and a preview of the whole requirements section as shared
 * composable instances, each made once with composableLambdaInstance under a fixed key. The title
 * text is kept in its own instance and passed into IJSectionHeader as a slot. The preview feeds
 * the section from the shared preview state.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.offerDetailStatePreview

// Shared composable lambdas of the requirements section header and its preview.
internal object ComposableSingletonsOfferDetailRequirementsSectionKt {

    /**
     * Section title text. It is private, so only this object reads it; the header below passes it
     * as the title slot.
     */
    private val `lambda$1735520714`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1735520714,
        /* tracked = */ false,
    ) @Composable {
        Text(
            text = stringResource(id = R.string.offer_detail_requirements_title),
        )
    } as @Composable () -> Unit

    internal val `lambda$-213387600`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -213387600,
        /* tracked = */ false,
    ) @Composable {
        // The title slot is given the stored instance, so the header reuses it on every
        // composition.
        IJSectionHeader(
            title = ComposableSingletonsOfferDetailRequirementsSectionKt.`lambda$1735520714`,
            size = IJSectionHeaderDefaults.Size.Large,
        )
    } as @Composable () -> Unit

    private val `lambda$-537404538`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -537404538,
        /* tracked = */ false,
    ) @Composable {
        // Every callback is a no-op. onAddLanguage takes two arguments while the other callbacks
        // take one.
        OfferDetailRequirementsSection(
            onEditLanguage = {},
            onAddLanguage = { _, _ -> },
            onAddSkill = {},
            onAddExperience = {},
            offer = offerDetailStatePreview.offerDetailUiModel,
        )
    } as @Composable () -> Unit
}
