package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.error;

/**
 * The native ad request could not be started.
 */
public class AdErrorException extends Exception {
    public AdErrorException() {
        // Fixed message with no cause attached.
        super("Native ad request could not be loaded");
    }
}
