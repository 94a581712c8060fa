/*
 * Renders a screen for editing personal data, switching between a full-screen spinner and a
 * scrollable form as the loading flag changes. The page owns no form state: every edit builds a
 * new PersonalDataFormData by copying the current one and passes it up through onFormDataChanged,
 * and the caller must send back a new state for the change to show. Fields that can be scrolled to
 * create an anchor provider during composition and hand it, paired with their field type, to
 * onFieldPositioned. The caller can use these to scroll to a field, such as one with an error. A
 * tooltip overlay and a per-field info bottom sheet are layered above the Scaffold, and the
 * sheet's open field is the only state the page keeps itself.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.date.DateField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.scroll.AnchorProvider
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldType
import java.time.LocalDate
import androidx.compose.ui.platform.testTag
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Top-level entry for the screen; it routes state flags and callbacks down to its parts. Save is
 * disabled while loading or while an action is running. The form only appears once state.isLoading
 * is false.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun EditPersonalDataPage(
    state: EditPersonalDataState,
    scrollValue: Int,
    showTooltips: Boolean,
    snackbarHostState: SnackbarHostState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    onBackPressed: () -> Unit,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismissTooltip: (PersonalDataFormFieldType) -> Unit,
    onCloseTooltips: () -> Unit,
    onFieldFocusChange: (Boolean) -> Unit
) {
    // Holds which field's info sheet is open; null means no sheet. The tooltip overlay sets it
    // through onInfoClick and the sheet clears it on dismiss, and rememberSaveable keeps the
    // choice across recreation.
    var showFieldBottomSheetInfo by rememberSaveable { mutableStateOf<PersonalDataFormFieldType?>(null) }

    // A Box rather than the Scaffold alone lets the tooltip overlay and bottom sheet, drawn after
    // the Scaffold, sit above it in z-order.
    Box(Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                PersonalDataTopBar(
                    onBackPressed = onBackPressed,
                    onSaveClick = onSaveClick,
                    isSaveEnabled = !state.isLoading && !state.isProcessingAction
                )
            },
            content = { innerPadding ->
                AnimatedContent(
                    targetState = state.isLoading,
                    transitionSpec = {
                        fadeIn(tween(EDIT_PERSONAL_DATA_ANIMATION_DURATION_IN)) togetherWith
                                fadeOut(tween(EDIT_PERSONAL_DATA_ANIMATION_DURATION_OUT))
                    },
                    label = "AnimatedContentFragmentEditPersonalData"
                ) {
                    // Branches on the lambda's own target value instead of re-reading
                    // state.isLoading, so the fading-out content keeps the branch it had while the
                    // new one fades in.
                    when (it) {
                        true -> EditPersonalDataLoader(innerPadding = innerPadding)
                        // The form receives state.isBirthdayOptional under the parameter name
                        // isToleranceOfError, which later drives the optional birthday label.
                        false -> EditPersonalDataForm(
                            innerPadding = innerPadding,
                            messageError = state.messageError,
                            isProcessingAction = state.isProcessingAction,
                            formData = state.formData,
                            formItems = state.formItems,
                            isTravelingAbroadEnabledForCEE = state.isTravelingAbroadEnabledForCEE,
                            isToleranceOfError = state.isBirthdayOptional,
                            formErrors = state.formErrors,
                            onFieldPositioned = onFieldPositioned,
                            onFormDataChanged = onFormDataChanged,
                            onSaveClick = onSaveClick,
                            onDeleteClick = onDeleteClick
                        )
                    }
                }
            },
            snackbarHost = { EditPersonalDataSnackBar(hostState = snackbarHostState) }
        )

        // The overlay is composed only while tooltips are requested; tapping info on a tooltip
        // records that field so the bottom sheet below opens.
        if (showTooltips) {
            EditPersonalDataTooltipsOverlay(
                state = state,
                scrollValue = scrollValue,
                onInfoClick = { showFieldBottomSheetInfo = it },
                onDismiss = onDismissTooltip,
                onCloseTooltips = onCloseTooltips,
                onFieldFocusChange = onFieldFocusChange
            )
        }

        if (showFieldBottomSheetInfo != null) {
            // The delegated state property cannot be smart-cast after the null check, so its value
            // is copied into a local with a non-null type before use.
            val fieldType = showFieldBottomSheetInfo!!
            PersonalDataBottomSheet(
                fieldType = fieldType,
                onDismiss = { showFieldBottomSheetInfo = null }
            )
        }
    }
}

/**
 * App bar with a centred single-line title, a back arrow and a text Save action whose enabled flag
 * comes from the page.
 */
