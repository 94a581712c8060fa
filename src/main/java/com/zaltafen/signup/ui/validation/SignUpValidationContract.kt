/*
 * Activity result contract that takes SignUpValidationParams and yields SignUpValidationResult;
 * subclasses build the intent and parse the result.
 */
package com.zaltafen.signup.ui.validation

import androidx.activity.result.contract.ActivityResultContract

abstract class SignUpValidationContract : ActivityResultContract<SignUpValidationParams, SignUpValidationResult>()
