/*
 * Dagger binding that provides TimberEventTracker: each get() call builds a fresh tracker with its
 * no-argument constructor, and the binding is not marked as a singleton.
 */
package com.zaltafen.app.tagging.timber;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TimberEventTracker$$InjectAdapter extends Binding<TimberEventTracker> implements Provider<TimberEventTracker> {
  public TimberEventTracker$$InjectAdapter() {
    super("com.zaltafen.app.tagging.timber.TimberEventTracker", "members/com.zaltafen.app.tagging.timber.TimberEventTracker", false, TimberEventTracker.class);
  }

  @Override
  public TimberEventTracker get() {
    TimberEventTracker result = new TimberEventTracker();
    return result;
  }
}
