package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * Describes a notification that a specific action must take place.
 */
public class NotificationContent extends Content {


  /**
   * Constructor.
   */
  protected NotificationContent() {
    // Starts with a null id.
    super(null);
  }


}
