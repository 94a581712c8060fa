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
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage
import com.zaltafen.personaldata.ui.events.EditPersonalDataFormError
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataExitClicked
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataSaveClicked
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataUpdated
import com.zaltafen.personaldata.ui.events.MyCvPersonalDataWebsiteUpdated
import com.zaltafen.userlocation.domain.ObtainUserLocationDelegate
import com.zaltafen.userlocation.domain.model.UserLocationInput

class EditPersonalDataViewModel(
    private val params: EditPersonalDataParams,
    private val eventTracker: EventTracker,
    private val birthDayOptionalFeatureFlag: BirthDayOptionalFeatureFlag,
    private val obtainPersonalDataFormUseCase: ObtainPersonalDataFormUseCase,
    private val obtainPersonalDataUseCase: ObtainPersonalDataUseCase,
    private val editPersonalDataUseCase: EditPersonalDataUseCase,
    private val obtainUserLocationDelegate: ObtainUserLocationDelegate
) : BaseViewModel<Unit, EditPersonalDataState, EditPersonalDataSideEffect>() {

    /**
     * This stays an empty form until the first load succeeds, so back() compares against it only
     * after data exists.
     */
    private var initialFormData: PersonalDataFormData = PersonalDataFormData()

    /**
     * Field and location watchers are started before the data loads, so they also react to the
     * first loaded form, not only to user edits.
     */
    override fun onInit() {
        launchFieldChanges()
        launchLocationChanges()
        loadFormData()
        // Steps that use updateIfSuccess only change a success state, and this state is what they
        // modify.
        emitSuccess(EditPersonalDataState())
    }

    override fun onRetry() {
        loadFormData()
    }

    // Once a field changes, its validation error no longer applies.
    private fun launchFieldChanges() {
        onEachFieldChange({ it.formData?.name }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "name") }
        }

        onEachFieldChange({ it.formData?.surname1 }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "surname1") }
        }

        onEachFieldChange({ it.formData?.surname2 }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "surname2") }
        }

        onEachFieldChange({ it.formData?.birthDay }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "birthDay") }
        }

        onEachFieldChange({ it.formData?.dni }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "dni") }
        }

        onEachFieldChange({ it.formData?.email }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "email") }
        }

        onEachFieldChange({ it.formData?.socialNumber }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "socialNumber") }
        }

        onEachFieldChange({ it.formData?.phoneNumber }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "phoneNumber") }
        }

        onEachFieldChange({ it.formData?.residencePermit }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "residencePermit") }
        }

        onEachFieldChange({ it.formData?.workPermit }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "workPermit") }
        }

        // Only the first page of each type is watched, so edits to a later duplicate of the same
        // type do not clear its error.
        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.Facebook }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "facebook") }
        }

        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.Instagram }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "instagram") }
        }

        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.LinkedIn }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "linkedin") }
        }

        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.Twitter }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "twitter") }
        }

        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.GooglePlus }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "plusNetwork") }
        }

        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.GitHub }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "github") }
        }

        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.Dribbble }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "dribbble") }
        }

        onEachFieldChange({
            it.formData?.internetPresence?.firstOrNull { page -> page.type == InternetPresenceType.Blog }?.url
        }) {
            updateIfSuccess { state -> state.copy(errors = state.errors - "blog") }
        }
    }

    private fun launchLocationChanges() {
        // The search runs each time the country id or zip code pair changes. The input is null
        // only while no form data is loaded.
        onEachFieldChange({ it.formData?.mapToUserLocationInput() }) { input ->
            if (input != null) {
                obtainUserLocationDelegate.searchForLocation(input)
            }
        }
    }

    private fun loadFormData() {
        launch(
            actionOnInvoke = {
                updateIfSuccess { it.copy(isLoading = false) }
            },
            action = {
                updateIfSuccess { it.copy(isLoading = true) }
                val form = obtainPersonalDataFormUseCase.obtainPersonalDataForm()
                val formData = obtainPersonalDataUseCase.obtainPersonalData(params.cvCode)
                initialFormData = formData
                updateIfSuccess {
                    it.copy(
                        formItems = form,
                        formData = formData,
                        birthDayOptionalEnabled = birthDayOptionalFeatureFlag.isEnabled()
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
                // A changed license set is normalised: empty or null becomes just the "no driving
                // license" item, a single pick is kept as is, and with two or more picks that item
                // is dropped. Example: {none, B} becomes {B}.
                oldState?.drivingLicense != formData.drivingLicense -> {
                    if (formData.drivingLicense.isNullOrEmpty()) setOf(
                        it.formItems.noDrivingLicenseItem
                    )
                    else if (formData.drivingLicense?.size == 1) formData.drivingLicense
                    else formData.drivingLicense?.filterNot { license ->
                        license == it.formItems.noDrivingLicenseItem
                    }?.toSet()
                }
                else -> {
                    // If the licenses did not change, they are passed through untouched, so edits
                    // to other fields never rewrite the license set.
                    formData.drivingLicense
                }
            }
            it.copy(formData = formData.copy(drivingLicense = newDrivingLicense))
        }
    }

    fun save() {
        launch(
            retryEnabled = true,
            actionOnInvoke = {
                updateIfSuccess { it.copy(isSaving = false) }
            },
            action = {
                updateIfSuccess { it.copy(isSaving = true) }
                eventTracker.track(MyCvPersonalDataSaveClicked())
                val state = content ?: return@launch
                val formData = state.formData ?: return@launch
                when (val result = editPersonalDataUseCase.save(params.cvCode, formData)) {
                    is Either.Left -> {
                        val error = result.left
                        // Every failure is tracked before being split into an unknown error or
                        // field validation errors.
                        eventTracker.track(EditPersonalDataFormError(error))
                        when (error) {
                            is EditPersonalDataError.Unknown -> {
                                emitSideEffect(EditPersonalDataSideEffect.UnknownError)
                            }
                            is EditPersonalDataError.Validation -> {
                                emitSideEffect(EditPersonalDataSideEffect.SaveError)
                                // The validation errors replace the whole error map. Its keys must
                                // match the ones cleared in launchFieldChanges, for example
                                // "plusNetwork" for GooglePlus.
                                updateIfSuccess { it.copy(errors = error.errors) }
                            }
                        }
                    }
                    is Either.Right -> {
                        with(result.right) {
                            eventTracker.track(MyCvPersonalDataUpdated())
                            // Blank URLs are ignored on both sides, so clearing an empty field or
                            // adding an empty row does not count as a website change.
                            val currentFilledWebsites: List<PersonalDataWebPage> =
                                formData.internetPresence.filterNot { el: PersonalDataWebPage ->
                                    el.url.isBlank()
                                }
                            val initialFilledWebsites: List<PersonalDataWebPage> =
                                initialFormData.internetPresence.filterNot { el: PersonalDataWebPage ->
                                    el.url.isBlank()
                                }
                            // List equality is order-sensitive, so the same sites in a different
                            // order are also tracked as an update.
                            if (currentFilledWebsites != initialFilledWebsites) {
                                eventTracker.track(MyCvPersonalDataWebsiteUpdated())
                            }
                            emitSideEffect(EditPersonalDataSideEffect.Updated)
                        }
                    }
                }
            }
        )
    }

    private fun PersonalDataFormData.mapToUserLocationInput() = UserLocationInput(
        countryId = country?.id,
        zipCode = zipCode
    )

    fun back(confirmed: Boolean) {
        eventTracker.track(MyCvPersonalDataExitClicked())
        // With no form data loaded yet, neither side effect is emitted, so back does nothing
        // beyond tracking.
        content?.formData?.let { newFormData ->
            when {
                // Confirmation is asked only when the user has not yet confirmed and the form
                // differs from the data loaded from the server. Once confirmed, Back is emitted
                // even with unsaved edits.
                !confirmed && initialFormData != newFormData -> {
                    emitSideEffect(EditPersonalDataSideEffect.ShowBackConfirmation)
                }
                else -> emitSideEffect(EditPersonalDataSideEffect.Back)
            }
        }
    }
}
