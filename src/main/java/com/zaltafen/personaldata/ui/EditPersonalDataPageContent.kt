/*
 * Builds the editable personal data form in Compose. EditPersonalDataPageContent stacks five
 * sections in one vertically scrolling column. Each section reads EditPersonalDataState and
 * reports every edit by passing a copied PersonalDataFormData to the shared change callback, so
 * form data is never changed in place. Validated fields register an AnchorProvider under their
 * PersonalDataFormFieldType in a map owned by the page, and ScrollOnError picks the first field
 * with an error, in a fixed priority order, and animates the shared scroll state to its anchor.
 * The other top-level functions turn error values into localized messages and build the form data
 * copies for single fields and for list edits.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IjSectionLegacyScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Close
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.ScrollState
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldTypeHolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import com.zaltafen.base.compose.components.input.date.DateField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.scroll.anchorProvider
import java.time.LocalDate
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.text.input.KeyboardType
import com.zaltafen.personaldata.domain.model.PreferredPhone
import androidx.compose.ui.platform.testTag
import com.zaltafen.base.compose.components.input.multiselectfield.MultiSelectField
import com.zaltafen.base.compose.components.segmented.SegmentedButtonRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.button.IjButtonDefaults.Color.Text.primaryColors
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage

/**
 * Header slot content for a legacy section scope. It renders IjFormSectionLegacyHeader with the
 * about me title and passes null for the other two arguments. The location, phone, other data and
 * internet presence header values below have the same shape, each with its own title resource.
 */
private val aboutMeSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_about_me_section),
        null,
        null
    )
}

private val locationSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_location_section_label),
        null,
        null
    )
}

private val phoneSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_phone_section_label),
        null,
        null
    )
}

private val otherDataSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_other_data_section_label),
        null,
        null
    )
}

private val internetPresenceSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_internet_presence_section_label),
        null,
        null
    )
}

/**
 * Trash icon drawn from R.drawable.ic_trash and tinted with the theme's primary color.
 * contentDescription is null, so accessibility services treat it as decorative and read no label.
 */
private val trashIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_trash),
        tint = ZaltafenTheme.colors.primary,
        contentDescription = null
    )
}

/**
 * Close icon for chips, taken from the base module's resources rather than this module's. It is
 * left untinted and also has no content description.
 */
private val chipCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.zaltafen.base.compose.R.drawable.ic_chip_close),
        contentDescription = null
    )
}

/**
 * Text slot showing the add link call to action from this module's string resources.
 */
private val addLinkText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.edit_personal_data_add_link_cta),
    )
}

// Lays out the personal data form in a scrolling column, scrolls to the requested
// anchor after a short delay, and records where each field sits so errors can be scrolled to.
@Composable
fun EditPersonalDataPageContent(
    state: EditPersonalDataState,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    anchor: PersonalDataAnchor? = null
) {
    // Shared by the column's verticalScroll and by both scroll effects, so animating it moves the
    // visible form.
    val scrollState = rememberScrollState()
    // Anchor for the whole other data section. It is handed to PersonalDataOtherDataSection and is
    // the target when the caller passes PersonalDataAnchor.OtherData.
    val otherDataAnchorProvider = rememberAnchorProvider()
    // A plain map kept across recompositions by remember. It is not snapshot state, so sections
    // writing to it do not cause a recomposition. A later registration with the same field type
    // replaces the earlier provider.
    val anchorsMap = remember { mutableMapOf<PersonalDataFormFieldType, AnchorProvider>() }
    // Keyed on anchor. When the caller passes a different anchor, the running coroutine is
    // cancelled and a new one starts. A null anchor starts one that only waits.
    LaunchedEffect(anchor) {
        // The scroll to the requested anchor happens only after the delay helper is called with
        // 1000L. If anchor changes during that wait, this coroutine is cancelled and its scroll
        // never runs.
        delay(1000L)
        // Only OtherData maps to a provider. For null the result is null, and the let below then
        // does nothing.
        val anchorProvider = when (anchor) {
            PersonalDataAnchor.OtherData -> otherDataAnchorProvider
            null -> null
        }
        // The extra offset's y is rounded to the nearest Int before being passed as the second
        // argument of animateToVerticalAnchor. For example, -419.6 becomes -420.
        anchorProvider?.let { scrollState.animateToVerticalAnchor(it, it.extraOffset.y.roundToInt()) }
    }
    // Receives a copy of the map taken at this point of the composition. Anchors that the sections
    // register later in this same pass only reach ScrollOnError on a following recomposition.
    ScrollOnError(state.formErrors, anchorsMap.toMap(), scrollState)
    // Remembered with the map as its key. Because the map instance is itself remembered, the same
    // callback object is passed to every section on each recomposition.
    val onAnchor = remember(anchorsMap) {
        fun(field: PersonalDataFormFieldType, offset: AnchorProvider) {
            // Overwrites any provider already stored for this field type, so the map holds at most
            // one provider per type.
            anchorsMap[field] = offset
        }
    }
    // Padding comes after verticalScroll in the chain, so the 24.dp inset sits inside the
    // scrolling area and scrolls with the content. Sections are spaced 32.dp apart.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Sections are composed top to bottom in this order, which is also the order in which they
        // register their anchors during a composition pass.
        PersonalDataAboutMeSection(state, onAnchor, onFormDataChanged)
        PersonalDataLocationSection(state, onAnchor, onFormDataChanged)
        PersonalDataContactSection(state, onAnchor, onFormDataChanged)
        PersonalDataInternetPresenceSection(state, onAnchor, onFormDataChanged)
        PersonalDataOtherDataSection(state, onAnchor, onFormDataChanged, otherDataAnchorProvider)
    }
}

