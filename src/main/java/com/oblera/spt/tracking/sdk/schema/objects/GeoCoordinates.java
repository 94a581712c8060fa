package com.oblera.spt.tracking.sdk.schema.objects;

import com.oblera.spt.tracking.sdk.models.SDKLocation;

/**
 * This is a GeoLocation schema object containing WGS-84 geolocation coordinates.
 * Implements schema.org/GeoCoordinates.
 */
public class GeoCoordinates extends Location {

  /* ---------------------------------------------------------------------------------------------
   *
   * INTERNAL FIELDS
   * ---------------------------------------------------------------------------------------------
   */

  public String accuracy;

  /**
   * The latitude, often expressed as N or S for north and south.
   */
  public String latitude;

  /**
   * The longitude, often expressed as E or W for east and west.
   */
  public String longitude;


  /**
   * Timestamp.
   */
  @Deprecated
  public String timestamp;


  /* ---------------------------------------------------------------------------------------------
   *
   * INIT METHODS
   * ---------------------------------------------------------------------------------------------
   */

  /**
   * Creates a coordinates object from a location.
   *
   * @param location A Oblera GPS location object.
   */
  public static GeoCoordinates createFromLocation(SDKLocation location) {

    GeoCoordinates coordinates = new GeoCoordinates();
    coordinates.longitude = Double.toString(location.getLongitude());
    coordinates.latitude = Double.toString(location.getLatitude());
    // Values are kept as strings, e.g. a longitude of 10.75 becomes "10.75".
    coordinates.accuracy = Float.toString(location.getAccuracy());
    // The fix time goes into the deprecated timestamp field as a decimal string of the long value.
    coordinates.timestamp = Long.toString(location.getTime());

    return coordinates;

  }


}
