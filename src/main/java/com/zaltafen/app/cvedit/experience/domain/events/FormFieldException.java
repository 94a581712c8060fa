/*
 * Checked exception with no message or cause, for signalling a form field problem.
 */
package com.zaltafen.app.cvedit.experience.domain.events;

public class FormFieldException extends Exception {
    public FormFieldException() {
    }
}
