/*
 * Abstract root type for form validation errors; it holds no state.
 */
package com.zaltafen.app.base.domain.events;

public abstract class FormErrorEvent {
}
