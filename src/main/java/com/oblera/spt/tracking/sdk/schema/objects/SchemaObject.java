package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.SDKGson;

/**
 * Implements the basic schema object.
 */
public abstract class SchemaObject {

  private static final String TAG =
      SchemaObject.class.getName();

  /* ---------------------------------------------------------------------------------------------
   *
   * INTERNAL FIELDS
   * ---------------------------------------------------------------------------------------------
   */
  protected static final Gson gsonDeserializer =
      SDKGson.createDBGson();
  /**
   * A plain Gson with default settings, separate from the database one above.
   */
  protected static final Gson gsonSerializer =
      new Gson();

  /**
   * Type name. This is a special SDK field not found it the schema.
   */
  @SerializedName("@type")
  public String atType;



  /* ---------------------------------------------------------------------------------------------
   *
   * INIT METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Empty constructor.
   */
  public SchemaObject() {
    // Uses the runtime class, so a Person gets "@type" of "Person", not "Actor"; renaming a class
    // changes the emitted type.
    this.atType = this.getClass().getSimpleName();

  }


}
