/*
 * Actor representing a user, with two deprecated fields that Gson writes as "spt:userId" and
 * "spt:userAgent" next to the inherited "@id".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * A user submitting events.
 */
public class Person extends Actor {

  /* ---------------------------------------------------------------------------------------------
   *
   * INTERNAL FIELDS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * User ID.
   */
  @SerializedName("spt:userId")
  @Deprecated
  public String sptUserId;

  /**
   * User agent.
   */
  @SerializedName("spt:userAgent")
  @Deprecated
  public String sptUserAgent;


  /**
   * Constructor.
   */
  public Person(final String id) {
    // Actor stores the ID, so it is written under "@id"; the deprecated fields stay null until
    // assigned.
    super(id);
  }


}