// Scrolls to the anchor of the first field that has an error.
@Composable
private fun ScrollOnError(
    formErrors: PersonalDataFormErrors,
    anchorMap: Map<PersonalDataFormFieldType, AnchorProvider>,
    scrollState: ScrollState
) {
    // Each entry is one field's error list, kept only when it is non-empty, and the order of this
    // list sets the scroll priority. internetPresence holds one list per web page and is flattened
    // first. The outer flatten merges all lists, and toSet drops duplicates while keeping
    // first-seen order. Example: with errors on city and surname, surname's error comes first, so
    // the page scrolls to the Surname anchor.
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

    // The lookup uses the type of the first error holder. When there are no errors, or that field
    // has no registered anchor yet, the result is null and no scroll effect is entered.
    val anchorProvider = anchorMap[fieldsToScroll.firstOrNull()?.type]
    if (anchorProvider != null) {
        // The effect is only entered when an anchor exists, so the composable's call structure
        // changes with the error state.
        // The scroll starts again only when the first field with an error or its anchor changes,
        // not on every recomposition or when another field's errors are cleared.
        LaunchedEffect(fieldsToScroll.firstOrNull(), anchorProvider) {
            // Uses the same rounding as the requested-anchor scroll. For field anchors built with
            // Offset(0f, -420f), this passes -420 as the extra offset.
            scrollState.animateToVerticalAnchor(anchorProvider, anchorProvider.extraOffset.y.roundToInt())
        }
    }
}


/**
 * Section with the candidate's identity fields: name, surnames, document, birthday and gender.
 *
 * @param state the copy of the current EditPersonalDataState
 * @param onFieldAnchor receives the anchor provider of each field so the form can scroll to it
 * @param onFormChange called with the updated form data on every edit
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "UnusedParameter")
@Composable
private fun PersonalDataAboutMeSection(
    state: EditPersonalDataState,
    onFieldAnchor: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormChange: (PersonalDataFormData) -> Unit
) {
    // Transparent section whose header shows the personal data title. Every field inside reads
    // from state.formData and writes through onFormChange, and each is disabled while the state is
    // loading or processing an action.
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent,
        headerContent = {
            Text(
                text = stringResource(id = R.string.edit_personal_data_page_personal_data_title)
            )
        }
    ) {
        // Fields are stacked with 16.dp between them and fill the section's width.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The provider is created with a y offset of -420 and registered under Name during
            // composition. Registration therefore repeats on every recomposition of this section,
            // replacing the map entry with the same provider.
            val nameAnchor = rememberAnchorProvider(
                extraOffset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.Name, it) }
            // The error flag is set whenever the name error list is non-empty. Only the first
            // error's text is shown, and an empty string is passed when there are no errors.
            TextField(
                value = state.formData.name,
                onValueChange = onValueChange@{
                    // Copies the whole form data with only name replaced, so values already typed
                    // in other fields of the same state are kept.
                    onFormChange(state.formData.copy(name = it))
                },
                label = stringResource(id = R.string.edit_personal_data_name_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.name.isNotEmpty(),
                errorMessage = state.formErrors.name.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(nameAnchor),
                maxLength = 50
            )

            // Same anchor pattern as name, registered under Surname so a surname error can be
            // scrolled to.
            val surnameAnchor = rememberAnchorProvider(
                extraOffset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.Surname, it) }
            TextField(
                value = state.formData.surname,
                onValueChange = onValueChange@{
                    // Only surname changes. surname2 and the other fields come from the same state
                    // snapshot.
                    onFormChange(state.formData.copy(surname = it))
                },
                label = stringResource(id = R.string.edit_personal_data_surname_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.surname.isNotEmpty(),
                errorMessage = state.formErrors.surname.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(surnameAnchor),
                maxLength = 50
            )

            // The second surname has no anchor and no error display, and ScrollOnError's list has
            // no entry for it.
            TextField(
                value = state.formData.surname2,
                onValueChange = onValueChange@{
                    // Replaces surname2 only. The 50-character cap matches the other name fields.
                    onFormChange(state.formData.copy(surname2 = it))
                },
                label = stringResource(id = R.string.edit_personal_data_surname2_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier.fillMaxWidth(),
                maxLength = 50
            )

            // Document type registers under IdCardType, the key ScrollOnError uses for idCardType
            // errors.
            val documentTypeAnchor = rememberAnchorProvider(
                extraOffset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.IdCardType, it) }
            // The dropdown shows the error state but passes no message text. itemFormatter shows
            // the item's value, or an empty string when the item or its value is null.
            DropDownField(
                selectedItem = state.formData.documentType,
                items = state.formItems.documentTypes,
                enabled = (!state.isLoading && !state.isProcessingAction),
                isError = state.formErrors.idCardType.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_document_type_label),
                onItemSelected = { onFormChange(state.formData.copy(documentType = it)) },
                itemFormatter = { it?.value.orEmpty() },
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(documentTypeAnchor)
            )

            // The document number registers under IdCardNumber.
            val documentNumberAnchor = rememberAnchorProvider(
                extraOffset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.IdCardNumber, it) }
            // Capped at 15 characters, compared with 50 for the name fields. The keyboard still
            // capitalizes words.
            TextField(
                value = state.formData.documentNumber,
                onValueChange = onValueChange@{
                    // Replaces documentNumber only.
                    onFormChange(state.formData.copy(documentNumber = it))
                },
                label = stringResource(id = R.string.edit_personal_data_national_identity_card_label),
                enabled = (!state.isLoading && !state.isProcessingAction),
                error = state.formErrors.idCardNumber.isNotEmpty(),
                errorMessage = state.formErrors.idCardNumber.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                apiSafe = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(documentNumberAnchor),
                maxLength = 15
            )

            // The birthday anchor registers under BirthDay, which ScrollOnError checks after the
            // identity document fields.
            val birthdayAnchor = rememberAnchorProvider(
                extraOffset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.BirthDay, it) }
            // Only dates from eighty years before today up to sixteen years before today are
            // selectable, because both bounds are computed from LocalDate.now() at each
            // composition. The label switches to its optional variant when
            // state.isBirthdayOptional is true.
            DateField(
                label = stringResource(
                    id = if (state.isBirthdayOptional) {
                        // Label used while the birthday may be left empty.
                        R.string.edit_personal_data_birthday_optional_label
                    } else {
                        // Label used when the birthday is required.
                        R.string.edit_personal_data_birthday_label
                    }
                ),
                date = state.formData.birthDay,
                enabled = (!state.isLoading && !state.isProcessingAction),
                onDateChanged = onValueChange@{
                    // The date chosen in the picker replaces birthDay. Clearing it to null only
                    // happens through the trailing button.
                    onFormChange(state.formData.copy(birthDay = it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(birthdayAnchor),
                maxDate = LocalDate.now().minusYears(16L),
                minDate = LocalDate.now().minusYears(80L),
                isError = state.formErrors.birthDay.isNotEmpty(),
                supportingText = state.formErrors.birthDay.firstOrNull()?.message() ?: "",
                trailingIcon = {
                    if (state.isBirthdayOptional && state.formData.birthDay != null) {
                        // A clear button appears only when the birthday is optional and already
                        // set, and pressing it stores null. Otherwise, including every case with a
                        // required birthday, a plain calendar icon is shown instead.
                        IconButton(
                            onClick = {
                                onFormChange(state.formData.copy(birthDay = null))
                            },
                            content = {
                                Icon(imageVector = IjIcons.Outlined.Close, contentDescription = null, tint = ZaltafenTheme.colors.primary)
                            }
                        )
                    } else {
                        // Calendar icon from the base module's resources, with no content
                        // description.
                        Icon(
                            painter = painterResource(com.zaltafen.base.R.drawable.ic_calendar),
                            contentDescription = null
                        )
                    }
                }
            )

            // Gender registers under Gender, the last anchor of this section.
            val genderAnchor = rememberAnchorProvider(
                extraOffset = Offset(0f, -420f)
            ).also { onFieldAnchor(PersonalDataFormFieldType.Gender, it) }
            // Same shape as the document type dropdown: error flag only, items from
            // state.formItems.genders, and null shown as an empty string.
            DropDownField(
                selectedItem = state.formData.gender,
                items = state.formItems.genders,
                enabled = (!state.isLoading && !state.isProcessingAction),
                isError = state.formErrors.gender.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_gender_label),
                onItemSelected = { onFormChange(state.formData.copy(gender = it)) },
                itemFormatter = { it?.value.orEmpty() },
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(genderAnchor)
            )
        }
    }
}


// Field update callbacks for the about-me section and the error message lookups.

private fun onChangeNameChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    // Copies formData with name set to value and passes it to onChange. The helpers that follow
    // keep the same copy-one-field pattern, so each leaves every other field as it was in state.
    onChange(state.formData.copy(name = value))
}

private fun onChangeSurnameChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    // Replaces surname only.
    onChange(state.formData.copy(surname = value))
}

private fun onChangeSecondSurnameChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    // Replaces surname2 only.
    onChange(state.formData.copy(surname2 = value))
}

private fun onChangeIdCardTypeChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: DictionaryItem?
) {
    // A null value clears the document type.
    onChange(state.formData.copy(documentType = value))
}

private fun onChangeIdCardNumberChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String
) {
    // Replaces documentNumber only.
    onChange(state.formData.copy(documentNumber = value))
}

private fun onChangeBirthDayChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: LocalDate
) {
    // Takes a non-null date. Setting birthDay back to null goes through onChangeBirthDayClear.
    onChange(state.formData.copy(birthDay = value))
}

private fun onChangeBirthDayClear(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState
) {
    // Stores null, which the birthday field then shows as no date selected.
    onChange(state.formData.copy(birthDay = null))
}

private fun onChangeGenderChange(
    onChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: DictionaryItem?
) {
    // A null value clears the gender.
    onChange(state.formData.copy(gender = value))
}

/**
 * Maps the only Name error, Empty, to the required-field message. The when is exhaustive, so
 * adding a subtype to this Error type stops this from compiling until a branch is added. The same
 * holds for every message function below.
 */
