/*
 * Bus event posted when the server reports the keyword as missing.
 */
package com.zaltafen.app.signuppreferences.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

public class MissingMandatoryFieldKeywordEvent extends FormErrorEvent {
}
