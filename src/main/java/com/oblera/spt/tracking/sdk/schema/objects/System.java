package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * An application logging the data.
 */
public class System extends Actor {

  /**
   * Constructor.
   */
  public System(final String id) {
    // The package's own System class shadows java.lang.System for code in this package.
    super(id);
  }


}
