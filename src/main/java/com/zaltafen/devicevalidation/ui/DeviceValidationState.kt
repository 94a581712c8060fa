/*
 * Holds the status shown on screen; a default instance starts as Loading.
 */
package com.zaltafen.devicevalidation.ui

data class DeviceValidationState(
    val status: ValidationStatus = ValidationStatus.Loading,
)
