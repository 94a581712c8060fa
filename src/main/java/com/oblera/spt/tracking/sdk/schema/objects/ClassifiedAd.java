/*
 * Content subtype whose protected constructor leaves the ID null.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class ClassifiedAd extends Content {


  /**
   * Constructor.
   */
  protected ClassifiedAd() {
    super(null);
  }


}
