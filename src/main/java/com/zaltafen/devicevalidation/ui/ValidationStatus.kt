/*
 * Lists the three states the validation can be in: Loading, Success and Failed.
 */
package com.zaltafen.devicevalidation.ui

sealed interface ValidationStatus {
    data object Loading : ValidationStatus
    data object Success : ValidationStatus
    data object Failed : ValidationStatus
}