@Composable
fun PersonalDataFormField.Name.Error.message(): String = when (this) {
    PersonalDataFormField.Name.Error.Empty -> stringResource(R.string.error_must)
}

@Composable
fun PersonalDataFormField.Surname.Error.message(): String = when (this) {
    // A missing surname gets the required-field message.
    PersonalDataFormField.Surname.Error.Empty -> stringResource(R.string.error_must)
    // Any other surname problem gets the generic invalid message.
    PersonalDataFormField.Surname.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.IdCardType.Error.message(): String = when (this) {
    // Document type has a single error case, shown as invalid.
    PersonalDataFormField.IdCardType.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.IdCardNumber.Error.message(): String = when (this){
    // A missing document number is reported as required.
    PersonalDataFormField.IdCardNumber.Error.Empty -> stringResource(R.string.error_must)
    // A document number that is present but rejected gets the generic invalid message.
    PersonalDataFormField.IdCardNumber.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.BirthDay.Error.message(): String = when (this) {
    // A missing birthday is reported as required.
    PersonalDataFormField.BirthDay.Error.Empty -> stringResource(R.string.error_must)
    // A rejected birthday gets the generic invalid message.
    PersonalDataFormField.BirthDay.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.Gender.Error.message(): String = when (this) {
    // Gender has a single error case, shown as invalid.
    PersonalDataFormField.Gender.Error.Invalid -> stringResource(R.string.error_invalid)
}

// Location section of the personal data form: country, zip code, province, city and address.
// The validated fields register a scroll anchor so the form can scroll to them on error.
@Composable
private fun PersonalDataLocationSection(
    state: EditPersonalDataState,
    onFieldAnchor: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChange: (PersonalDataFormData) -> Unit,
) {
    // This section passes no header content, so it starts directly with the country field.
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent
    ) {
        // Same 16.dp stacking as the other sections.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The provider is created and registered inline inside the modifier chain, in the same
            // composition pass that draws the field. Selecting a country goes through
            // onDictionaryItemSelected, which also resets the fields that depend on it.
            DropDownField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(
                        rememberAnchorProvider(extraOffset = Offset(0f, -420f))
                            .also { provider ->
                                onFieldAnchor(PersonalDataFormFieldType.Country, provider)
                            }
                    ),
                selectedItem = state.formData.country,
                items = state.formItems.countries,
                onItemSelected = { item -> onDictionaryItemSelected(onFormDataChange, state, item) },
                itemFormatter = { item -> item?.value ?: "" },
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.country.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_country_residence_label),
            )

            // The zip code field and its anchor registration both sit inside AnimatedVisibility.
            // The ZipCode anchor is therefore only registered while that content is composed. If
            // showZipCode is false and no exit animation is running, no ZipCode entry reaches the
            // map.
            AnimatedVisibility(state.showZipCode) {
                // Numeric keyboard, single line, at most 10 characters. The first zip code error's
                // text is passed as infoMessage.
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .anchorProvider(
                            rememberAnchorProvider(extraOffset = Offset(0f, -420f))
                                .also { provider ->
                                    onFieldAnchor(PersonalDataFormFieldType.ZipCode, provider)
                                }
                        ),
                    value = state.formData.zipCode,
                    onValueChange = { value -> onTextChanged(onFormDataChange, state, value) },
                    enabled = !state.isLoading && !state.isProcessingAction,
                    label = stringResource(R.string.edit_personal_data_zip_code_label),
                    isError = state.formErrors.zipCode.isNotEmpty(),
                    infoMessage = state.formErrors.zipCode.firstOrNull()?.message() ?: "",
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    maxLength = 10,
                )
            }

            // Enabled only when the form is idle and state.provinceEnabled is true. Selections go
            // through onSecondDictionaryItemSelected.
            DropDownField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(
                        rememberAnchorProvider(extraOffset = Offset(0f, -420f))
                            .also { provider ->
                                onFieldAnchor(PersonalDataFormFieldType.Province, provider)
                            }
                    ),
                selectedItem = state.formData.province,
                items = state.formItems.provinces,
                onItemSelected = { item -> onSecondDictionaryItemSelected(onFormDataChange, state, item) },
                itemFormatter = { item -> item?.value ?: "" },
                enabled = !state.isLoading && !state.isProcessingAction && state.provinceEnabled,
                isError = state.formErrors.province.isNotEmpty(),
                label = stringResource(R.string.edit_personal_data_province_label),
            )

            // The city field also needs state.cityEnabled in addition to the idle checks. Its
            // first error's text is passed as infoMessage.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(
                        rememberAnchorProvider(extraOffset = Offset(0f, -420f))
                            .also { provider ->
                                onFieldAnchor(PersonalDataFormFieldType.City, provider)
                            }
                    ),
                value = state.formData.city,
                onValueChange = { value -> onSecondTextChanged(onFormDataChange, state, value) },
                enabled = !state.isLoading && !state.isProcessingAction && state.cityEnabled,
                label = stringResource(R.string.edit_personal_data_city_label),
                isError = state.formErrors.city.isNotEmpty(),
                infoMessage = state.formErrors.city.firstOrNull()?.message() ?: "",
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                maxLength = 50,
            )

            // The address field has no anchor and no error display. It shares the 50-character cap
            // and sentence capitalization with city.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.formData.address,
                onValueChange = { value -> onThirdTextChanged(onFormDataChange, state, value) },
                enabled = !state.isLoading && !state.isProcessingAction,
                label = stringResource(R.string.edit_personal_data_address_label),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                maxLength = 50,
            )
        }
    }
}

