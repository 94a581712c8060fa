/*
 * Drives the sign-up personal data form. onInit loads the country and gender dictionaries and the
 * selected app country into the first state, changeFormData applies user edits, and save submits
 * the form and turns the result into side effects or per-field errors. Flows started in init watch
 * single form fields: each change clears that field's error, the birth date sets the working-age
 * flag, and the country and zip code pair reloads the province and city lists. All state changes
 * go through updateIfSuccess, so they rely on a success state having been emitted.
 */
package com.zaltafen.signup.ui.personalData

import androidx.lifecycle.viewModelScope

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.base.form.FieldType
import com.zaltafen.base.form.event.filterByFieldType
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.signup.domain.experience.ObtainSignUpExperiencesUseCase
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel
import com.zaltafen.signup.domain.personaldata.ObtainSignupPersonalDataFormInfoUseCase
import com.zaltafen.signup.domain.personaldata.SignUpPersonalDataUseCase
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataError
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData
import com.zaltafen.signup.domain.personaldata.validator.ZipCodeValidator
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.personalData.events.SignUpPersonalDataFormError
import com.zaltafen.signup.ui.personalData.events.SignUpPersonalDataSaveClicked
import com.zaltafen.userlocation.domain.ObtainUserLocationDelegate
import com.zaltafen.userlocation.domain.model.UserLocationInput

import java.time.LocalDate

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

