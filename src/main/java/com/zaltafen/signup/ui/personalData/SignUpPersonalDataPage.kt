/*
 * Renders the sign-up personal data form inside IJScaffold from a UiState whose content carries
 * the form data, field errors, option lists and enabling flags. The composable keeps no form state
 * of its own: every edit copies content.formData with the changed field and passes the copy to
 * onFormDataChanged, so an input shows a new value only once a later uiState carries it back. The
 * birthDateOptional flag makes the birth date required or optional, and when it is optional the
 * birth date error moves onto a working-age switch. While content.isProcessingAction is true, most
 * inputs and the save button are disabled and a loading bar is drawn over the top of the page.
 */
package com.zaltafen.signup.ui.personalData

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ClearAll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.input.date.DateField
import com.zaltafen.base.compose.components.input.dropdown.DropDownField
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.loading.LinearLoadingIndicator
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.country.Italy
import com.zaltafen.base.form.event.getFieldErrorMessage
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData
import com.zaltafen.signup.ui.R
import java.time.LocalDate

/**
 * The page is stateless. The caller owns the form through uiState and onFormDataChanged. onSave is
 * called with no arguments, so saving works from the state the caller already holds.
 */
@Composable
internal fun SignUpPersonalDataPage(
    uiState: UiState<Unit, SignUpPersonalDataState>,
    ijScaffoldState: IJScaffoldState,
    topBar: @Composable () -> Unit,
    onFormDataChanged: (SignUpPersonalDataFormData) -> Unit,
    birthDateOptional: Boolean,
    onSave: () -> Unit,
) {
    // The context is captured once during composition so that the callbacks below can turn error
    // values into display text with getFieldErrorMessage.
    val context = LocalContext.current
    IJScaffold(
        state = ijScaffoldState,
        topBar = topBar,
    ) {
        // The lambda's content value supplies every field value, error and flag used below. No
        // field reads uiState directly.
        DefaultPageContent(uiState) { content ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box aligns its children at TopStart and draws them in order, so the loading
                // indicator added after this Column overlays the top edge of the form instead of
                // pushing it down.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives this field list the height that is left after the save
                    // button and the 24dp gap. verticalScroll lets only the fields scroll while
                    // the button stays pinned at the bottom.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(top = 24.dp)
                            .padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // maxDate is today's date moved back sixteen years, so no birth date less
                        // than sixteen years before today can be picked. When the birth date is
                        // optional, the red state and supporting text are suppressed and the error
                        // is shown on the working-age switch instead. The supporting text falls
                        // back to blank when there is no error.
                        DateField(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = content.isProcessingAction.not(),
                            date = content.formData.birthDate,
                            onDateChanged = { onFormDataChanged(content.formData.copy(birthDate = it)) },
                            label = stringResource(
                                id = if (birthDateOptional) {
                                    // This label is chosen when birthDateOptional is true.
                                    R.string.signup_personal_data_birthdate_optional_label
                                } else {
                                    // This label is used when the birth date is required.
                                    R.string.signup_personal_data_birthdate_label
                                }
                            ),
                            isError = content.formErrors.birthDateError != null && birthDateOptional.not(),
                            supportingText = content.formErrors.birthDateError
                                ?.takeIf { birthDateOptional.not() }
                                ?.let { context.getFieldErrorMessage(it) } ?: "",
                            trailingIcon = {
                                if (birthDateOptional && content.formData.birthDate != null) {
                                    // The clear button is offered only when the birth date is
                                    // optional and already set. Resetting birthDate to null also
                                    // re-enables the working-age switch below, whose enabled state
                                    // depends on the date being absent.
                                    IconButton(
                                        onClick = {
                                            onFormDataChanged(
                                                content.formData.copy(birthDate = null)
                                            )
                                        }
                                    ) {
                                        // The icon has no content description, so accessibility
                                        // services get no spoken label for the clear action.
                                        Icon(
                                            imageVector = Icons.Default.ClearAll,
                                            contentDescription = null,
                                        )
                                    }
                                } else {
                                    // The calendar icon is shown whenever the clear button is not:
                                    // when the date is required, or when it is optional but still
                                    // empty.
                                    Icon(
                                        painter = painterResource(id = com.zaltafen.base.compose.R.drawable.ic_calendar),
                                        contentDescription = null,
                                    )
                                }
                            },
                            maxDate = LocalDate.now().minusYears(16)
                        )
                        // The working-age switch exists only when the birth date is optional. It
                        // stands in for the date when the user leaves the date empty.
                        if (birthDateOptional) {
                            // The double let turns a birth date error into a composable lambda
                            // that shows its message, and leaves icon null when there is no error.
                            // This switch is enabled only while birthDate is null, so a chosen
                            // date locks it. Unlike the other inputs, its enabled state does not
                            // depend on isProcessingAction.
                            SwitchItem(
                                modifier = Modifier.fillMaxWidth(),
                                label = {
                                    Text(
                                        text = stringResource(
                                            id = R.string.signup_personal_data_periodical_adult_label
                                        )
                                    )
                                },
                                icon = content.formErrors.birthDateError
                                    ?.let { context.getFieldErrorMessage(it) }
                                    ?.let { { Text(text = it) } },
                                checked = content.formData.isInWorkingAge,
                                onCheckedChange = {
                                    onFormDataChanged(content.formData.copy(isInWorkingAge = it))
                                },
                                enabled = content.formData.birthDate == null,
                            )
                        }
                        // itemFormatter shows each option's value. It falls back to blank for a
                        // null item, which covers the case where no gender is selected yet.
                        DropDownField(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = content.isProcessingAction.not(),
                            selectedItem = content.formData.gender,
                            items = content.genderList,
                            label = stringResource(id = R.string.signup_personal_data_gender_label),
                            onItemSelected = { onFormDataChanged(content.formData.copy(gender = it)) },
                            itemFormatter = { it?.value ?: "" }
                        )
                        // Input is truncated with take(20), so a 25-character paste keeps only its
                        // first 20 characters. The error text falls back to blank when phoneError
                        // is null.
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = content.isProcessingAction.not(),
                            value = content.formData.phone,
                            onValueChange = { onFormDataChanged(content.formData.copy(phone = it.take(20))) },
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Phone
                            ),
                            singleLine = true,
                            label = stringResource(id = R.string.signup_personal_data_phone_label),
                            hasError = content.formErrors.phoneError != null,
                            errorMessage = content.formErrors.phoneError
                                ?.let { context.getFieldErrorMessage(it) } ?: ""
                        )
                        // The residence toggle resets zipCode, city, country and province in the
                        // same copy. This prevents address values entered under one residence mode
                        // from being kept after switching to the other.
                        SwitchItem(
                            modifier = Modifier.fillMaxWidth(),
                            label = {
                                Text(
                                    text = stringResource(
                                        id = if (content.appCountry.id == Italy.id) {
                                            // This label is used only when the app country's id
                                            // equals Italy.id.
                                            R.string.signup_personal_data_italy_residence_label
                                        } else {
                                            // This label is used for every other app country, not
                                            // only Spain.
                                            R.string.signup_personal_data_spain_residence_label
                                        }
                                    )
                                )
                            },
                            checked = content.formData.countryResidence,
                            onCheckedChange = {
                                onFormDataChanged(
                                    content.formData.copy(
                                        countryResidence = it,
                                        zipCode = "",
                                        country = null,
                                        province = null,
                                        city = ""
                                    )
                                )
                            }
                        )
                        // showPostalCode comes from the state and picks between a postal code
                        // field and a country dropdown. Exactly one of the two is shown.
                        if (content.showPostalCode) {
                            // The postal code is capped at 10 characters by take(10).
                            // KeyboardType.Number only selects a numeric keyboard; it does not
                            // strip non-digits that arrive some other way, such as by paste.
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                enabled = content.isProcessingAction.not(),
                                value = content.formData.zipCode,
                                onValueChange = { onFormDataChanged(content.formData.copy(zipCode = it.take(10))) },
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Number
                                ),
                                singleLine = true,
                                label = stringResource(id = R.string.signup_personal_data_postal_code_label),
                                hasError = content.formErrors.zipCodeError != null,
                                errorMessage = content.formErrors.zipCodeError
                                    ?.let { context.getFieldErrorMessage(it) } ?: ""
                            )
                        } else {
                            // Here the country error is shown through placeholder, not through a
                            // separate error text, alongside isError.
                            DropDownField(
                                modifier = Modifier.fillMaxWidth(),
                                enabled = content.isProcessingAction.not(),
                                selectedItem = content.formData.country,
                                items = content.countryList,
                                label = stringResource(id = R.string.signup_personal_data_country_label),
                                isError = content.formErrors.countryError != null,
                                onItemSelected = { onFormDataChanged(content.formData.copy(country = it)) },
                                itemFormatter = { it?.value ?: "" },
                                placeholder = content.formErrors.countryError
                                    ?.let { context.getFieldErrorMessage(it) } ?: ""
                            )
                        }
                        // The province needs both conditions to be editable: no action in progress
                        // and provinceEnabled set in the state.
                        DropDownField(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = content.isProcessingAction.not() && content.provinceEnabled,
                            selectedItem = content.formData.province,
                            items = content.provinceList,
                            label = stringResource(id = R.string.signup_personal_data_province_label),
                            isError = content.formErrors.provinceError != null,
                            onItemSelected = { onFormDataChanged(content.formData.copy(province = it)) },
                            itemFormatter = { it?.value ?: "" },
                            placeholder = content.formErrors.provinceError
                                ?.let { context.getFieldErrorMessage(it) } ?: ""
                        )
                        // The city is capped at 50 characters by take(50) and is editable only
                        // when cityEnabled is true and no action is in progress. Sentence
                        // capitalization capitalizes the first letter of the name on the keyboard.
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = content.isProcessingAction.not() && content.cityEnabled,
                            value = content.formData.city,
                            onValueChange = { onFormDataChanged(content.formData.copy(city = it.take(50))) },
                            label = stringResource(id = R.string.signup_personal_data_city_label),
                            hasError = content.formErrors.cityError != null,
                            errorMessage = content.formErrors.cityError
                                ?.let { context.getFieldErrorMessage(it) } ?: "",
                            keyboardOptions = KeyboardOptions.Default.copy(
                                capitalization = KeyboardCapitalization.Sentences
                            ),
                            singleLine = true,
                        )
                    }
                    // The button sits outside the scrolling column so it stays visible. It is
                    // disabled while an action is processing, which stops repeated save taps
                    // during that time.
                    IJFilledButton(
                        text = {
                            Text(text = stringResource(id = R.string.signup_personal_data_button_text))
                        },
                        onClick = onSave,
                        modifier = Modifier.fillMaxWidth(),
                        size = IjButtonDefaults.ButtonSize.Big,
                        enabled = content.isProcessingAction.not(),
                        colors = IjButtonDefaults.Color.Filled.primaryColors(),
                    )
                }
                // The indicator is drawn only while an action is processing. Because it is the
                // Box's last child, it appears above the form at the top start corner.
                if (content.isProcessingAction) {
                    // The indicator receives no progress value.
                    LinearLoadingIndicator()
                }
            }
        }
    }
}
