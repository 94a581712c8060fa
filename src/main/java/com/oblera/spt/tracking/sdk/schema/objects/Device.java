package com.oblera.spt.tracking.sdk.schema.objects;

import android.os.Build;

/**
 * Implements the devices schema.
 */
public class Device extends SchemaObject {

  /**
   * Not set by getFromSystem; stays null unless assigned by the caller.
   */
  public String environmentId;
  public String hardware;
  /**
   * Not set by getFromSystem; stays null unless assigned by the caller.
   */
  public String jweIds;
  public String manufacturer;
  public String model;
  public String osVersion;
  public String product;
  public String release;
  public String sdkVersion;


  /* ---------------------------------------------------------------------------------------------
   *
   * INIT METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Empty constructor.
   */
  public Device() {
  }


  /* ---------------------------------------------------------------------------------------------
   *
   * ACCESS METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Convenience method: create a device instance using information from Android OS.
   */
  public static Device getFromSystem() {

    final Device device = new Device();
    device.hardware = Build.HARDWARE;
    device.manufacturer = Build.MANUFACTURER;
    device.model = Build.MODEL;
    // Fully qualified, since this package has its own System class
    device.osVersion = java.lang.System.getProperty("os.version");
    device.product = Build.PRODUCT;
    device.release = Build.VERSION.RELEASE;
    // Stored as text, so API level 23 becomes "23".
    device.sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
    return device;

  }
}
