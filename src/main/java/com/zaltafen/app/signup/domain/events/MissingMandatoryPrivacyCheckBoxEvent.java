package com.zaltafen.app.signup.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

/**
 * There is no error code for this missing mandatory field.
 */
public class MissingMandatoryPrivacyCheckBoxEvent extends FormErrorEvent {
}
