package com.oblera.spt.tracking.sdk.rest.service;

import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;

/**
 * Central Identity Service; identify blocks, so call it off the main thread.
 */
public interface CISService {
    /**
     * Failures arrive as SDKException, which CIS logs without rethrowing.
     */
    IdentifyResponse identify(IdentifyData identify) throws SDKException;
}
