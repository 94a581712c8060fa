/*
 * Content subtype whose protected constructor leaves the ID null.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Form extends Content {


  /**
   * Constructor.
   */
  protected Form() {
    super(null);
  }


}
