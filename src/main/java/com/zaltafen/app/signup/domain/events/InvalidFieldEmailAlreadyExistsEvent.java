package com.zaltafen.app.signup.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

/**
 * Correponds to error code: API_SIGNUP_INVALID_FIELD_EMAIL_ALREADY_EXISTS_CODE
 */
public class InvalidFieldEmailAlreadyExistsEvent extends FormErrorEvent {
}
