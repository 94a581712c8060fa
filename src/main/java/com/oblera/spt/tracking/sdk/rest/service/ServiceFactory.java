package com.oblera.spt.tracking.sdk.rest.service;

import com.oblera.spt.tracking.sdk.models.UserAgent;

/**
 * Creates the REST services on top of the Retrofit version present.
 */
public interface ServiceFactory {
    /**
     * baseUrl differs per service, e.g. config.cis for CIS. userAgent is sent as a header.
     */
    CISService createCisService(String baseUrl, UserAgent userAgent);

    ConfigurationRestService createConfigurationRestService(String baseUrl, UserAgent userAgent);

    DataCollectorService createDataCollectorService(String baseUrl, UserAgent userAgent);
}
