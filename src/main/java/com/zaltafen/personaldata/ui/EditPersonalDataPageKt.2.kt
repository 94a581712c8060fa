package com.zaltafen.personaldata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType

// Builds the "other data" section of the personal data form: driving licence,
// own vehicle, nationality, work permit and freelance selectors.
@Composable
private fun PersonalDataOtherDataSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    provider: AnchorProvider,
) {
    // The section itself carries its own anchor provider, separate from the per-field anchors
    // registered below.
    IjSectionLegacy(
        modifier = Modifier.anchorProvider(provider),
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        sectionHeaderText = { Text(stringResource(R.string.edit_personal_data_section_other_data)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only the first error for the field is shown as supporting text; the field still
            // turns red whenever the error list is not empty. With no errors the supporting text
            // becomes an empty string.
            val drivingLicenseError = state.formErrors.drivingLicense.firstOrNull()?.let { message(it) }
            // The negative y offset shifts the scroll anchor 420 units above the field, so
            // scrolling to it leaves room above the field rather than pinning it to the top edge.
            // The nationality and work permit anchors use the same offset.
            val drivingLicenseProvider = rememberAnchorProvider(
                offset = Offset(x = 0f, y = -420f),
            )

            // This is called on every recomposition, so the caller receives the anchor provider
            // each time the section recomposes and must tolerate repeated registration of the same
            // field type.
            onFieldPositioned(PersonalDataFormFieldType.DrivingLicense, drivingLicenseProvider)

            // Driving licence data is nullable and may hold null entries: a missing set is shown
            // as no selection, a null entry gets an empty label, and nulls are dropped before the
            // selection is written back.
            MultiSelectField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(drivingLicenseProvider),
                selectedItems = state.formData.drivingLicense.orEmpty().toList(),
                items = state.formItems.drivingLicenses.toList(),
                toLabel = { it?.value.orEmpty() },
                onItemsChange = {
                    onFormDataChanged(
                        state.formData.copy(drivingLicense = it.filterNotNull().toSet())
                    )
                },
                label = stringResource(R.string.edit_personal_data_driving_license_label),
                isError = state.formErrors.drivingLicense.isNotEmpty(),
                supportingText = drivingLicenseError ?: "",
                enabled = !(state.isLoading || state.isProcessingAction)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(R.string.edit_personal_data_own_vehicle_label),
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body1,
                )

                // Options are the two booleans; a null vehicleOwner yields an empty selected set,
                // so neither button shows as chosen.
                SegmentedButtonRow(
                    options = setOf(true, false),
                    selectedOptions = setOfNotNull(state.formData.vehicleOwner),
                    onOptionSelected = {
                        // Selecting the current option again clears the answer
                        when (it) {
                            // Comparing against the current value makes a tap on the already
                            // selected option reset the answer to null, so the row can return to
                            // the unanswered state; any other tap stores the tapped value.
                            state.formData.vehicleOwner -> onFormDataChanged(state.formData.copy(vehicleOwner = null))
                            else -> onFormDataChanged(state.formData.copy(vehicleOwner = it))
                        }
                    },
                    itemLabel = {
                        when (it) {
                            // Any value other than true, which can only be false here, uses the
                            // "no" label.
                            true -> R.string.edit_personal_data_own_vehicle_yes_label
                            else -> R.string.edit_personal_data_own_vehicle_no_label
                        }
                    },
                    modifier = Modifier
                        .testTag("vehicleOwner")
                        .fillMaxWidth(0.6f),
                    enabled = !(state.isLoading || state.isProcessingAction),
                )
            }

            // As with driving licence, only the first nationality error is displayed.
            val nationalityError = state.formErrors.nationality.firstOrNull()?.let { message(it) }
            val nationalityProvider = rememberAnchorProvider(
                offset = Offset(x = 0f, y = -420f),
            )

            onFieldPositioned(PersonalDataFormFieldType.Nationality, nationalityProvider)

            // Unlike driving licence, nationality is non-nullable, so its items are used and
            // stored as they are, without filtering.
            MultiSelectField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(nationalityProvider),
                selectedItems = state.formData.nationality.toList(),
                items = state.formItems.nationalities.toList(),
                toLabel = { it.value },
                onItemsChange = {
                    onFormDataChanged(
                        state.formData.copy(nationality = it.toSet())
                    )
                },
                label = stringResource(R.string.edit_personal_data_nationality_label),
                isError = state.formErrors.nationality.isNotEmpty(),
                supportingText = nationalityError ?: "",
                enabled = !(state.isLoading || state.isProcessingAction)
            )

            val workPermitError = state.formErrors.workPermit.firstOrNull()?.let { message(it) }
            val workPermitProvider = rememberAnchorProvider(
                offset = Offset(x = 0f, y = -420f),
            )

            onFieldPositioned(PersonalDataFormFieldType.WorkPermit, workPermitProvider)

            // The selection is written back as a set, so duplicates from the field collapse into
            // one entry.
            MultiSelectField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(workPermitProvider),
                selectedItems = state.formData.workPermits.toList(),
                items = state.formItems.workPermits.toList(),
                toLabel = { it.value },
                onItemsChange = {
                    onFormDataChanged(
                        state.formData.copy(workPermits = it.toSet())
                    )
                },
                label = stringResource(R.string.edit_personal_data_work_permit_label),
                isError = state.formErrors.workPermit.isNotEmpty(),
                supportingText = workPermitError ?: "",
                enabled = !(state.isLoading || state.isProcessingAction)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(R.string.edit_personal_data_freelance_label),
                    color = ZaltafenTheme.colors.onSurface,
                    style = ZaltafenTheme.typography.body1,
                )

                // The freelance row mirrors the vehicle row: null shows no selection, and input is
                // disabled while loading or while an action is processing.
                SegmentedButtonRow(
                    options = setOf(true, false),
                    selectedOptions = setOfNotNull(state.formData.freelance),
                    onOptionSelected = {
                        // Selecting the current option again clears the answer
                        when (it) {
                            // Same toggle rule as the vehicle row: tapping the selected option
                            // clears freelance to null instead of keeping it.
                            state.formData.freelance -> onFormDataChanged(state.formData.copy(freelance = null))
                            else -> onFormDataChanged(state.formData.copy(freelance = it))
                        }
                    },
                    itemLabel = {
                        when (it) {
                            true -> R.string.edit_personal_data_freelance_yes_label
                            else -> R.string.edit_personal_data_freelance_no_label
                        }
                    },
                    modifier = Modifier
                        .testTag("freelance")
                        .fillMaxWidth(0.6f),
                    enabled = !(state.isLoading || state.isProcessingAction),
                )
            }
        }
    }
}