// Picking a country clears the location fields that depend on it.
private fun onDictionaryItemSelected(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: DictionaryItem?
) {
    // Example: with a country, zip 12345, a province, a city and an address set, picking another
    // country stores that country with empty zip code, city and address strings and a null
    // province. Picking null clears the country as well.
    onStateChange(state.formData.copy(country = it, zipCode = "", province = null, city = "", address = ""))
}

/**
 * Replaces only zipCode. Unlike a country change, it leaves the other location fields as they are.
 */
private fun onTextChanged(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: String
) {
    onStateChange(state.formData.copy(zipCode = it))
}

/**
 * Replaces only province. The city is not reset when the province changes.
 */
private fun onSecondDictionaryItemSelected(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: DictionaryItem?
) {
    onStateChange(state.formData.copy(province = it))
}

/**
 * Replaces only city.
 */
private fun onSecondTextChanged(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: String
) {
    onStateChange(state.formData.copy(city = it))
}

/**
 * Replaces only address.
 */
private fun onThirdTextChanged(
    onStateChange: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: String
) {
    onStateChange(state.formData.copy(address = it))
}

/**
 * Resolves the resource id in the when first and then looks it up once with stringResource.
 */
@Composable
fun PersonalDataFormField.Country.Error.message(): String =
    stringResource(
        when (this) {
            // A missing country is reported as required.
            PersonalDataFormField.Country.Error.Empty -> R.string.error_must
            // A rejected country gets the generic invalid message.
            PersonalDataFormField.Country.Error.Invalid -> R.string.error_invalid
        }
    )

@Composable
fun PersonalDataFormField.ZipCode.Error.message(): String =
    stringResource(
        when (this) {
            PersonalDataFormField.ZipCode.Error.Empty -> R.string.error_must
            PersonalDataFormField.ZipCode.Error.Invalid -> R.string.error_invalid
            // InvalidFormat gets the same generic invalid message as Invalid.
            PersonalDataFormField.ZipCode.Error.InvalidFormat -> R.string.error_invalid
            // A non-numeric zip code gets its own numeric format message.
            PersonalDataFormField.ZipCode.Error.InvalidNumeric -> R.string.error_invalid_numeric_format
            // The length message is looked up here without format arguments.
            PersonalDataFormField.ZipCode.Error.InvalidNumericLength -> R.string.error_invalid_length
        }
    )

