package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * A data tracker used for logging application events.
 */
public class Tracker extends SchemaObject {

  /* ---------------------------------------------------------------------------------------------
   *
   * ENUMS
   * ---------------------------------------------------------------------------------------------
   */

  public enum TrackerType {JS, Android, iOS, Custom}


  /* ---------------------------------------------------------------------------------------------
   *
   * INTERNAL FIELDS
   * ---------------------------------------------------------------------------------------------
   */

  /**
   * IRI representing the underlying technical library.
   */
  @SerializedName("@id")
  @Deprecated
  public String id;

  /**
   * Name of tracker.
   */
  public String name;

  /**
   * Type of tracking library used.
   */
  public TrackerType type;

  /**
   * Version of the tracking library used.
   */
  public String version;



  /* ---------------------------------------------------------------------------------------------
   *
   * INIT METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Empty constructor.
   */
  public Tracker() {

    // Every Tracker reports itself as Android with a fixed name and version.
    this.type = TrackerType.Android;
    this.name = "SPT Android Event Tracker";
    this.version = "1.2.15_playservices_9_8_0-1021599";
    // The id is derived from the version, so changing the version string also changes the id.
    this.id = "urn:oblera:app:android-sdk:" + this.version;

  }
}
