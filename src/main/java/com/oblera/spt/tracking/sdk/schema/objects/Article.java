package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * Implements Content
 */
public class Article extends Content {

  /* ---------------------------------------------------------------------------------------------
   *
   * INIT METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Creates a schema object without an ID.
   */
  protected Article() {
    // Content subclasses built here start with a null id; the caller must set it if one is needed.
    super(null);
  }


}
