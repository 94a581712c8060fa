/*
 * Renders the editable personal data form as one vertically scrolling column of sections, and maps
 * each field's validation error cases to localized messages. Each field sends an edit up as a
 * copied PersonalDataFormData through onFormDataChanged. Fields also record an AnchorProvider,
 * keyed by field type, in a map that the page shares. ScrollOnError uses that map to animate the
 * shared ScrollState to the first field with an error. A separate effect waits a fixed delay and
 * then scrolls to the OtherData anchor when one is requested.
 */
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
import androidx.compose.foundation.ScrollState
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors
import com.zaltafen.personaldata.domain.model.PersonalDataFormFieldTypeHolder
import androidx.compose.ui.res.stringResource
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.BirthDay
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.Gender
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.IdCardNumber
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.IdCardType
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.Name
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.Surname
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.section.IjSectionLegacyContentStyle
import com.zaltafen.base.compose.components.section.IjSectionLegacy
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.personaldata.domain.model.PersonalDataFormField
import androidx.compose.ui.text.input.KeyboardType
import com.zaltafen.personaldata.domain.model.PreferredPhone
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage

/**
 * Time in milliseconds that the anchor effect in EditPersonalDataPage waits before it scrolls to
 * the requested anchor.
 */
internal const val PersonalDataAnchorHighlightDurationMillis = 1000L

