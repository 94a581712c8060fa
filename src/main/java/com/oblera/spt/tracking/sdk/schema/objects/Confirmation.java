/*
 * Content subtype whose protected constructor leaves the ID null.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Confirmation extends Content {


  /**
   * Constructor.
   */
  protected Confirmation() {
    super(null);
  }


}
