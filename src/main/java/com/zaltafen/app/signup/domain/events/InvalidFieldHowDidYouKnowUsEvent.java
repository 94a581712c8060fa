package com.zaltafen.app.signup.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

/**
 * Correponds to error code: API_SIGNUP_INVALID_FIELD_HOW_DID_YOU_KNOW_US_CODE
 */
public class InvalidFieldHowDidYouKnowUsEvent extends FormErrorEvent {
}