// Page that lays out the personal data sections, keeps the anchors of their fields
// and scrolls to the requested anchor or to fields with errors.
@Composable
fun EditPersonalDataPage(
    state: EditPersonalDataState,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
    anchor: PersonalDataAnchor? = null,
) {
    // One ScrollState drives the Column's verticalScroll and both scroll effects, so either effect
    // can move the visible page.
    val scrollState = rememberScrollState()
    // Created here rather than inside PersonalDataOtherDataSection so that the anchor effect below
    // can target it directly.
    val otherDataAnchor = rememberAnchorProvider()
    // Remembered so it survives recomposition, but it is a plain map and not snapshot state, so
    // writing to it never triggers recomposition. Keys are field types, so a later registration
    // for the same type replaces the earlier provider.
    val fieldAnchors = remember { mutableMapOf<PersonalDataFormFieldType, AnchorProvider>() }

    // Keyed by anchor, so a new value cancels any pending delay or scroll and starts over. A null
    // anchor still waits out the delay and then does nothing.
    LaunchedEffect(anchor) {
        delay(PersonalDataAnchorHighlightDurationMillis)
        // This when is used as an expression, so any new PersonalDataAnchor case will not compile
        // until it is given a target here.
        val target = when (anchor) {
            null -> null
            PersonalDataAnchor.OtherData -> otherDataAnchor
        }

        // The anchor's extra y offset is rounded to whole pixels; for example, -420.4f becomes
        // -420.
        target?.let { anchorProvider ->
            scrollState.animateToVerticalAnchor(
                targetAnchor = anchorProvider,
                extraOffsetPx = anchorProvider.extraOffset.y.roundToInt(),
            )
        }
    }

    // The map is copied at this call, before the sections below write to it in the same
    // composition. ScrollOnError therefore sees the anchors recorded during earlier passes.
    ScrollOnError(
        errors = state.formErrors,
        anchors = fieldAnchors.toImmutableMap(),
        scrollState = scrollState,
    )

    // The whole page scrolls as one column with 24dp padding and 32dp between sections.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every section gets the same kind of lambda, which writes into fieldAnchors, although the
        // parameter is named registerAnchor here and onFieldPositioned in some sections.
        PersonalDataAboutMeSection(
            state = state,
            registerAnchor = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        PersonalDataLocationSection(
            state = state,
            onFieldPositioned = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        PersonalDataContactSection(
            state = state,
            onFieldPositioned = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        PersonalDataInternetPresenceSection(
            state = state,
            onFieldPositioned = { field, provider -> fieldAnchors[field] = provider },
            onFormDataChanged = onFormDataChanged,
        )
        // This section also receives otherDataAnchor, which is the provider the anchor effect at
        // the top of the page scrolls to.
        PersonalDataOtherDataSection(
            state = state,
            registerAnchor = { field, provider -> fieldAnchors[field] = provider },
            otherDataAnchor = otherDataAnchor,
            onFormDataChanged = onFormDataChanged,
        )
    }
}

// Scrolls the page to the first field that has an error.
@Composable
private fun ScrollOnError(
    errors: PersonalDataFormErrors,
    anchors: Map<PersonalDataFormFieldType, AnchorProvider>,
    scrollState: ScrollState,
) {
    // Each error list is kept only when it is non-empty, so listOfNotNull drops fields that have
    // no errors. flatten joins the remaining lists in this fixed order, and toSet keeps the first
    // occurrence of each holder, so firstOrNull returns the earliest field. For example, with a
    // surname error and a city error, the surname error is picked. With no errors at all the
    // result is null.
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
    // If there is no error, or the erroring field has no recorded anchor, the effect is left out
    // of composition, and leaving composition cancels any scroll it had started.
    anchors[fieldWithError?.type]?.let { anchor ->
        LaunchedEffect(fieldWithError, anchor) {
            // Scrolls to the anchor, moved by its extra y offset rounded to whole pixels.
            scrollState.animateToVerticalAnchor(
                anchor = anchor,
                extraOffset = anchor.extraOffset.y.roundToInt()
            )
        }
    }
}

// Maps the validation errors of the name, surname, ID card type,
// ID card number, birth day and gender form fields to their display messages.

@Composable
fun Name.Error.message() = stringResource(
    id = when (this) {
        // Name has only an Empty error, so a name error always shows the required-field message.
        Name.Error.Empty -> R.string.error_must
    },
)

/**
 * The same pattern as the name mapper: the when must cover every Surname.Error case, so adding a
 * case requires choosing its string here.
 */
@Composable
fun Surname.Error.message() = stringResource(
    id = when (this) {
        Surname.Error.Empty -> R.string.error_must
        Surname.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun IdCardType.Error.message() = stringResource(
    id = when (this) {
        // The only IdCardType error shows the generic invalid message.
        IdCardType.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun IdCardNumber.Error.message() = stringResource(
    id = when (this) {
        // An empty ID number shows the required message; an invalid one shows the generic invalid
        // message.
        IdCardNumber.Error.Empty -> R.string.error_must
        IdCardNumber.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun BirthDay.Error.message() = stringResource(
    id = when (this) {
        // A birth day error is either missing (required message) or present but rejected (invalid
        // message).
        BirthDay.Error.Empty -> R.string.error_must
        BirthDay.Error.Invalid -> R.string.error_invalid
    },
)

@Composable
fun Gender.Error.message() = stringResource(
    id = when (this) {
        // The only Gender error shows the generic invalid message.
        Gender.Error.Invalid -> R.string.error_invalid
    },
)

/**
 * Lays out country, zip code, province, city and address. Every field except address records an
 * anchor so that ScrollOnError can reach it.
 */
@Composable
private fun PersonalDataLocationSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit,
) {
    // The section header is the location title. The fields inside are stacked 16dp apart.
    IjSectionLegacy(
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        header = { Text(text = stringResource(R.string.edit_personal_data_location_title)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each field reports a scroll anchor placed 420 above it
            val countryAnchorProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
            // Called on every composition of this block, and it overwrites the Country entry with
            // the same remembered provider each time.
            onFieldPositioned(PersonalDataFormFieldType.Country, countryAnchorProvider)
            // The field is disabled while the state is loading or an action is processing; the
            // shown message is the first country error, or an empty string when there is none.
            DropDownField(
                modifier = Modifier.fillMaxWidth().anchorProvider(countryAnchorProvider),
                label = stringResource(R.string.edit_personal_data_country_residence_label),
                selection = state.formData.country,
                items = state.formItems.countries,
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.country.isNotEmpty(),
                onDisplayMapper = { it.formatted() },
                onItemSelected = { item ->
                    onFormDataChanged(
                        state.formData.copy(country = item, zipCode = "", province = null, city = "", address = "")
                    )
                },
                errorMessage = state.formErrors.country.firstOrNull()?.message().orEmpty()
            )
            // The zip code field is composed only while showZipCode is true. Its entry in the
            // anchor map is not removed when it hides.
            AnimatedVisibility(visible = state.showZipCode) {
                PersonalDataZipCodeField(
                    state = state,
                    onFieldPositioned = onFieldPositioned,
                    onFormDataChanged = onFormDataChanged
                )
            }
            // Same anchor setup as country, stored under the Province key.
            val provinceAnchorProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
            onFieldPositioned(PersonalDataFormFieldType.Province, provinceAnchorProvider)
            // On top of the loading and processing checks, the province dropdown is editable only
            // while state.provinceEnabled is true. Selecting a province changes only the province.
            DropDownField(
                modifier = Modifier.fillMaxWidth().anchorProvider(provinceAnchorProvider),
                label = stringResource(R.string.edit_personal_data_province_label),
                selection = state.formData.province,
                items = state.formItems.provinces,
                enabled = !state.isLoading && !state.isProcessingAction && state.provinceEnabled,
                isError = state.formErrors.province.isNotEmpty(),
                onDisplayMapper = { it.formatted() },
                onItemSelected = { item ->
                    onFormDataChanged(state.formData.copy(province = item))
                },
                errorMessage = state.formErrors.province.firstOrNull()?.message().orEmpty()
            )
            // City records its anchor under the City key in the same way.
            val cityAnchorProvider = rememberAnchorProvider(offset = Offset(0f, -420f))
            onFieldPositioned(PersonalDataFormFieldType.City, cityAnchorProvider)
            // City input is limited to 50 characters and has a clear button. It is gated by
            // cityEnabled as well as the loading and processing checks.
            TextField(
                modifier = Modifier.fillMaxWidth().anchorProvider(cityAnchorProvider),
                value = state.formData.city,
                onValueChange = {
                    onFormDataChanged(
                        state.formData.copy(city = it)
                    )
                },
                enabled = !state.isLoading && !state.isProcessingAction && state.cityEnabled,
                label = stringResource(R.string.edit_personal_data_city_label),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                isError = state.formErrors.city.isNotEmpty(),
                errorMessage = state.formErrors.city.firstOrNull()?.message().orEmpty(),
                hasClearButton = true,
                maxLength = 50
            )
            // Address has no anchor and shows no error, and it is absent from the ScrollOnError
            // list, so errors never scroll to it. It is also capped at 50 characters.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.formData.address,
                onValueChange = {
                    onFormDataChanged(
                        state.formData.copy(address = it)
                    )
                },
                enabled = !state.isLoading && !state.isProcessingAction,
                label = stringResource(R.string.edit_personal_data_address_label),
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                hasClearButton = true,
                maxLength = 50
            )
        }
    }
}

// region Extensions
@Composable
fun PersonalDataFormField.Country.Error.message(): String =
    when (this) {
        // Country errors split into required (Empty) and the generic invalid message.
        PersonalDataFormField.Country.Error.Empty -> stringResource(R.string.error_must)
        PersonalDataFormField.Country.Error.Invalid -> stringResource(R.string.error_invalid)
    }

@Composable
fun PersonalDataFormField.ZipCode.Error.message(): String =
    when (this) {
        // The five zip code cases map to four strings: Invalid and InvalidFormat share the generic
        // invalid message.
        PersonalDataFormField.ZipCode.Error.Empty -> stringResource(R.string.error_must)
        PersonalDataFormField.ZipCode.Error.Invalid -> stringResource(R.string.error_invalid)
        PersonalDataFormField.ZipCode.Error.InvalidFormat -> stringResource(R.string.error_invalid)
        // Non-numeric input and wrong length each get their own message.
        PersonalDataFormField.ZipCode.Error.InvalidNumeric -> stringResource(R.string.error_invalid_numeric_format)
        PersonalDataFormField.ZipCode.Error.InvalidNumericLength -> stringResource(R.string.error_invalid_length)
    }

@Composable
fun PersonalDataFormField.Province.Error.message(): String {
    // The resource id is chosen first and resolved once below, which has the same effect as
    // calling stringResource in each branch.
    val resId = when (this) {
        PersonalDataFormField.Province.Error.Empty -> R.string.error_must
        PersonalDataFormField.Province.Error.Invalid -> R.string.error_invalid
    }
    return stringResource(resId)
}

@Composable
fun PersonalDataFormField.City.Error.message(): String {
    // City adds a length error to the usual required and invalid cases.
    val resId = when (this) {
        PersonalDataFormField.City.Error.Empty -> R.string.error_must
        PersonalDataFormField.City.Error.Invalid -> R.string.error_invalid
        PersonalDataFormField.City.Error.InvalidLength -> R.string.error_invalid_length
    }
    return stringResource(resId)
}

// ==========================================
// SUBCOMPONENTES
// ==========================================

@Composable
private fun PersonalDataContactSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit
) {
    // Shows the preferred phone dropdown and three phone inputs. Each records an anchor so that
    // ScrollOnError can reach phone errors.
    IjSectionLegacy(
        contentStyle = IjSectionLegacyContentStyle.Transparent,
        title = { Text(text = stringResource(R.string.edit_personal_data_contact_title)) }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // One remembered provider per phone field, each with the same offset.
            val anchorProvider = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            onFieldPositioned(PersonalDataFormFieldType.PreferredPhone, anchorProvider)
            // Selecting an option replaces only preferredPhone. The labels of the three inputs
            // below depend on that value, so they change with it.
            DropDownField(
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProvider),
                label = stringResource(R.string.edit_personal_data_preferred_phone_label),
                selectedValue = state.formData.preferredPhone,
                enabled = !state.isLoading && !state.isProcessingAction,
                options = state.formItems.preferredPhone,
                onOptionSelected = { selected ->
                    onFormDataChanged(state.formData.copy(preferredPhone = selected))
                },
                optionLabel = { phone -> phone.name },
                isError = state.formErrors.preferredPhone.isNotEmpty(),
                errorMessage = state.formErrors.preferredPhone.firstOrNull()?.message().orEmpty()
            )

            val anchorProviderMobilePhone = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            onFieldPositioned(PersonalDataFormFieldType.MobilePhone, anchorProviderMobilePhone)
            // The label switches between required and optional wording according to the preferred
            // phone. The keyboard is numeric for this field.
            TextField(
                value = state.formData.mobilePhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProviderMobilePhone),
                onValueChange = { onFormDataChanged(state.formData.copy(mobilePhone = it)) },
                label = mobilePhoneLabel(state.formData.preferredPhone),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.mobilePhone.isNotEmpty(),
                errorMessage = state.formErrors.mobilePhone.firstOrNull()?.message().orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                isRequired = true
            )

            val anchorProviderLandLinePhone = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            onFieldPositioned(PersonalDataFormFieldType.LandLinePhone, anchorProviderLandLinePhone)
            // The landline number uses the phone keyboard and is capped at 9 characters.
            TextField(
                value = state.formData.landLinePhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProviderLandLinePhone),
                onValueChange = { onFormDataChanged(state.formData.copy(landLinePhone = it)) },
                label = landLinePhoneLabel(state.formData.preferredPhone),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.landLinePhone.isNotEmpty(),
                errorMessage = state.formErrors.landLinePhone.firstOrNull()?.message().orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                isRequired = true,
                maxLength = 9
            )

            val anchorProviderForeignPhone = rememberAnchorProvider(
                anchorOffset = Offset(0f, -420f)
            )
            onFieldPositioned(PersonalDataFormFieldType.ForeignPhone, anchorProviderForeignPhone)
            // The foreign number uses the phone keyboard and is capped at 20 characters.
            TextField(
                value = state.formData.foreignPhone,
                modifier = Modifier
                    .fillMaxWidth()
                    .anchorProvider(anchorProviderForeignPhone),
                onValueChange = { onFormDataChanged(state.formData.copy(foreignPhone = it)) },
                label = foreignPhoneLabel(state.formData.preferredPhone),
                enabled = !state.isLoading && !state.isProcessingAction,
                isError = state.formErrors.foreignPhone.isNotEmpty(),
                errorMessage = state.formErrors.foreignPhone.firstOrNull()?.message().orEmpty(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                isRequired = true,
                maxLength = 20
            )
        }
    }
}

// Helpers that map preferred phone types and phone form errors to their display strings.
@Composable
fun PreferredPhone.label() = when (this) {
    // Each PreferredPhone case maps to its own item label. The when is exhaustive, so a new case
    // needs a string here.
    PreferredPhone.Mobile ->
        stringResource(id = R.string.edit_personal_data_mobile_phone_item_label)
    PreferredPhone.LandLine ->
        stringResource(id = R.string.edit_personal_data_landline_phone_item_label)
    PreferredPhone.Foreign ->
        stringResource(id = R.string.edit_personal_data_foreign_phone_item_label)
}

/**
 * Only Mobile selects the required wording. Any other value, including null, selects the optional
 * label.
 */
@Composable
fun mobilePhoneLabel(phone: PreferredPhone?) = stringResource(
    id = if (phone == PreferredPhone.Mobile)
        R.string.edit_personal_data_mobile_phone_label
    else
        R.string.edit_personal_data_mobile_phone_optional_label
)

/**
 * Only LandLine selects the required wording. Null or any other choice gives the optional label.
 */
@Composable
fun landLinePhoneLabel(phone: PreferredPhone?) = stringResource(
    id = if (phone == PreferredPhone.LandLine)
        R.string.edit_personal_data_landline_phone_label
    else
        R.string.edit_personal_data_landline_phone_optional_label
)

/**
 * Only Foreign selects the required wording. Null or any other choice gives the optional label.
 */
@Composable
fun foreignPhoneLabel(phone: PreferredPhone?) = stringResource(
    id = if (phone == PreferredPhone.Foreign)
        R.string.edit_personal_data_foreign_phone_label
    else
        R.string.edit_personal_data_foreign_phone_optional_label
)

@Composable
fun PersonalDataFormField.PreferredPhone.Error.message(): String =
    when (this) {
        // A missing or rejected preferred phone uses the shared required and invalid messages.
        PersonalDataFormField.PreferredPhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.PreferredPhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
    }

@Composable
fun PersonalDataFormField.MobilePhone.Error.message(): String =
    when (this) {
        PersonalDataFormField.MobilePhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.MobilePhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
        // A wrong prefix shows the same message as Invalid.
        PersonalDataFormField.MobilePhone.Error.InvalidPrefix -> stringResource(id = R.string.error_invalid)
        is PersonalDataFormField.MobilePhone.Error.InvalidLength -> stringResource(id = R.string.error_invalid_length, length)
    }

@Composable
fun PersonalDataFormField.LandLinePhone.Error.message(): String =
    when (this) {
        // Landline errors follow the mobile mapping: a bad prefix uses the generic invalid
        // message, and the length case passes its length property as the format argument.
        PersonalDataFormField.LandLinePhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.LandLinePhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
        PersonalDataFormField.LandLinePhone.Error.InvalidPrefix -> stringResource(id = R.string.error_invalid)
        is PersonalDataFormField.LandLinePhone.Error.InvalidLength -> stringResource(id = R.string.error_invalid_length, length)
    }

@Composable
fun PersonalDataFormField.ForeignPhone.Error.message(): String =
    when (this) {
        PersonalDataFormField.ForeignPhone.Error.Empty -> stringResource(id = R.string.error_must)
        PersonalDataFormField.ForeignPhone.Error.Invalid -> stringResource(id = R.string.error_invalid)
        is PersonalDataFormField.ForeignPhone.Error.InvalidLength ->
            stringResource(id = R.string.error_invalid_range_length, minLength, maxLength)
    }

@Composable
fun PersonalDataFormField.DrivingLicense.Error.message() = when (this) {
    // Driving licence errors map to required or invalid.
    PersonalDataFormField.DrivingLicense.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.DrivingLicense.Error.Invalid -> stringResource(R.string.error_invalid)
}

@Composable
fun PersonalDataFormField.Nationality.Error.message() = when (this) {
    PersonalDataFormField.Nationality.Error.Empty -> stringResource(R.string.error_must)
    PersonalDataFormField.Nationality.Error.Invalid -> stringResource(R.string.error_invalid)
    // MaxCount fills the size message with the fixed argument 5.
    PersonalDataFormField.Nationality.Error.MaxCount -> stringResource(
        R.string.error_invalid_max_size,
        5
    )
}

@Composable
fun PersonalDataFormField.WorkPermit.Error.message() = when (this) {
    // The only WorkPermit error shows the generic invalid message.
    PersonalDataFormField.WorkPermit.Error.Invalid -> stringResource(R.string.error_invalid)
}

/**
 * Renders one URL field per internet presence entry, with a remove button on every entry after the
 * first. It offers add content while fewer than five entries exist.
 */
@Composable
private fun PersonalDataInternetPresenceSection(
    state: EditPersonalDataState,
    onFieldPositioned: (PersonalDataFormFieldType, AnchorProvider) -> Unit,
    onFormDataChanged: (PersonalDataFormData) -> Unit
) {
    IjSectionLegacy(
        style = IjSectionLegacyContentStyle.Transparent,
        title = {
            Text(text = stringResource(R.string.edit_personal_data_internet_presence_section_title))
        },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A caption above the fields, drawn in a dimmed on-surface colour.
            Text(
                text = stringResource(
                    R.string.edit_personal_data_internet_presence_section_message
                ),
                color = getDim1(ZaltafenTheme.colors.onSurface),
                style = ZaltafenTheme.typography.caption,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Providers are remembered by position in the loop, so after a removal, later
                // entries reuse the providers of the positions they move into.
                state.formData.internetPresence.forEachIndexed { index, item ->
                    // Offset applied when scrolling to this field
                    val scrollToPosition = Offset(0f, -420f)
                    val anchorProvider = rememberAnchorProvider(
                        altPosition = scrollToPosition
                    )

                    // Every entry registers under the same InternetPresence key, so the map keeps
                    // only the last entry's provider. Any URL error scrolls there.
                    onFieldPositioned(
                        PersonalDataFormFieldType.InternetPresence,
                        anchorProvider
                    )

                    val labelId = R.string.edit_personal_data_internet_presence_label
                    TextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .anchorProvider(anchorProvider),
                        value = item.url,
                        onValueChange = remember(onFormDataChanged, state, index) {
                            {
                                // Replaces only the url of the entry at index. For example,
                                // editing index 1 of [a, b, c] to x gives [a, x, c].
                                onFormDataChanged(
                                    state.formData.copy(
                                        internetPresence = state.formData.internetPresence.mapIndexed { current, value ->
                                            if (current == index) value.copy(url = it) else value
                                        }
                                    )
                                )
                            }
                        },
                        trailingIcon = if (index > 0) {
                            {
                                IconButton(
                                    onClick = remember(index, onFormDataChanged, state) {
                                        {
                                            onFormDataChanged(
                                                if (state.formData.internetPresence.size == 1) {
                                                    state.formData
                                                } else {
                                                    // Drops the entry at index. For example, removing
                                                    // index 1 from [a, b, c] leaves [a, c].
                                                    state.formData.copy(
                                                        internetPresence = state.formData.internetPresence.filterIndexed { current, _ ->
                                                            current != index
                                                        }
                                                    )
                                                }
                                            )
                                        }
                                    }
                                ) {
                                    // The icon has no content description.
                                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                                }
                            }
                        } else {
                            null
                        },
                        enabled = !state.isLoading && !state.isProcessingAction,
                        label = stringResource(labelId),
                        isError = state.formErrors.internetPresence.getOrNull(index).let {
                            !(it == null || it.isEmpty())
                        },
                        errorText = state.formErrors.internetPresence.getOrNull(index)?.firstOrNull()
                            ?.let {
                                it.message()
                            }.orEmpty(),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.Uri,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        maxLength = 70,
                    )
                }
                // The add content is shown only while there are fewer than five entries; at five
                // it animates away.
                AnimatedVisibility(
                    visible = state.formData.internetPresence.size < 5
                ) {
                    // Receives the same callback and state, so additions go through
                    // onFormDataChanged like every other edit.
                    internetPresenceAddContent(
                        onFormDataChanged = onFormDataChanged,
                        state = state
                    )
                }
            }
        }
    }
}

@Composable
fun PersonalDataFormField.InternetPresence.Error.message() = when (this) {
    // A URL error is either the generic invalid message or the range message below.
    PersonalDataFormField.InternetPresence.Error.Invalid -> stringResource(R.string.error_invalid)
    is PersonalDataFormField.InternetPresence.Error.InvalidLength -> {
        // The range message is filled with the error's minLength and maxLength.
        stringResource(R.string.error_invalid_range_length, minLength, maxLength)
    }
}
