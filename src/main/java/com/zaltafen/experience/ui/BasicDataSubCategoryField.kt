/*
 * Draws the multi-select subcategory field of the experience edit form from the shared
 * EditExperienceState. The selection, the options, the label and the error all come from that
 * state. Each change is reported to the caller as a copied form data object carrying the new
 * subcategory set.
 */
package com.zaltafen.experience.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.experience.domain.model.EditExperienceFormData

internal class BasicDataSubCategoryField(
    private val state: EditExperienceState,
    private val onFormDataChanged: (EditExperienceFormData) -> Unit
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Because the callback is remembered keyed on the state, a newer state yields a new lambda
        // that copies the current form data.
        MultiSelectField(
            modifier = Modifier.fillMaxWidth(),
            selected = state.formData.subCategories,
            items = state.formItems.subcategories,
            label = stringResource(R.string.edit_experience_subcategory_label),
            isInError = !state.formErrors.subCategory.isEmpty(),
            errorMessage = findSubCategoryErrorMessage(state.formErrors.subCategory),
            onItemsSelected = remember(onFormDataChanged, state) {
                {
                    // Whatever selection MultiSelectField reports replaces subCategories as a
                    // whole rather than being merged with the old one.
                    onFormDataChanged(
                        state.formData.copy(subCategories = it)
                    )
                }
            },
            itemLabel = remember {
                {
                    // This label lambda captures nothing, so remembering it with no keys never
                    // leaves it stale.
                    it.value
                }
            }
        )
    }
}
