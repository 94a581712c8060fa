/*
 * Sends tracking events to a data collector service, either as a blocking call that returns a
 * Response or as a call that reports through a callback. The service is cached in static fields
 * keyed by URL, so every DataCollector built with the same URL shares one service. Building one
 * with a new URL replaces the cached service for every caller that reads the cache.
 */
package com.oblera.spt.tracking.sdk.rest;

import com.google.gson.JsonObject;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactoryLookup;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class DataCollector {

    public static final String TAG = DataCollector.class.getSimpleName();

    private DataCollectorService dataCollectorService;
    private static String serviceUrl;
    private static DataCollectorService cachedDataCollectorService;


    @SuppressFBWarnings("ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
    public DataCollector(String serviceUrl, UserAgent userAgent) {
        if (serviceUrl == null) {
            throw new IllegalArgumentException("An endpoint must be provided.");
        } else {
            // A new service is created only when the URL differs from the last one, so a later
            // instance with the same URL keeps the earlier userAgent.
            if (DataCollector.serviceUrl == null || !DataCollector.serviceUrl.equals(serviceUrl)) {
                DataCollector.serviceUrl = serviceUrl;
                cachedDataCollectorService = ServiceFactoryLookup.lookupServiceFactory().createDataCollectorService(serviceUrl, userAgent);
            }
        }
        dataCollectorService = cachedDataCollectorService;
    }

    public Response postEvent(final BaseRoutableEvent dataCollectorEvent) {
        return postEvent(dataCollectorEvent, dataCollectorService);
    }

    /**
     * Takes the service as a parameter so a different one can be supplied. An SDKException from
     * serialization or from the service becomes an ERROR Response carrying the exception instead
     * of propagating.
     */
    Response postEvent(final BaseRoutableEvent dataCollectorEvent, DataCollectorService dataCollectorService) {
        final Response response;
        try {
            final String jsonStringRepresentation = dataCollectorEvent.serialize();
            if (jsonStringRepresentation != null) {
                JsonObject result = dataCollectorService.postEvent(jsonStringRepresentation);
                // The OK body is the service's JSON reply rendered as a string.
                response = new Response(Response.Type.OK, result.toString());
            } else {
                response = new Response(Response.Type.ERROR, "Error constructing dataCollectorCompatibleEvent (null returned)");
            }
        } catch (SDKException e) {
            return new Response(e);
        }

        return response;
    }


    public void postEvent(final String jsonStringRepresentation, SDKCallback<JsonObject> callback) {
        if (jsonStringRepresentation != null) {
            // Uses the static cache rather than this instance's field, so it reaches the service
            // for the most recently constructed URL.
            cachedDataCollectorService.postEvent(jsonStringRepresentation, callback);
        } else {
            SPTLogContainer.logger.w(TAG, "Error constructing dataCollectorCompatibleEvent (null returned)");
        }
    }

}
