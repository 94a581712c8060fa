package com.segment.analytics.android.integrations.appboy;

/**
 * Apply this to your {@link AppboyIntegration} to map from your internal user id
 * to the id used by Appboy.
 */
public interface UserIdMapper {
  /**
   * Gets the internal user id and returns the id sent to Appboy. DefaultUserIdMapper returns it
   * unchanged.
   */
  String transformUserId(String inputId);
}
