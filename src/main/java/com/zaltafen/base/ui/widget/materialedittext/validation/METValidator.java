package com.zaltafen.base.ui.widget.materialedittext.validation;

import androidx.annotation.NonNull;

/**
 * Base class for a validation rule: the result of isValid decides whether getErrorMessage is
 * shown.
 */
public abstract class METValidator {

    /**
     * Subclasses must set this; the getter promises a non-null value but never checks it.
     */
    protected String errorMessage;

    /**
     * @return the errorMessage when the text being validated is not valid.
     */
    @NonNull
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Implement this method to validate the text and return true when is
     * valid.
     *
     * @param text   the text to validate
     * @param isEmpty whether the text is empty
     * @return true if the text is valid
     */
    public abstract boolean isValid(@NonNull CharSequence text, boolean isEmpty);
}
