/*
 * Unchecked error for a failed ad request, whose message carries the SDK result code name.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner;

import com.appnexus.opensdk.ResultCode;

public class AppNexusLoadException extends RuntimeException {

    public AppNexusLoadException(ResultCode code) {
        super("Error code: " + code.name());
    }
}
