/*
 * Maps a user id to itself, so ids pass through unchanged, including null.
 */
package com.segment.analytics.android.integrations.appboy;

public class DefaultUserIdMapper implements UserIdMapper {
  @Override public String transformUserId(String inputId) {
    return inputId;
  }
}
