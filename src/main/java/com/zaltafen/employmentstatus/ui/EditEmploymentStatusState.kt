/*
 * Holds the edit form's options, entered values, errors and busy flags; the defaults give an
 * empty, idle form.
 */
package com.zaltafen.employmentstatus.ui

import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormErrors
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormItems

/**
 * State of the form to edit the employment status.
 */
data class EditEmploymentStatusState(
    val formItems: EmploymentStatusFormItems = EmploymentStatusFormItems(),
    val formData: EmploymentStatusFormData = EmploymentStatusFormData(),
    val formErrors: EmploymentStatusFormErrors = EmploymentStatusFormErrors(),
    val isLoading: Boolean = false,
    val isProcessingAction: Boolean = false,
) {

    /**
     * Computed once when each instance is built, so every copy() recomputes it: for example,
     * isLoading false with isProcessingAction true gives false.
     */
    val isFormEnabled: Boolean = !isLoading && !isProcessingAction

}
