package com.zaltafen.personaldata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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

/**
 * Renders the "other data" block: driving license, own vehicle, nationality, work permit and
 * freelance. Every change goes out as a full copy of formData through
 * onUpdatePersonalDataFormData; nothing is kept locally.
 */
@Composable
private fun PersonalDataOtherDataSection(
    state: EditPersonalDataState,
    onRegisterAnchor: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onUpdatePersonalDataFormData: (PersonalDataFormData) -> Unit,
    anchorRegister : AnchorProvider
) {
    // anchorRegister marks the whole section, separate from the per-field anchors registered
    // below.
    IjSectionLegacy(
        modifier = Modifier.anchorProvider(anchorRegister),
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        title = { Text(stringResource(R.string.inf_edit_profile_personal_data_page_other_data_section)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Driving License
            val drivingLicenseAnchorRegister = rememberAnchorProvider(offset = Offset(0f, -420f))
            onRegisterAnchor(PersonalDataFormFieldType.DrivingLicense, drivingLicenseAnchorRegister)
            MultiSelectField(
                modifier = Modifier.fillMaxWidth().anchorProvider(drivingLicenseAnchorRegister),
                label = stringResource(R.string.edit_personal_data_driving_license_label),
                selectedItems = state.formData.drivingLicense.orEmpty().toList(),
                allItems = state.formItems.drivingLicenses.toList(),
                isEnabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.drivingLicense.isNotEmpty(),
                helpText = state.formErrors.drivingLicense.firstOrNull()?.message().orEmpty(),
                onSelectedItemsChanged = remember(onUpdatePersonalDataFormData, state) { { selectedItems -> drivingLicenseSelected(onUpdatePersonalDataFormData, state, selectedItems) } },
                mapItemToString = remember { { item -> item?.value.orEmpty() } }
            )
            // Own Vehicle
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.edit_personal_data_own_vehicle_label),
                    style = ZaltafenTheme.typography.body1,
                    color = ZaltafenTheme.colors.onSurface
                )
                // The 0.6 width keeps the yes/no pair from stretching across the full row.
                SegmentedButtonRow(
                    modifier = Modifier.testTag("vehicleOwner").fillMaxWidth(0.6f),
                    buttonValues = setOf(true, false),
                    initialSelectedValues = setOfNotNull(state.formData.vehicleOwner),
                    isEnabled = !state.isLoading && !state.isProcessingAction,
                    onSelectedValuesChange = remember(state, onUpdatePersonalDataFormData) { { selected -> if (selected != state.formData.vehicleOwner) onUpdatePersonalDataFormData(state.formData.copy(vehicleOwner = selected)) else onUpdatePersonalDataFormData(state.formData.copy(vehicleOwner = null)) } },
                    stringFromValue = { if (it) stringResource(R.string.global_yes) else stringResource(R.string.global_no) }
                )
            }
            // Nationality
            val nationalityAnchorRegister = rememberAnchorProvider(offset = Offset(0f, -420f))
            onRegisterAnchor(PersonalDataFormFieldType.Nationality, nationalityAnchorRegister)

            MultiSelectField(
                modifier = Modifier.fillMaxWidth().anchorProvider(nationalityAnchorRegister),
                label = stringResource(R.string.edit_personal_data_nationality_label),
                selectedItems = state.formData.nationality.toList(),
                allItems = state.formItems.nationalities.toList(),
                isEnabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.nationality.isNotEmpty(),
                helpText = state.formErrors.nationality.firstOrNull()?.message().orEmpty(),
                onSelectedItemsChanged = remember(onUpdatePersonalDataFormData, state) { { selectedItems -> nationalitySelected(onUpdatePersonalDataFormData, state, selectedItems) } },
                mapItemToString = remember { { item -> item.value } }
            )
            // Work Permit
            val workPermitAnchorRegister = rememberAnchorProvider(offset = Offset(0f, -420f))
            onRegisterAnchor(PersonalDataFormFieldType.WorkPermit, workPermitAnchorRegister)

            MultiSelectField(
                modifier = Modifier.fillMaxWidth().anchorProvider(workPermitAnchorRegister),
                label = stringResource(R.string.edit_personal_data_work_permit_label),
                selectedItems = state.formData.workPermits.toList(),
                allItems = state.formItems.workPermits.toList(),
                isEnabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.workPermit.isNotEmpty(),
                helpText = state.formErrors.workPermit.firstOrNull()?.message().orEmpty(),
                onSelectedItemsChanged = remember(onUpdatePersonalDataFormData, state) { { selectedItems -> workPermitSelected(onUpdatePersonalDataFormData, state, selectedItems) } },
                mapItemToString = remember { { item -> item.value } }
            )
            // Freelance
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.edit_personal_data_freelance_label),
                    style = ZaltafenTheme.typography.body1,
                    color = ZaltafenTheme.colors.onSurface
                )
                SegmentedButtonRow(
                    modifier = Modifier.testTag("freelance").fillMaxWidth(0.6f),
                    buttonValues = setOf(true, false),
                    initialSelectedValues = setOfNotNull(state.formData.freelance),
                    isEnabled = !state.isLoading && !state.isProcessingAction,
                    onSelectedValuesChange = remember(state, onUpdatePersonalDataFormData) { { selected -> if (selected != state.formData.freelance) onUpdatePersonalDataFormData(state.formData.copy(freelance = selected)) else onUpdatePersonalDataFormData(state.formData.copy(freelance = null)) } },
                    stringFromValue = { if (it) stringResource(R.string.global_yes) else stringResource(R.string.global_no) }
                )
            }
        }
    }
}