internal class SignUpPersonalDataViewModel(
    private val params: SignUpPersonalDataParams,
    private val countryDataSource: CountryDataSource,
    private val obtainSignupPersonalDataFormInfoUseCase: ObtainSignupPersonalDataFormInfoUseCase,
    private val obtainUserLocationDelegate: ObtainUserLocationDelegate,
    private val signUpPersonalDataUseCase: SignUpPersonalDataUseCase,
    private val obtainSignUpExperiencesUseCase: ObtainSignUpExperiencesUseCase,
    private val zipCodeValidator: ZipCodeValidator,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, SignUpPersonalDataState, SignUpPersonalDataSideEffect>() {

    /**
     * Both watchers are collected in viewModelScope from construction onward, so they keep running
     * for the whole life of the view model.
     */
    init {
        launchFieldChanges()
        launchLocationChanges()
    }

    override fun onInit() {
        launch {
            val info = obtainSignupPersonalDataFormInfoUseCase.obtainSignUpPersonalDataFormInfo()
            val countries = info.countryDictionary.itemsWithoutSelectItem()
            val country = countryDataSource.requireCountrySelected()
            // first throws if the selected country id is missing from the dictionary, which fails
            // this launch before any state is emitted.
            val appCountry = countries.first { it.id == country.id }
            val autoCompleteCity = country.autoCompleteCityByZipCode
            // A leading null gives the gender picker an empty choice ahead of the dictionary
            // items.
            val genders = listOf(null) + info.genderDictionary.itemsWithoutSelectItem()
            // The list minus appCountry drops every entry equal to it. For example, countries [A,
            // B, C] with app country B give [null, A, C].
            val otherCountries =
                (listOf<DictionaryItem?>(null) + countries) - appCountry
            // The lookup by id returns the same item as appCountry, so the form starts with the
            // app country preselected.
            val componentData = SignUpPersonalDataState(
                formData = SignUpPersonalDataFormData(country = countries.firstOrNull { it.id == appCountry.id }),
                countryList = otherCountries,
                genderList = genders,
                appCountry = appCountry,
                autoCompleteCityByZipCode = autoCompleteCity,
            )
            emitSuccess(componentData)
        }
    }

    fun changeFormData(formData: SignUpPersonalDataFormData) {
        // HideKeyboard is sent only when the zip code actually changed and the validator returns
        // no errors for it under the form's current country id. Re-sending the same zip code does
        // not hide the keyboard.
        updateIfSuccess { state ->
            if (formData.zipCode != state.formData.zipCode && zipCodeValidator.isValidZipCode(
                    formData.zipCode, formData.country?.id
                ).isEmpty()
            ) {
                emitSideEffect(SignUpPersonalDataSideEffect.HideKeyboard)
            }
            // While countryResidence is set, any country passed in is replaced by appCountry, so
            // the user cannot pick another one.
            val data = if (formData.countryResidence) {
                formData.copy(country = state.appCountry)
            } else {
                formData
            }
            state.copy(formData = data)
        }
    }

    fun save() {
        launch {
            eventTracker.track(SignUpPersonalDataSaveClicked())
            updateIfSuccess { it.copy(isProcessingAction = true) }
            // If there is no success content, nothing is submitted, but the processing flag is
            // still cleared at the end.
            getContent()?.formData?.let { formData ->
                val result = signUpPersonalDataUseCase.editSignUpPersonalData(
                    cvCode = params.cvCode, signUpPersonalDataFormData = formData
                )
                when (result) {
                    is Either.Left -> {
                        // The failure is tracked before it is branched on, so every Left result is
                        // reported, whatever its kind.
                        eventTracker.track(
                            SignUpPersonalDataFormError(
                                error = result.left,
                                signUpVersion = SignUpVersion.New
                            )
                        )
                        when (val error = result.left) {
                            SignUpPersonalDataError.NoInternet -> {
                                emitSideEffect(SignUpPersonalDataSideEffect.NoInternet)
                            }

                            is SignUpPersonalDataError.Validation -> {
                                // Only the first error of each field type is kept. Fields with no
                                // error of their type are set to null, which clears any earlier
                                // server error.
                                updateIfSuccess { state ->
                                    val formErrors = state.formErrors.copy(
                                        birthDateError = error.fieldErrors.filterByFieldType(
                                            FieldType.DATE_OF_BIRTH
                                        ).firstOrNull(),
                                        phoneError = error.fieldErrors.filterByFieldType(FieldType.PHONE)
                                            .firstOrNull(),
                                        countryError = error.fieldErrors.filterByFieldType(FieldType.COUNTRY)
                                            .firstOrNull(),
                                        zipCodeError = error.fieldErrors.filterByFieldType(FieldType.ZIPCODE).firstOrNull(),
                                        provinceError = error.fieldErrors.filterByFieldType(FieldType.PROVINCE)
                                            .firstOrNull(),
                                        cityError = error.fieldErrors.filterByFieldType(FieldType.CITY_NAME)
                                            .firstOrNull()
                                    )
                                    state.copy(formErrors = formErrors)
                                }
                            }

                            SignUpPersonalDataError.Generic -> {
                                emitSideEffect(SignUpPersonalDataSideEffect.GenericError)
                            }
                        }
                    }

                    is Either.Right -> {
                        // A failed experiences lookup counts as zero experiences, so navigation
                        // still goes ahead after a successful save.
                        val experiences = searchExperiences()
                        val navigationData = SignUpPersonalDataSideEffect.NavigateNext(
                            cvCode = params.cvCode,
                            experiencesCount = experiences.size
                        )
                        emitSideEffect(navigationData)
                    }
                }
            }
            // Runs after both branches and after the no-content case, so the form is re-enabled on
            // success and on failure.
            updateIfSuccess { it.copy(isProcessingAction = false) }
        }
    }

    private suspend fun searchExperiences(): List<SignupExperiencesModel> {
        // A Left result is turned into null and then into an empty list.
        val result = obtainSignUpExperiencesUseCase.obtainSignUpExperiences().toRightValueOrNull()
        return result.orEmpty()
    }

    private fun launchLocationChanges() {
        // Watches the country id and zip code pair and resolves the matching provinces and cities
        // for each new pair.
        state.formDataFieldChanged { it.mapToUserLocationInput() }
            .map { obtainUserLocationDelegate.obtainUserLocation(it) }
            .onEach { location ->
            val provinces = listOf<DictionaryItem?>(null) + location.provinces
            // Both option lists get a leading null entry, which works as an empty selection.
            val cities = listOf<String?>(null) + location.cities
            updateIfSuccess { state ->
                val formData = state.formData
                // An existing province is kept only if its id is still in the new list, and it is
                // swapped for the new list's instance. Otherwise a lone province is picked, else
                // null. One returned city always replaces the typed city. With two or more cities,
                // or none, the typed city is kept.
                val data = formData.copy(
                    province = formData.province
                        ?.let { province -> provinces.find { it?.id == province.id } }
                        ?: location.provinces.singleOrNull(),
                    city = location.cities.singleOrNull() ?: formData.city
                )
                // The province picker is enabled only when there are two or more provinces. The
                // city field is disabled only when exactly one city is returned, so an empty
                // result leaves it editable.
                state.copy(
                    formData = data,
                    provinceList = provinces,
                    cityList = cities,
                    provinceEnabled = location.provinces.size > 1,
                    cityEnabled = location.cities.size != 1,
                )
            }
        }
            .launchIn(viewModelScope)
    }

    private fun launchFieldChanges() {
        // A birth date counts as working age when it is not after today minus 16 years. A date
        // exactly sixteen years ago qualifies, one a day later does not, and null gives false.
        // Each date change also clears birthDateError.
        state.formDataFieldChanged { it.birthDate }.onEach { maybeDate ->
            updateIfSuccess {
                it.copy(formErrors = it.formErrors.copy(birthDateError = null),
                    formData = it.formData.copy(
                        isInWorkingAge = maybeDate != null && maybeDate.isAfter(
                            LocalDate.now().minusYears(16)
                        ).not()
                    )
                )
            }
        }
            .launchIn(viewModelScope)
        // The flag is recomputed in the collector above, so a change in it clears the birth date
        // error again.
        state.formDataFieldChanged { it.isInWorkingAge }.onEach {
            updateIfSuccess { data -> data.copy(formErrors = data.formErrors.copy(birthDateError = null)) }
        }
            .launchIn(viewModelScope)
        // Each of the remaining watchers clears the server error of its own field as soon as that
        // field is edited.
        state.formDataFieldChanged { it.phone }.onEach {
            updateIfSuccess { data -> data.copy(formErrors = data.formErrors.copy(phoneError = null)) }
        }
            .launchIn(viewModelScope)
        state.formDataFieldChanged { it.country }.onEach {
            updateIfSuccess { data -> data.copy(formErrors = data.formErrors.copy(countryError = null)) }
        }
            .launchIn(viewModelScope)
        state.formDataFieldChanged { it.zipCode }.onEach {
            updateIfSuccess { data -> data.copy(formErrors = data.formErrors.copy(zipCodeError = null)) }
        }
            .launchIn(viewModelScope)
        state.formDataFieldChanged { it.province }.onEach {
            updateIfSuccess { data -> data.copy(formErrors = data.formErrors.copy(provinceError = null)) }
        }
            .launchIn(viewModelScope)
        state.formDataFieldChanged { it.city }.onEach {
            updateIfSuccess { data -> data.copy(formErrors = data.formErrors.copy(cityError = null)) }
        }
            .launchIn(viewModelScope)
    }

    /**
     * Only the country id and the zip code decide which locations are fetched. The other form
     * fields do not trigger a reload.
     */
    private fun SignUpPersonalDataFormData.mapToUserLocationInput() =
        UserLocationInput(countryId = country?.id, zipCode = zipCode)
}
