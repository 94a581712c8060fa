package com.zaltafen.app.signup.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

/**
 * Correponds to error code: API_SIGNUP_MISSING_REQUIRED_FIELD_SURNAME_CODE
 */
public class MissingMandatoryFieldSurnameEvent extends FormErrorEvent {
}
