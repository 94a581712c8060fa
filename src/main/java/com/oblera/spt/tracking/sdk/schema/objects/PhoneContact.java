/*
 * Content subtype whose protected constructor leaves the ID null.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class PhoneContact extends Content {


  /**
   * Constructor.
   */
  protected PhoneContact() {
    super(null);
  }


}
