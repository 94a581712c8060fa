/*
 * Converts between the string key-value payload of a push message and ApplicationPushModel, in
 * both directions, using the public key constants. Incoming event codes are resolved through
 * ApplicationEventsEnum and must be known.
 */
package com.zaltafen.app.base.utils.notification.push.application.model;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class ApplicationPushModelMapper {

    public static final String GCM_PARAMETER_JOB_TITLE = "jobTitle";
    public static final String GCM_PARAMETER_EVENT_CODE = "eventCode";
    public static final String GCM_PARAMETER_OFFER_CITY = "offerCity";
    public static final String GCM_PARAMETER_EMPLOYER = "employerOfferProfileName";
    public static final String GCM_PARAMETER_LINK = "link";

    private ApplicationPushModelMapper() {
    }

    public static ApplicationPushModel fromMap(final Map<String, String> parameters) {
        // Missing keys yield null fields, except the event code. A missing or unknown event code
        // makes parseEventCode throw.
        return ApplicationPushModel.builder()
                .eventCode(parseEventCode(parameters.get(GCM_PARAMETER_EVENT_CODE)))
                .offerTitle(parameters.get(GCM_PARAMETER_JOB_TITLE))
                .offerCity(parameters.get(GCM_PARAMETER_OFFER_CITY))
                .employer(parameters.get(GCM_PARAMETER_EMPLOYER))
                .url(parameters.get(GCM_PARAMETER_LINK))
                .build();
    }

    public static Map<String, String> toMap(final ApplicationPushModel pushModel) {
        Map<String, String> parameters = new HashMap<>();
        // A model with a null event throws NullPointerException here. Other null fields are stored
        // as null values.
        parameters.put(GCM_PARAMETER_EVENT_CODE, pushModel.getEvent().getCode());
        parameters.put(GCM_PARAMETER_JOB_TITLE, pushModel.getOfferTitle());
        parameters.put(GCM_PARAMETER_OFFER_CITY, pushModel.getOfferCity());
        parameters.put(GCM_PARAMETER_EMPLOYER, pushModel.getEmployer());
        parameters.put(GCM_PARAMETER_LINK, pushModel.getUrl());
        return parameters;
    }

    private static ApplicationEventsEnum parseEventCode(final String code) {
        final ApplicationEventsEnum event = ApplicationEventsEnum.getCandidateEventByCode(code);
        // checkNotNull throws NullPointerException with the offending code in its message. An
        // unknown or absent code, for example "9", stops the whole mapping.
        Preconditions.checkNotNull(event, "Event code not found in corresponding enum: %s", code);
        return event;
    }
}
