/*
 * Builds the user-agent string the tracker sends, from a fixed SDK version, the device's Build
 * fields and the host app name.
 */
package com.oblera.spt.tracking.sdk.models;

import android.os.Build;

public class UserAgent {

    private String versionName = "5.1.0_playservices_11_0_1";
    private int versionCode = 1401;
    private String manufacturer = Build.MANUFACTURER;
    private String model = Build.MODEL;
    private String hardware = Build.HARDWARE;
    private int sdkInt = Build.VERSION.SDK_INT;
    private String appName;

    /**
     * Takes version and device details from the field defaults above, while the seven-argument
     * constructor replaces all of them, for example to pin the Build values.
     */
    public UserAgent(String appName) {
        this.appName = appName;
    }

    public UserAgent(String versionName, int versionCode, String manufacturer, String model, String hardware, int sdkInt, String appName) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.manufacturer = manufacturer;
        this.model = model;
        this.hardware = hardware;
        this.sdkInt = sdkInt;
        this.appName = appName;
    }

    @Override
    public String toString() {
        // Produces "Android SPT Tracker <versionName> <versionCode> - <appName>
        // (<manufacturer>,<model>,<hardware>,<sdkInt>)".
        return "Android SPT Tracker " + versionName + " " + versionCode + " - " + appName +
                " (" + manufacturer + "," + model + "," + hardware + "," + sdkInt + ")";
    }

}
