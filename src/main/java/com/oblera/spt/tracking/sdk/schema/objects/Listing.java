/*
 * Content subtype, parameterized by a SchemaObject type, created with a null ID.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Listing<T extends SchemaObject> extends Content {


  /**
   * Constructor.
   */
  protected Listing() {
    super(null);
  }


}