@Composable
private fun PersonalDataTopBar(
    onBackPressed: () -> Unit,
    onSaveClick: () -> Unit,
    isSaveEnabled: Boolean
) {
    TopAppBar(
        title = {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Marks the title as a heading for accessibility services.
                        heading()
                    },
                text = stringResource(R.string.edit_personal_data_title),
                style = MaterialTheme.typography.headlineMedium,
                color = IjColors.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        },
        navigationIcon = {
            TopAppBarIcon(
                imageVector = SolidIjIcons.ArrowLeft,
                tint = IjColors.Neutral700,
                onClick = onBackPressed
            )
        },
        actions = {
            TopAppBarTextAction(
                onClick = onSaveClick,
                text = stringResource(R.string.edit_personal_data_save_action),
                enabled = isSaveEnabled
            )
        }
    )
}

/**
 * Lays out the whole editable form plus the save/delete actions. It repacks its separate arguments
 * into an EditPersonalDataState so each section can take one state object. Which optional sections
 * show depends on a composition-local flag and on fields of formData.
 */
@Composable
private fun EditPersonalDataForm(
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    messageError: String?,
    isProcessingAction: Boolean,
    formData: PersonalDataFormData,
    formItems: PersonalDataFormItems,
    formErrors: PersonalDataFormErrors,
    isTravelingAbroadEnabledForCEE: Boolean,
    isToleranceOfError: Boolean,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Reads the traveling-abroad flags from a composition local, so a provider for
    // LocalTravelingAbroadStates must sit above this composable.
    val mainState = LocalTravelingAbroadStates.current

    // isLoading is fixed to false because this form is only composed on the non-loading branch;
    // the fields' enabled checks therefore depend only on isProcessingAction.
    val state = EditPersonalDataState(
        isLoading = false,
        formData = formData,
        formItems = formItems,
        formErrors = formErrors,
        isProcessingAction = isProcessingAction,
        messageError = messageError,
        isTravelingAbroadEnabledForCEE = isTravelingAbroadEnabledForCEE,
        isBirthdayOptional = isToleranceOfError
    )

    // Only two lazy items exist, and the first holds every section in one Column, so all fields
    // compose together and all anchors are reported as soon as the form shows.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues = innerPadding)
    ) {
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                PersonalDataAboutMeSection(
                    state = state,
                    onFieldPositioned = onFieldPositioned,
                    onFormDataChanged = onFormDataChanged
                )

                // The config section is added only when the composition-local flag is on; it is
                // not driven by formData.
                if (mainState.areTravelingFeedAbroadFlagsActivate) {
                    PersonalDataConfigSection(
                        state = state,
                        onFieldPositioned = onFieldPositioned,
                        onFormDataChanged = onFormDataChanged
                    )
                }

                PersonalDataAddressSection(
                    state = state,
                    onFieldPositioned = onFieldPositioned,
                    onFormDataChanged = onFormDataChanged
                )

                // The section wrapper is always composed, and only the toggle inside animates in
                // and out with areTravelingInformationFormFieldsVisibility.
                IjSectionLegacy(
                    content = {
                        AnimatedVisibility(
                            visible = formData.areTravelingInformationFormFieldsVisibility,
                            enter = expandHorizontallyChangeContentVisibility(),
                            exit = shrinkHorizontallyChangeContentVisibility()
                        ) {
                            // Flipping the toggle only copies the new value into
                            // isVisibilityAbroadTravelingEnabled; the traveling section below
                            // reads that same flag to know whether traveling abroad is on.
                            ToggleField(
                                modifier = Modifier.fillMaxWidth(),
                                iconSlot = {
                                    IjIcon(
                                        imageVector = SolidIjIcons.Location,
                                        tint = IjColors.Neutral600,
                                        size = IjIconSize.Small
                                    )
                                },
                                titleText = stringResource(id = R.string.edit_personal_data_travel_abroad_label),
                                descriptionText = stringResource(id = R.string.edit_personal_data_travel_abroad_description),
                                checked = formData.isVisibilityAbroadTravelingEnabled,
                                onCheckedChange = {
                                    onFormDataChanged(
                                        formData.copy(
                                            isVisibilityAbroadTravelingEnabled = it
                                        )
                                    )
                                },
                                showDivider = false
                            )
                        }
                    }
                )

                // Checks the same visibility flag as the toggle, but without animation, so this
                // section appears and disappears at once while the toggle fades.
                if (formData.areTravelingInformationFormFieldsVisibility) {
                    PersonalDataTravelingAbroadSection(
                        isTravelingAbroadEnabled = formData.isVisibilityAbroadTravelingEnabled,
                        state = state,
                        onFormDataChanged = onFormDataChanged,
                        onFieldPositioned = onFieldPositioned
                    )
                }
            }
        }
        // Second lazy item with the save and delete actions; whether delete shows is taken from
        // formData.deleteButtonVisibility.
        item {
            PersonalDataTravelingAbroadReasonsActionSection(
                onSaveClick = onSaveClick,
                onDeleteClick = onDeleteClick,
                deleteButtonVisibility = formData.deleteButtonVisibility
            )
        }
    }
}

