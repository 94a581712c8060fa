/*
 * An exception type with no message or cause, named for form field errors.
 */
package com.zaltafen.base.ui

class FormFieldException : Exception()
