/*
 * Dagger binding that provides TimberClickTracker: each get() call builds a fresh tracker with its
 * no-argument constructor, and the binding is not marked as a singleton.
 */
package com.zaltafen.app.tagging.timber;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TimberClickTracker$$InjectAdapter extends Binding<TimberClickTracker> implements Provider<TimberClickTracker> {
  public TimberClickTracker$$InjectAdapter() {
    super("com.zaltafen.app.tagging.timber.TimberClickTracker", "members/com.zaltafen.app.tagging.timber.TimberClickTracker", false, TimberClickTracker.class);
  }

  @Override
  public TimberClickTracker get() {
    TimberClickTracker result = new TimberClickTracker();
    return result;
  }
}
