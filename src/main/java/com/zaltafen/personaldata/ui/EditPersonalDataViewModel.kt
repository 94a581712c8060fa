/*
 * Backs the screen that edits the personal data of the CV given by params.cvCode. It loads the
 * form options and stored data into the state, takes whole replacement form data from the UI and
 * saves it through EditPersonalDataUseCase, reporting outcomes as side effects. Flow watchers on
 * the state clear a field's validation errors when that field changes and rerun the location
 * search when country or zip code changes. initialFormData keeps the loaded values so that save
 * and back can compare the current form with them.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag
import com.zaltafen.personaldata.domain.EditPersonalDataUseCase
import com.zaltafen.personaldata.domain.ObtainPersonalDataFormUseCase
import com.zaltafen.personaldata.domain.ObtainPersonalDataUseCase
import com.zaltafen.personaldata.domain.model.EditPersonalDataError
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage
import com.zaltafen.personaldata.ui.events.EditPersonalDataFormError
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataExitClicked
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataSaveClicked
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataUpdated
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataWebsiteUpdated
import com.zaltafen.userlocation.domain.ObtainUserLocationDelegate
import com.zaltafen.userlocation.domain.model.UserLocationInput
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

internal class EditPersonalDataViewModel(
    private val params: EditPersonalDataParams,
    private val eventTracker: EventTracker,
    private val birthDayOptionalFeatureFlag: BirthDayOptionalFeatureFlag,
    private val obtainPersonalDataFormUseCase: ObtainPersonalDataFormUseCase,
    private val obtainPersonalDataUseCase: ObtainPersonalDataUseCase,
    private val editPersonalDataUseCase: EditPersonalDataUseCase,
    private val obtainUserLocationDelegate: ObtainUserLocationDelegate
) : BaseViewModel<Unit, EditPersonalDataState, EditPersonalDataSideEffect>() {

    /**
     * Snapshot of the data as last loaded. back compares the whole form with it, and save compares
     * the non-blank websites with it. Until a load finishes it is an empty form, so an early back
     * compares against empty data.
     */
    private var initialFormData: PersonalDataFormData = PersonalDataFormData()

    override fun onInit() {
        // The watchers are started before loading and before the first success state is emitted.
        launchFieldChanges()
        launchLocationChanges()
        loadFormData()
        emitSuccess(EditPersonalDataState())
    }

    override fun onRetry() {
        // Only the data is reloaded; the watchers started in onInit keep running, so starting them
        // again here would add a second collector for each field.
        loadFormData()
    }

    // Once a field changes, its validation error no longer applies.
    private fun launchFieldChanges() {
        clearErrorsOnChange({ it.name }) { copy(name = emptySet()) }
        clearErrorsOnChange({ it.surname }) { copy(surname = emptySet()) }
        clearErrorsOnChange({ it.documentType }) { copy(idCardType = emptySet()) }
        clearErrorsOnChange({ it.documentNumber }) { copy(idCardNumber = emptySet()) }
        clearErrorsOnChange({ it.birthDay }) { copy(birthDay = emptySet()) }
        clearErrorsOnChange({ it.gender }) { copy(gender = emptySet()) }
        clearErrorsOnChange({ it.country }) { copy(country = emptySet()) }
        clearErrorsOnChange({ it.zipCode }) { copy(zipCode = emptySet()) }
        clearErrorsOnChange({ it.province }) { copy(province = emptySet()) }
        clearErrorsOnChange({ it.city }) { copy(city = emptySet()) }
        // A change of the preferred phone changes which phone is required, so all phone errors go.
        clearErrorsOnChange({ it.preferredPhone }) {
            copy(preferredPhone = emptySet(), mobilePhone = emptySet(), landLinePhone = emptySet(), foreignPhone = emptySet())
        }
        clearErrorsOnChange({ it.mobilePhone }) { copy(mobilePhone = emptySet()) }
        clearErrorsOnChange({ it.landLinePhone }) { copy(landLinePhone = emptySet()) }
        clearErrorsOnChange({ it.foreignPhone }) { copy(foreignPhone = emptySet()) }
        clearErrorsOnChange({ it.internetPresence }) { copy(internetPresence = emptyList()) }
        clearErrorsOnChange({ it.drivingLicense }) { copy(drivingLicense = emptySet()) }
        clearErrorsOnChange({ it.nationality }) { copy(nationality = emptySet()) }
        clearErrorsOnChange({ it.workPermits }) { copy(workPermit = emptySet()) }
    }

    /**
     * Each call starts its own collector. When the selected field's value changes, only that
     * field's errors are replaced through clear, and the other errors are kept. For example,
     * editing zipCode empties zipCode errors but leaves the city errors in place.
     */
    private fun <T> clearErrorsOnChange(
        field: (PersonalDataFormData) -> T,
        clear: PersonalDataFormErrors.() -> PersonalDataFormErrors,
    ) = onEachFieldChange({ field(it.formData) }) {
        updateIfSuccess { state -> state.copy(formErrors = state.formErrors.clear()) }
    }

    /**
     * Runs action for each new value of the selected part of the loaded state; the first value is
     * taken as the baseline and skipped.
     */
    private fun <T> onEachFieldChange(select: (EditPersonalDataState) -> T, action: suspend (T) -> Unit) {
        // distinctUntilChanged ignores state updates that leave the selected value equal, such as
        // isLoading or isProcessingAction toggling. drop(1) skips the value present when
        // collection starts.
        state.filterSuccess().map(select).distinctUntilChanged().drop(1).onEach(block = action).launchIn(viewModelScope)
    }

    private fun launchLocationChanges() {
        // The search runs each time the country id or zip code pair changes; the provinces and
        // cities found narrow the location fields.
        onEachFieldChange({ it.formData.mapToUserLocationInput() }) { input ->
            val location = obtainUserLocationDelegate.obtainUserLocation(input)
            // The provinces and cities found are handed to the state only through updateIfSuccess.
            updateIfSuccess(EditPersonalDataViewModelLocationUpdate(location.provinces, location.cities))
        }
    }

    private fun loadFormData() {
        // isLoading is set before the two fetches, and its reset is passed separately as
        // onFinally. Data that comes back null falls back to an empty form.
        launch(
            onFinally = {
                updateIfSuccess { it.copy(isLoading = false) }
            },
            block = {
                updateIfSuccess { it.copy(isLoading = true) }
                val form = obtainPersonalDataFormUseCase.obtainPersonalDataForm()
                val formData = obtainPersonalDataUseCase.obtainPersonalData(params.cvCode) ?: PersonalDataFormData()
                initialFormData = formData
                updateIfSuccess {
                    // The birthday flag is read again on every load, including a retry.
                    it.copy(
                        formItems = form,
                        formData = formData,
                        isBirthdayOptional = birthDayOptionalFeatureFlag.isEnabled()
                    )
                }
            }
        )
    }

    fun changeFormData(formData: PersonalDataFormData) {
        updateIfSuccess {
            val oldState = it.formData
            // The "no driving license" item is used when nothing is selected and dropped once other licenses are picked.
            val newDrivingLicense = when {
                // Both the old and new license values may be null. The adjustment runs only when
                // the license selection itself changed, so edits to other fields pass the licenses
                // through as given.
                oldState?.drivingLicense != formData.drivingLicense -> {
                    // Example with N as the no-license item: clearing every license gives {N}.
                    // Going from {N} to {N, B} has size 2, so N is filtered out and {B} is left. A
                    // single pick such as {B} or {N} is kept as it is.
                    if (formData.drivingLicense.isNullOrEmpty()) setOf(
                        it.formItems.noDrivingLicenseItem
                    )
                    else if (formData.drivingLicense?.size == 1) formData.drivingLicense
                    else formData.drivingLicense?.filterNot { license ->
                        license == it.formItems.noDrivingLicenseItem
                    }?.toSet()
                }
                else -> {
                    formData.drivingLicense
                }
            }
            it.copy(formData = formData.copy(drivingLicense = newDrivingLicense))
        }
    }

    fun save() {
        // isProcessingAction is raised inside the block, and its reset is passed as onFinally.
        // With no content the block returns early, after the save click has already been tracked.
        launch(
            onFinally = {
                updateIfSuccess { it.copy(isProcessingAction = false) }
            },
            block = {
                updateIfSuccess { it.copy(isProcessingAction = true) }
                eventTracker.track(MyCvPersonalDataSaveClicked())
                val formData = getContent()?.formData ?: return@launch
                when (val result = editPersonalDataUseCase.save(params.cvCode, formData)) {
                    is Either.Left -> {
                        // Every error is tracked before it is dispatched by kind.
                        val error = result.left
                        eventTracker.track(EditPersonalDataFormError(error))
                        when (error) {
                            is EditPersonalDataError.Unknown -> {
                                // An unknown error leaves the current form errors untouched.
                                emitSideEffect(EditPersonalDataSideEffect.UnknownError)
                            }
                            is EditPersonalDataError.Validation -> {
                                emitSideEffect(EditPersonalDataSideEffect.SaveError)
                                // The validation errors replace all form errors; launchFieldChanges
                                // clears each field's errors again once that field changes.
                                updateIfSuccess { it.copy(formErrors = error.errors) }
                            }
                        }
                    }
                    is Either.Right -> {
                        with(result.right) {
                            eventTracker.track(MyCvPersonalDataUpdated())
                            // Blank-URL rows are dropped from both lists so that empty rows added
                            // or removed do not count as a change. The comparison is list
                            // equality, so order matters. Example: initial [a] and current [a,
                            // blank] both become [a], and no website event is tracked.
                            val currentFilledWebsites: List<PersonalDataWebPage> =
                                formData.internetPresence.filterNot { el: PersonalDataWebPage ->
                                    el.url.isBlank()
                                }
                            val initialFilledWebsites: List<PersonalDataWebPage> =
                                initialFormData.internetPresence.filterNot { el: PersonalDataWebPage ->
                                    el.url.isBlank()
                                }
                            if (currentFilledWebsites != initialFilledWebsites) {
                                // The website event is tracked in addition to the general update
                                // event, and before Updated is emitted.
                                eventTracker.track(MyCvPersonalDataWebsiteUpdated())
                            }
                            emitSideEffect(EditPersonalDataSideEffect.Updated)
                        }
                    }
                }
            }
        )
    }

    /**
     * A missing country gives a null countryId. This input is the value the location watcher
     * compares for changes.
     */
    private fun PersonalDataFormData.mapToUserLocationInput() = UserLocationInput(
        countryId = country?.id,
        zipCode = zipCode
    )

    fun back(confirmed: Boolean) {
        // The exit event is tracked on every call, even when there is no content and nothing is
        // emitted.
        eventTracker.track(MyCvPersonalDataExitClicked())
        getContent()?.formData?.let { newFormData ->
            when {
                // An unconfirmed back with edits, such as a changed name, emits
                // ShowBackConfirmation. A call with confirmed set to true emits Back whatever the
                // edits, as does one with no edits.
                !confirmed && initialFormData != newFormData -> {
                    emitSideEffect(EditPersonalDataSideEffect.ShowBackConfirmation)
                }
                else -> emitSideEffect(EditPersonalDataSideEffect.Back)
            }
        }
    }
}
