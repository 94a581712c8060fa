/*
 * Bus event posted when the keyword is too long or rejected by the server.
 */
package com.zaltafen.app.signuppreferences.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

public class InvalidFieldKeywordTooLongEvent extends FormErrorEvent {
}