/**
 * Same single-lookup shape as the country messages.
 */
@Composable
fun PersonalDataFormField.Province.Error.message(): String =
    stringResource(
        when (this) {
            // A missing province is reported as required.
            PersonalDataFormField.Province.Error.Empty -> R.string.error_must
            // A rejected province gets the generic invalid message.
            PersonalDataFormField.Province.Error.Invalid -> R.string.error_invalid
        }
    )

/**
 * The city has three error cases.
 */
@Composable
fun PersonalDataFormField.City.Error.message(): String =
    stringResource(
        when (this) {
            PersonalDataFormField.City.Error.Empty -> R.string.error_must
            PersonalDataFormField.City.Error.Invalid -> R.string.error_invalid
            // Like the zip code, the length message is looked up without format arguments.
            PersonalDataFormField.City.Error.InvalidLength -> R.string.error_invalid_length
        }
    )

// Contact section of the personal data form: the preferred phone dropdown and the
// mobile, landline and foreign phone text fields, each anchored for scrolling.
@Composable
private fun PersonalDataContactSection(
    state: EditPersonalDataState,
    onFieldAnchor: (field: PersonalDataFormFieldType, anchorProvider: AnchorProvider) -> Unit,
    onFormDataChange: (PersonalDataFormData) -> Unit,
) {
    // The header uses the contact title. The body lists the preferred phone selector, followed by
    // three phone fields whose labels depend on the chosen preferred phone.
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent,
        headerContent = { Text(stringResource(R.string.edit_personal_data_contact_title)) },
    ) {
        // Same 16.dp stacking as the other sections.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Anchors scroll to a point above the field so its label stays visible
            val preferredPhoneAnchor = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
            // Registration is a separate statement here rather than chained with also, and it has
            // the same effect.
            onFieldAnchor(PersonalDataFormFieldType.PreferredPhone, preferredPhoneAnchor)
            // Typed as PreferredPhone? so the dropdown can hold no selection. Null renders as an
            // empty string, and each option renders through label().
            DropDownField<PreferredPhone?>(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(preferredPhoneAnchor),
                label = stringResource(R.string.edit_personal_data_preferred_phone_label),
                selectedItem = state.formData.preferredPhone,
                items = state.formItems.preferredPhone,
                itemFormatter = { it?.label() ?: "" },
                onItemSelected = { onFormDataChange(state.formData.copy(preferredPhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.preferredPhone.isNotEmpty(),
            )

            // Mobile phone anchor with the same -420 offset, registered under MobilePhone.
            val mobilePhoneAnchor = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
            // Registers the mobile phone anchor under MobilePhone.
            onFieldAnchor(PersonalDataFormFieldType.MobilePhone, mobilePhoneAnchor)
            // Uses the Number keyboard and sets no maxLength, while the other two phones use the
            // Phone keyboard with caps. Its label is the required variant only when Mobile is the
            // preferred phone.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(mobilePhoneAnchor),
                label = mobilePhoneLabel(state.formData.preferredPhone),
                value = state.formData.mobilePhone,
                onValueChange = { onFormDataChange(state.formData.copy(mobilePhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                errors = state.formErrors.mobilePhone.isNotEmpty(),
                errorText = state.formErrors.mobilePhone.firstOrNull()?.message() ?: "",
                singleLine = true,
            )

            // Landline anchor, registered under LandLinePhone.
            val landLinePhoneAnchor = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
            onFieldAnchor(PersonalDataFormFieldType.LandLinePhone, landLinePhoneAnchor)
            // Landline input is capped at 9 characters. The first landline error's text is passed
            // as errorText.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(landLinePhoneAnchor),
                label = landLinePhoneLabel(state.formData.preferredPhone),
                value = state.formData.landLinePhone,
                onValueChange = { onFormDataChange(state.formData.copy(landLinePhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                errors = state.formErrors.landLinePhone.isNotEmpty(),
                errorText = state.formErrors.landLinePhone.firstOrNull()?.message() ?: "",
                singleLine = true,
                maxLength = 9,
            )

            // Foreign phone anchor, registered under ForeignPhone.
            val foreignPhoneAnchor = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
            onFieldAnchor(PersonalDataFormFieldType.ForeignPhone, foreignPhoneAnchor)
            // Foreign phone input is capped at 20 characters.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(foreignPhoneAnchor),
                label = foreignPhoneLabel(state.formData.preferredPhone),
                value = state.formData.foreignPhone,
                onValueChange = { onFormDataChange(state.formData.copy(foreignPhone = it)) },
                enabled = !state.isLoading && !state.isProcessingAction,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                errors = state.formErrors.foreignPhone.isNotEmpty(),
                errorText = state.formErrors.foreignPhone.firstOrNull()?.message() ?: "",
                singleLine = true,
                maxLength = 20,
            )
        }
    }
}

/**
 * Expression body: hands a copy with preferredPhone replaced to onFormDataChanged and returns
 * whatever that callback returns. The three phone helpers below do the same for their own field.
 */
private fun onPreferredPhoneSelected(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    preferredPhone: PreferredPhone,
) = onFormDataChanged(
    state.formData.copy(preferredPhone = preferredPhone)
)

/**
 * Replaces mobilePhone only.
 */
private fun onMobilePhoneChanged(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String,
) = onFormDataChanged(
    state.formData.copy(mobilePhone = value)
)

/**
 * Replaces landLinePhone only.
 */
private fun onLandLinePhoneChanged(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String,
) = onFormDataChanged(
    state.formData.copy(landLinePhone = value)
)

/**
 * Replaces foreignPhone only.
 */
private fun onForeignPhoneChanged(
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    value: String,
) = onFormDataChanged(
    state.formData.copy(foreignPhone = value)
)

/**
 * Exhaustive over the three PreferredPhone values, each mapped to its own item label resource.
 */
@Composable
fun PreferredPhone.label() = stringResource(
    when (this) {
        PreferredPhone.Mobile -> R.string.edit_personal_data_mobile_phone_item_label
        PreferredPhone.LandLine -> R.string.edit_personal_data_landline_phone_item_label
        PreferredPhone.Foreign -> R.string.edit_personal_data_foreign_phone_item_label
    }
)

/**
 * Example: with LandLine preferred, this returns the optional mobile label, landLinePhoneLabel
 * returns the required one and foreignPhoneLabel the optional one. With null, all three return
 * their optional variants.
 */
@Composable
fun mobilePhoneLabel(preferredPhone: PreferredPhone?) = stringResource(
    if (preferredPhone == PreferredPhone.Mobile) {
        R.string.edit_personal_data_mobile_phone_label
    } else {
        R.string.edit_personal_data_mobile_phone_optional_label
    }
)

/**
 * Required label only when LandLine is preferred.
 */
@Composable
fun landLinePhoneLabel(preferredPhone: PreferredPhone?) = stringResource(
    if (preferredPhone == PreferredPhone.LandLine) {
        R.string.edit_personal_data_landline_phone_label
    } else {
        R.string.edit_personal_data_landline_phone_optional_label
    }
)

/**
 * Required label only when Foreign is preferred.
 */
@Composable
fun foreignPhoneLabel(preferredPhone: PreferredPhone?) = stringResource(
    if (preferredPhone == PreferredPhone.Foreign) {
        R.string.edit_personal_data_foreign_phone_label
    } else {
        R.string.edit_personal_data_foreign_phone_optional_label
    }
)

/**
 * Single stringResource lookup over the chosen resource id.
 */
@Composable
fun PersonalDataFormField.PreferredPhone.Error.message() = stringResource(
    when (this) {
        PersonalDataFormField.PreferredPhone.Error.Empty -> R.string.error_must
        PersonalDataFormField.PreferredPhone.Error.Invalid -> R.string.error_invalid
    }
)

/**
 * InvalidLength is matched with is, and its length property is passed as the message's format
 * argument. The other cases are matched by equality.
 */
@Composable
fun PersonalDataFormField.MobilePhone.Error.message() = when (this) {
    PersonalDataFormField.MobilePhone.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.MobilePhone.Error.Invalid -> stringResource(R.string.error_invalid)
    // A wrong prefix gets the generic invalid message, the same as Invalid.
    PersonalDataFormField.MobilePhone.Error.InvalidPrefix -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.MobilePhone.Error.InvalidLength -> stringResource(R.string.error_invalid_length, length)
}

@Composable
fun PersonalDataFormField.LandLinePhone.Error.message() = when (this) {
    PersonalDataFormField.LandLinePhone.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.LandLinePhone.Error.Invalid -> stringResource(R.string.error_invalid)
    // A wrong landline prefix gets the generic invalid message.
    PersonalDataFormField.LandLinePhone.Error.InvalidPrefix -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.LandLinePhone.Error.InvalidLength -> stringResource(R.string.error_invalid_length, length)
}

/**
 * The foreign phone length error uses the range message, with minLength and maxLength from the
 * InvalidLength instance passed in that order.
 */
@Composable
fun PersonalDataFormField.ForeignPhone.Error.message() = when (this) {
    PersonalDataFormField.ForeignPhone.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.ForeignPhone.Error.Invalid -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.ForeignPhone.Error.InvalidLength -> stringResource(
        R.string.error_invalid_range_length,
        minLength,
        maxLength,
    )
}

/**
 * Other data section: driving licenses, own vehicle, nationalities, work permits and freelance.
 * The whole section carries anchorRegister, the page's OtherData anchor. The three multi-select
 * fields also register their own field anchors for error scrolling.
 */
@Composable
private fun PersonalDataOtherDataSection(
    state: EditPersonalDataState,
    onRegisterAnchor: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onUpdatePersonalDataFormData: (PersonalDataFormData) -> Unit,
    anchorRegister : AnchorProvider
) {
    // The section modifier attaches the page-level anchor, so scrolling to OtherData targets the
    // top of this section.
    IjSectionLegacy(
        modifier = Modifier.anchorProvider(anchorRegister),
        style = IjSectionLegacyContentStyle.Transparent,
        headerContent = { Text(stringResource(R.string.inf_edit_profile_personal_data_page_other_data_section)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Driving License
            val drivingLicenseAnchorRegister = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
            // Registers the driving license anchor under DrivingLicense.
            onRegisterAnchor(PersonalDataFormFieldType.DrivingLicense, drivingLicenseAnchorRegister)
            // formData.drivingLicense may be null and is turned into an empty list. The callback
            // is remembered with state as a key, so it is rebuilt whenever state changes and
            // copies the current form data rather than the form data from an earlier composition.
            MultiSelectField(
                modifier = Modifier.fillMaxWidth().anchorProvider(drivingLicenseAnchorRegister),
                label = stringResource(R.string.edit_personal_data_driving_license_label),
                selected = state.formData.drivingLicense.orEmpty().toList(),
                items = state.formItems.drivingLicenses.toList(),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.drivingLicense.isNotEmpty(),
                supportingText = state.formErrors.drivingLicense.firstOrNull()?.message().orEmpty(),
                onItemsSelected = remember(onUpdatePersonalDataFormData, state) { { selectedItems -> otherDataSelectedItems(onUpdatePersonalDataFormData, state, selectedItems) } },
                itemText = remember { { item -> item?.value.orEmpty() } }
            )
            // Own Vehicle
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Plain label above the own vehicle toggle, in body1 style with the theme's
                // onSurface color.
                Text(
                    text = stringResource(R.string.edit_personal_data_own_vehicle_label),
                    style = ZaltafenTheme.typography.body1,
                    color = ZaltafenTheme.colors.onSurface
                )
                // Yes and no toggle at 60% of the row's width. checkedItems is empty when
                // vehicleOwner is null, so neither option shows as checked. Clicking the option
                // already stored resets the value to null, and clicking the other option stores
                // it. Example: with vehicleOwner true, clicking yes gives null and clicking no
                // gives false.
                SegmentedButtonRow(
                    modifier = Modifier.testTag("vehicleOwner").fillMaxWidth(0.6f),
                    items = setOf(true, false),
                    checkedItems = setOfNotNull(state.formData.vehicleOwner),
                    enabled = !state.isLoading && !state.isProcessingAction,
                    onItemClicked = remember(state, onUpdatePersonalDataFormData) { { selected -> if (selected != state.formData.vehicleOwner) onUpdatePersonalDataFormData(state.formData.copy(vehicleOwner = selected)) else onUpdatePersonalDataFormData(state.formData.copy(vehicleOwner = null)) } },
                    itemLabelFormatter = { if (this) stringResource(R.string.global_yes) else stringResource(R.string.global_no) }
                )
            }
            // Nationality
            val nationalityAnchorRegister = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
            // Registers the nationality anchor under Nationality.
            onRegisterAnchor(PersonalDataFormFieldType.Nationality, nationalityAnchorRegister)

            // Nationality is non-null here, and its item text reads value directly. Selections are
            // stored as a set through otherDataCollected.
            MultiSelectField(
                modifier = Modifier.fillMaxWidth().anchorProvider(nationalityAnchorRegister),
                label = stringResource(R.string.edit_personal_data_nationality_label),
                selected = state.formData.nationality.toList(),
                items = state.formItems.nationalities.toList(),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.nationality.isNotEmpty(),
                supportingText = state.formErrors.nationality.firstOrNull()?.message().orEmpty(),
                onItemsSelected = remember(onUpdatePersonalDataFormData, state) { { selectedItems -> otherDataCollected(onUpdatePersonalDataFormData, state, selectedItems) } },
                itemText = remember { { item -> item.value } }
            )
            // Work Permit
            val workPermitAnchorRegister = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
            // Registers the work permit anchor under WorkPermit.
            onRegisterAnchor(PersonalDataFormFieldType.WorkPermit, workPermitAnchorRegister)

            // Selected items come from formData.workPermits, while errors come from
            // formErrors.workPermit.
            MultiSelectField(
                modifier = Modifier.fillMaxWidth().anchorProvider(workPermitAnchorRegister),
                label = stringResource(R.string.edit_personal_data_work_permit_label),
                selected = state.formData.workPermits.toList(),
                items = state.formItems.workPermits.toList(),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.workPermit.isNotEmpty(),
                supportingText = state.formErrors.workPermit.firstOrNull()?.message().orEmpty(),
                onItemsSelected = remember(onUpdatePersonalDataFormData, state) { { selectedItems -> otherDataUpdated(onUpdatePersonalDataFormData, state, selectedItems) } },
                itemText = remember { { item -> item.value } }
            )
            // Freelance
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Plain label above the freelance toggle, styled like the own vehicle label.
                Text(
                    text = stringResource(R.string.edit_personal_data_freelance_label),
                    style = ZaltafenTheme.typography.body1,
                    color = ZaltafenTheme.colors.onSurface
                )
                // Same toggle rule as own vehicle, applied to freelance: clicking the stored value
                // clears it to null.
                SegmentedButtonRow(
                    modifier = Modifier.testTag("freelance").fillMaxWidth(0.6f),
                    items = setOf(true, false),
                    checkedItems = setOfNotNull(state.formData.freelance),
                    enabled = !state.isLoading && !state.isProcessingAction,
                    onItemClicked = remember(state, onUpdatePersonalDataFormData) { { selected -> if (selected != state.formData.freelance) onUpdatePersonalDataFormData(state.formData.copy(freelance = selected)) else onUpdatePersonalDataFormData(state.formData.copy(freelance = null)) } },
                    itemLabelFormatter = { if (this) stringResource(R.string.global_yes) else stringResource(R.string.global_no) }
                )
            }
        }
    }
}

// Callbacks of the other data section: each one replaces one set in the form data.

private fun otherDataSelectedItems(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    selectedItems: List<DictionaryItem?>,
) {
    // Null entries are dropped and duplicates collapse into the set. For example, a selection of
    // [x, null, x] stores {x}.
    updateFormData(
        state.formData.copy(
            drivingLicense = selectedItems.filterNotNull().toSet(),
        ),
    )
}

/**
 * Stores the selection as the nationality set.
 */
private fun otherDataCollected(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: List<DictionaryItem>,
) {
    // toSet keeps first-seen order, but repeated items appear only once.
    updateFormData(
        state.formData.copy(
            nationality = it.toSet(),
        ),
    )
}

private fun otherDataUpdated(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    it: List<DictionaryItem>,
) {
    // Replaces workPermits with the selection as a set.
    updateFormData(
        state.formData.copy(
            workPermits = it.toSet()
        )
    )
}

@Composable
fun PersonalDataFormField.DrivingLicense.Error.message(): String = when (this) {
    // An empty driving license selection is reported as required.
    PersonalDataFormField.DrivingLicense.Error.Empty -> stringResource(R.string.error_must)
    // A rejected driving license gets the generic invalid message.
    PersonalDataFormField.DrivingLicense.Error.Invalid -> stringResource(R.string.error_invalid)
}

// Removes the web page at the given position from the internet presence list.
private fun internetPresenceRemoved(
    updateFormData: (PersonalDataFormData) -> Unit,
    state: EditPersonalDataState,
    index: Int,
) {
    // Example: pages [a, b, c] with index 1 give [a, c]. An index outside the list leaves the list
    // unchanged.
    updateFormData(
        state.formData.copy(
            internetPresence = state.formData.internetPresence
                .filterIndexed { idx, _ -> idx != index },
        ),
    )
}

@Composable
fun PersonalDataFormField.Nationality.Error.message(): String = when (this) {
    // No nationality selected is reported as required.
    PersonalDataFormField.Nationality.Error.Empty -> stringResource(R.string.error_must)
    // A rejected nationality gets the generic invalid message.
    PersonalDataFormField.Nationality.Error.Invalid -> stringResource(R.string.error_invalid)
    // MaxCount passes the number 5 as the format argument of the max size message.
    PersonalDataFormField.Nationality.Error.MaxCount -> stringResource(
        R.string.error_invalid_max_size,
        5,
    )
}

/**
 * Work permits have a single error case, shown as invalid.
 */
@Composable
fun PersonalDataFormField.WorkPermit.Error.message(): String = when (this) {
    PersonalDataFormField.WorkPermit.Error.Invalid -> stringResource(R.string.error_invalid)
}

/**
 * Internet presence section: one editable field per web page, each with its own error
 * message, plus the button that adds another page.
 */
@Composable
private fun PersonalDataInternetPresenceSection(
    state: EditPersonalDataState,
    updateConfigListener: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onEvent: (PersonalDataFormData) -> Unit,
) {
    // The header uses the internet presence title. The body holds an explanatory caption, then the
    // list of web page fields and the add button.
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent,
        headerContent = {
            Text(text = stringResource(R.string.edit_personal_data_internet_presence_section_title))
        },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Caption in a dimmed onSurface color, explaining the section above the fields.
            Text(
                text = stringResource(R.string.edit_personal_data_internet_presence_section_message),
                color = ZaltafenTheme.colors.onSurface.dim1,
                style = ZaltafenTheme.typography.caption,
            )

            // Children are centered horizontally, so the add button sits centered below the
            // full-width fields.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // One text field per web page, in list order. The loop index i is what the update,
                // removal and error lookups use, so they all address entries by position.
                state.formData.internetPresence.forEachIndexed { i, internetPresenceItem ->
                    val configProvider = rememberAnchorProvider(extraOffset = Offset(0f, -420f))
                    // Every entry registers under the same InternetPresence key. The map therefore
                    // ends up with the provider of the last entry composed, and an internet
                    // presence error scrolls to that field.
                    updateConfigListener(
                        PersonalDataFormFieldType.InternetPresence,
                        configProvider,
                    )

                    // URI keyboard with no capitalization, at most 70 characters. Errors are
                    // looked up by position with getOrNull, so an entry without a matching error
                    // list shows no error and an empty text.
                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .anchorProvider(configProvider),
                        label = stringResource(R.string.edit_personal_data_internet_presence_label),
                        value = internetPresenceItem.url,
                        onValueChange = { newValue ->
                            updateInternetPresenceValue(state, i, newValue, onEvent)
                        },
                        enabled = !state.isLoading && !state.isProcessingAction,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.Uri,
                            imeAction = ImeAction.Next,
                        ),
                        isError = state.formErrors.internetPresence.getOrNull(i)?.isNotEmpty() == true,
                        supportingText = state.formErrors.internetPresence.getOrNull(i)?.firstOrNull()?.let {
                            // Only the first error of this entry is turned into text.
                            error -> error.message()
                        } ?: "",
                        singleLine = true,
                        maxLength = 70,
                        trailingIcon = if (i > 0) {
                            {
                                // Only entries after the first get a delete button. The first web
                                // page can be edited but not removed, and for index 0 trailingIcon
                                // is null.
                                IconButton(onClick = { internetPresenceRemoved(onEvent, state, i) }) {
                                    // Standard outlined delete icon, with no content description.
                                    Icon(
                                        imageVector = Icons.Outlined.Delete,
                                        contentDescription = null,
                                    )
                                }
                            }
                        } else {
                            // No trailing icon for the first entry.
                            null
                        },
                    )
                }

                // The add button shows while there are fewer than 5 pages. With 4 pages it is
                // visible, and adding a fifth hides it.
                AnimatedVisibility(visible = state.formData.internetPresence.size < 5) {
                    // Medium text button with primary colors. Its label is passed as the first,
                    // positional argument.
                    IJTextButton(
                        {
                            Text(
                                text = stringResource(R.string.edit_personal_data_add_internet_presence),
                            )
                        },
                        size = IjButtonDefaults.ButtonSize.Medium,
                        colors = primaryColors(),
                        onClick = { addInternetPresenceEntry(state, onEvent) },
                    )
                }
            }
        }
    }
}

