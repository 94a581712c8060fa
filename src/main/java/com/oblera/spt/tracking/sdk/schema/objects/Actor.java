/*
 * Base schema object for actors: it holds one identifier, which Gson writes under the "@id" key.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * Implements the actor schema.
 */
public class Actor extends SchemaObject {

  @SerializedName("@id")
  public String id;

  public Actor(final String id) {
    this.id = id;
  }


}
