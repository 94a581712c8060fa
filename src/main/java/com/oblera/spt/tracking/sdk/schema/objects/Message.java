/*
 * Content subtype whose protected constructor leaves the ID null.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Message extends Content {


  /**
   * Constructor.
   */
  protected Message() {
    super(null);
  }


}
