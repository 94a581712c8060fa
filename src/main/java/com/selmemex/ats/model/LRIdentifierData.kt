package com.selmemex.ats.model

/**
 * An identifier the envelope is requested for; subclasses are compared by value.
 */
abstract class LRIdentifierData {
    /**
     * Internal, so only this module checks validity. An invalid result carries the error.
     */
    internal abstract fun isValid(): IdentifierValidation
}
