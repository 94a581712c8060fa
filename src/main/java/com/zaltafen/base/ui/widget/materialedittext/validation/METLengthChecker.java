package com.zaltafen.base.ui.widget.materialedittext.validation;

/**
 * Defines the method that calculates a string length.
 */
public abstract class METLengthChecker {
    /**
     * Subclasses decide what counts toward the length, which need not equal text.length().
     */
    public abstract int getLength(CharSequence text);
}
