/*
 * Describes the client device and its software as a typed schema object without an id, including
 * OS, model, screen and browser details, network connectivity and the SDK version. Its environment
 * is stored as a full SDRN string that the constructor builds.
 */
package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.util.ModelUtil;

import java.util.List;

public class Device extends SchemaObjectWithType {

    public enum DeviceType{
        desktop,
        mobile,
        /**
         * Hyphenated JSON values such as "feature-phone" and "smart-tv" map to camel-case
         * constants; the others use their own names.
         */
        @SerializedName("feature-phone")
        featurePhone,
        tablet,
        @SerializedName("smart-tv")
        smartTv,
        other
    }

    /**
     * Holds the prefixed SDRN form, not the bare id passed to the constructor.
     */
    public String environmentId;
    public List<String> additionalEnvironmentIds;
    public String osVersion;
    public NetworkConnectivity networkConnectivity;
    public String osType;
    public String product;
    public String userAgent;
    public String sdkVersion;
    public String remoteAddress;
    public String model;
    public DeviceType deviceType;
    public String manufacturer;
    public String acceptLanguage;
    public String viewportSize;
    public String screenSize;
    public Boolean localStorageEnabled;
    public Boolean cookiesEnabled;
    public String hardware;
    public String jweIds;
    public String release;

    /**
     * The prefix sdrn:oblera:environment: is prepended, so the argument must be a bare id;
     * checkNotSdrnUrnAllowNull accepts null, which gives the literal text "null" after the prefix.
     */
    public Device(String environmentId) {
        // For an argument "abc" the stored value is "sdrn:oblera:environment:abc".
        this.environmentId = "sdrn:oblera:environment:" + ModelUtil.checkNotSdrnUrnAllowNull(
                environmentId,
                "environmentId"
        );
    }
}