// Replaces the value of the web page at the given index and reports the updated form data.
private fun updateInternetPresenceValue(
    state: EditPersonalDataState,
    index: Int,
    value: String,
    onFormDataChange: (PersonalDataFormData) -> Unit
) {
    // Example: index 2 in a list of three pages changes only the third page's url, and the other
    // two entries are kept as they were.
    onFormDataChange(
        state.formData.copy(
            internetPresence = state.formData.internetPresence
                .mapIndexed { currentIndex, page ->
                    if (currentIndex == index) {
                        // Only the url is replaced, so the page's other fields are kept.
                        page.copy(url = value)
                    } else {
                        // Entries at other positions are passed through unchanged.
                        page
                    }
                }
        )
    )
}

// Appends an empty web page entry and reports the updated form data.
private fun addInternetPresenceEntry(
    state: EditPersonalDataState,
    onFormDataChange: (PersonalDataFormData) -> Unit
) {
    // Appends PersonalDataWebPage.empty at the end, so the new field appears last and takes the
    // next index.
    onFormDataChange(
        state.formData.copy(
            internetPresence = state.formData.internetPresence + PersonalDataWebPage.empty
        )
    )
}

/**
 * Block body with an explicit return over the two internet presence error cases.
 */
@Composable
fun PersonalDataFormField.InternetPresence.Error.message(): String {
    return when (this) {
        PersonalDataFormField.InternetPresence.Error.Invalid -> {
            // A rejected web page gets the generic invalid message.
            stringResource(id = R.string.error_invalid)
        }

        is PersonalDataFormField.InternetPresence.Error.InvalidLength -> {
            // The range message takes minLength and maxLength from the InvalidLength instance, in
            // that order.
            stringResource(id = R.string.error_invalid_range_length, minLength, maxLength)
        }
    }
}
