package com.zaltafen.app.signup.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

/**
 * Correponds to error code: API_SIGNUP_INVALID_FIELD_EMAIL_CODE
 */
public class InvalidFieldEmailTooLongEvent extends FormErrorEvent {
}
