package com.zaltafen.education.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.model.EditEducationError
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EditEducationFormErrors
import com.zaltafen.education.domain.model.EducationSpecialtyValue
import com.zaltafen.education.domain.usecase.AvailableCourse

/**
 * State changes the edit view model applies; each leaves every state but Content untouched.
 */
private inline fun EditEducationState.updateContent(
    block: EditEducationState.Content.() -> EditEducationState.Content,
): EditEducationState = if (this is EditEducationState.Content) block() else this

/**
 * Only the named error sets are emptied; the form data is left as it is.
 */
private fun EditEducationState.clearErrors(block: EditEducationFormErrors.() -> EditEducationFormErrors) =
    updateContent { copy(formErrors = formErrors.block()) }

/** A new level brings its own course type, so level and course errors of the old one are dropped. */
internal fun EditEducationState.courseChanged(availableCourse: AvailableCourse?) = updateContent {
    // courseName is cleared along with course, since the new course type may not use a text name.
    copy(
        availableCourse = availableCourse,
        formErrors = formErrors.copy(level = emptySet(), course = emptySet(), courseName = emptySet()),
    )
}

internal fun EditEducationState.specialtyChanged() = clearErrors { copy(course = emptySet(), courseName = emptySet()) }

internal fun EditEducationState.startDateChanged() = clearErrors { copy(startingDate = emptySet()) }

internal fun EditEducationState.endDateChanged() = clearErrors { copy(endingDate = emptySet()) }

internal fun EditEducationState.titleChanged() = clearErrors { copy(trainingCenter = emptySet()) }

/**
 * The degree may be null. The pair replaces any previous specialty, including a Text one.
 */
internal fun EditEducationState.courseSelected(course: DictionaryItem, degree: DictionaryItem?) = updateContent {
    copy(formData = formData.copy(specialty = EducationSpecialtyValue.Dictionary(course = course, degree = degree)))
}

/** A changed level invalidates the previously chosen specialty. */
internal fun EditEducationState.formDataChanged(newFormData: EditEducationFormData) = updateContent {
    // The new specialty is kept only while the level is unchanged. Example: switching the level
    // from A to B with a specialty set leaves the specialty null.
    copy(formData = newFormData.copy(specialty = newFormData.specialty.takeIf { formData.level == newFormData.level }))
}

/**
 * Saving and deleting both disable save until a result arrives.
 */
internal fun EditEducationState.savingStarted() = updateContent { copy(saveEnabled = false) }

/** A new save attempt starts from a clean form; the validation result brings the errors back. */
internal fun EditEducationState.saveClicked() = updateContent { copy(formErrors = EditEducationFormErrors()) }

/** The validation errors replace all form errors and the form can be saved again. */
internal fun EditEducationState.validationFailed(failure: EditEducationError.Validation) = updateContent {
    copy(formErrors = failure.errors, saveEnabled = true)
}

/**
 * After the first save the education has an id, so it can be deleted.
 */
internal fun EditEducationState.saved(educationId: Long) = updateContent {
    copy(educationId = educationId, saveEnabled = true, canBeDeleted = true)
}

internal fun EditEducationState.deleteStarted() = updateContent { copy(saveEnabled = false) }

/**
 * This turns save back on, undoing deleteStarted.
 */
internal fun EditEducationState.deleteClicked() = updateContent { copy(saveEnabled = true) }