/**
 * Loading view: a large spinner centred on a light background, padded by the Scaffold's inner
 * padding so it does not sit under the top bar.
 */
@Composable
private fun EditPersonalDataLoader(
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues = innerPadding)
            .background(color = IjColors.Neutral100),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        IjSpinner(size = IjSpinnerSize.XLarge)
    }
}

/**
 * Fills the Scaffold's snackbar slot and pins the host to the bottom centre of that space.
 */
@Composable
private fun EditPersonalDataSnackBar(hostState: SnackbarHostState) {
    Box(modifier = Modifier.fillMaxSize()) {
        IjSnackbarHost(modifier = Modifier.align(Alignment.BottomCenter), hostState = hostState)
    }
}

/**
 * Personal identity fields. Each anchored field follows the same order: remember a provider,
 * report it with its field type, then attach it to the field through the anchorProvider modifier.
 * Because onFieldPositioned runs in the composable body, it fires again on each recomposition of
 * this Column, so the receiver must accept repeated reports for one field. Every field is disabled
 * while loading or processing.
 */
@Composable
private fun PersonalDataAboutMeSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit
) {
    IjSectionLegacy(
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        title = {
            Text(text = stringResource(R.string.edit_personal_data_about_me_title))
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each anchored field reports its provider so the page can scroll to it
                val nameProvider = rememberAnchorProvider(offset = Offset(x = 0f, y = -420f))
                // Reports the name anchor under the Name type; every anchor in this file uses the
                // same offset value.
                onFieldPositioned(PersonalDataFormFieldType.Name, nameProvider)
                // Shows only the first name error; with no errors isError is false and the message
                // is an empty string. Input is capped at 50 characters and the IME moves to the
                // next field.
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(nameProvider),
                    title = stringResource(R.string.edit_personal_data_name_label),
                    text = state.formData.name,
                    enabled = !state.isLoading && !state.isProcessingAction,
                    isError = state.formErrors.name.isNotEmpty(),
                    errorMessage = state.formErrors.name.firstOrNull()?.message()
                        ?: "",
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    maxLength = 50,
                    onValueChanged = {
                        onFormDataChanged(state.formData.copy(name = it))
                    }
                )

                val surnameProvider = rememberAnchorProvider(offset = Offset(x = 0f, y = -420f))
                // Reports the surname anchor; the field below follows the same error and
                // 50-character rules as the name.
                onFieldPositioned(PersonalDataFormFieldType.Surname, surnameProvider)
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(surnameProvider),
                    title = stringResource(R.string.edit_personal_data_surname_label),
                    text = state.formData.surname,
                    enabled = !state.isLoading && !state.isProcessingAction,
                    isError = state.formErrors.surname.isNotEmpty(),
                    errorMessage = state.formErrors.surname.firstOrNull()?.message()
                        ?: "",
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    maxLength = 50,
                    onValueChanged = {
                        onFormDataChanged(state.formData.copy(surname = it))
                    }
                )

                // Second surname has no anchor and no error binding, so it can never be scrolled
                // to or shown as invalid by this page.
                TextField(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.edit_personal_data_surname2_label),
                    text = state.formData.surname2,
                    enabled = !state.isLoading && !state.isProcessingAction,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    maxLength = 50,
                    onValueChanged = {
                        onFormDataChanged(state.formData.copy(surname2 = it))
                    }
                )

                val documentTypeProvider = rememberAnchorProvider(offset = Offset(x = 0f, y = -420f))
                // The document type dropdown is reported under IdCardType, and its error comes
                // from formErrors.idCardType.
                onFieldPositioned(PersonalDataFormFieldType.IdCardType, documentTypeProvider)
                // Options come from formItems.documentTypes, and each is labelled by its localized
                // description; picking one replaces documentType in a copied formData.
                DropDownField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(documentTypeProvider),
                    label = stringResource(R.string.edit_personal_data_document_type_label),
                    selected = state.formData.documentType,
                    items = state.formItems.documentTypes,
                    enabled = !state.isLoading && !state.isProcessingAction,
                    isError = state.formErrors.idCardType.isNotEmpty(),
                    errorMessage = state.formErrors.idCardType.firstOrNull()?.message()
                        ?: "",
                    itemLabel = { it.localizedTexts.description },
                    onSelectedElement = {
                        onFormDataChanged(state.formData.copy(documentType = it))
                    }
                )

                val idCardProvider = rememberAnchorProvider(offset = Offset(x = 0f, y = -420f))
                // The document number text field is reported under IdCardNumber, matching the
                // formErrors.idCardNumber list it reads.
                onFieldPositioned(
                    PersonalDataFormFieldType.IdCardNumber,
                    idCardProvider
                )
                // Document number is limited to 15 characters; Words capitalization applies to it
                // as it does to the name fields.
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(idCardProvider),
                    title = stringResource(R.string.edit_personal_data_national_identity_card_label),
                    text = state.formData.documentNumber,
                    enabled = !state.isLoading && !state.isProcessingAction,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    isError = state.formErrors.idCardNumber.isNotEmpty(),
                    errorMessage = state.formErrors.idCardNumber.firstOrNull()?.message()
                        ?: "",
                    singleLine = true,
                    maxLength = 15,
                    onValueChanged = {
                        onFormDataChanged(state.formData.copy(documentNumber = it))
                    }
                )

                // Birthday field, reported under BirthDay, with a label that switches to the
                // optional wording when state.isBirthdayOptional is true.
                val birthDayProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
                onFieldPositioned(PersonalDataFormFieldType.BirthDay, birthDayProvider)
                // The allowed range runs from 80 years before today to 16 years before today and
                // is recomputed from LocalDate.now() on each recomposition. The extra-info slot
                // shows BirthDayMoreInfo, which gets the same state and change callback.
                DateField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(birthDayProvider),
                    title = stringResource(id = if (state.isBirthdayOptional) R.string.edit_personal_data_birthday_optional_label else R.string.edit_personal_data_birthday_label),
                    date = state.formData.birthDay,
                    enabled = !state.isLoading && !state.isProcessingAction,
                    minDate = LocalDate.now().minusYears(80),
                    maxDate = LocalDate.now().minusYears(16),
                    isError = state.formErrors.birthDay.isNotEmpty(),
                    errorMessage = state.formErrors.birthDay.firstOrNull()?.message()
                        ?: "",
                    onDateChanged = {
                        onFormDataChanged(state.formData.copy(birthDay = it))
                    },
                    moreInfoContent = {
                        BirthDayMoreInfo(
                            state = state,
                            onFormDataChanged = onFormDataChanged
                        )
                    }
                )

                val genderProvider = rememberAnchorProvider(offset = Offset(x = 0f, y = -420f))
                // Gender dropdown, reported under Gender; options come from formItems.genders and
                // are labelled by their localized description.
                onFieldPositioned(PersonalDataFormFieldType.Gender, genderProvider)
                DropDownField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(genderProvider),
                    label = stringResource(R.string.edit_personal_data_gender_label),
                    selected = state.formData.gender,
                    items = state.formItems.genders,
                    enabled = !state.isLoading && !state.isProcessingAction,
                    isError = state.formErrors.gender.isNotEmpty(),
                    errorMessage = state.formErrors.gender.firstOrNull()?.message()
                        ?: "",
                    itemLabel = { it.localizedTexts.description },
                    onSelectedElement = {
                        onFormDataChanged(state.formData.copy(gender = it))
                    }
                )
            }
        }
    )
}

