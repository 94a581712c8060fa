package com.zaltafen.app.signup.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

/**
 * Correponds to error code: API_SIGNUP_INVALID_FIELD_NAME_CODE
 */
public class InvalidFieldNameEvent extends FormErrorEvent {
}
