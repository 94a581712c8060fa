/*
 * Bus event posted when the server rejects the provinces field.
 */
package com.zaltafen.app.signuppreferences.domain.events;

import com.zaltafen.base.form.event.FormErrorEvent;

public class InvalidFieldProvincesEvent extends FormErrorEvent {
}