// Builds the "other data" section of the personal data form: driving licence,
// own vehicle, nationality, work permit and freelance selectors.
@Composable
private fun PersonalDataOtherDataSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    provider: AnchorProvider,
) {
    // Anchors the whole section with the provider passed in, and also creates separate anchors for
    // three of its fields, so the section and each of those fields can be scrolled to.
    IjSectionLegacy(
        modifier = Modifier.anchorProvider(provider),
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        sectionHeaderText = { Text(stringResource(R.string.edit_personal_data_section_other_data)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Keeps only the first driving-licence error, mapped through message; it is null when
            // there are no errors, and the field then gets an empty supporting text.
            val drivingLicenseError = state.formErrors.drivingLicense.firstOrNull()?.let { message(it) }
            val drivingLicenseProvider = rememberAnchorProvider(
                offset = Offset(x = 0f, y = -420f),
            )

            // Reported under DrivingLicense; the two segmented answers in this section get no
            // anchors.
            onFieldPositioned(PersonalDataFormFieldType.DrivingLicense, drivingLicenseProvider)

            // drivingLicense may be null and is read as an empty set. Nulls are dropped before
            // saving the selection as a Set, and labels fall back to an empty string for null
            // items.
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

                // Tri-state answer: with vehicleOwner null, setOfNotNull yields an empty
                // selection, so neither Yes nor No is highlighted.
                SegmentedButtonRow(
                    options = setOf(true, false),
                    selectedOptions = setOfNotNull(state.formData.vehicleOwner),
                    onOptionSelected = {
                        // Selecting the current option again clears the answer
                        when (it) {
                            // Example: with vehicleOwner true, tapping Yes stores null and tapping
                            // No stores false; with it null, either tap stores that value.
                            state.formData.vehicleOwner -> onFormDataChanged(state.formData.copy(vehicleOwner = null))
                            else -> onFormDataChanged(state.formData.copy(vehicleOwner = it))
                        }
                    },
                    itemLabel = {
                        when (it) {
                            // Any option other than true, which here can only be false, gets the
                            // No label.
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

            // Nationality follows the driving-licence pattern but is non-null, so no orEmpty or
            // null filtering is done; toSet drops duplicate selections.
            val nationalityError = state.formErrors.nationality.firstOrNull()?.let { message(it) }
            val nationalityProvider = rememberAnchorProvider(
                offset = Offset(x = 0f, y = -420f),
            )

            onFieldPositioned(PersonalDataFormFieldType.Nationality, nationalityProvider)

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

            // Work permits follow the same pattern, stored in formData.workPermits and reported
            // under WorkPermit.
            val workPermitError = state.formErrors.workPermit.firstOrNull()?.let { message(it) }
            val workPermitProvider = rememberAnchorProvider(
                offset = Offset(x = 0f, y = -420f),
            )

            onFieldPositioned(PersonalDataFormFieldType.WorkPermit, workPermitProvider)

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

                // Freelance uses the same tri-state logic as vehicle ownership: null shows no
                // selection, and re-tapping the chosen option resets it to null.
                SegmentedButtonRow(
                    options = setOf(true, false),
                    selectedOptions = setOfNotNull(state.formData.freelance),
                    onOptionSelected = {
                        // Selecting the current option again clears the answer
                        when (it) {
                            state.formData.freelance -> onFormDataChanged(state.formData.copy(freelance = null))
                            else -> onFormDataChanged(state.formData.copy(freelance = it))
                        }
                    },
                    itemLabel = {
                        when (it) {
                            // true maps to the Yes label; false falls through to No.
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
