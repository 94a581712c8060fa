/*
 * Dagger binding that provides TimberScreenTracker: each get() call builds a new tracker with its
 * no-argument constructor, and the binding is not marked as a singleton, so instances are not
 * shared.
 */
package com.zaltafen.app.tagging.timber;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TimberScreenTracker$$InjectAdapter extends Binding<TimberScreenTracker> implements Provider<TimberScreenTracker> {
  public TimberScreenTracker$$InjectAdapter() {
    super("com.zaltafen.app.tagging.timber.TimberScreenTracker", "members/com.zaltafen.app.tagging.timber.TimberScreenTracker", false, TimberScreenTracker.class);
  }

  @Override
  public TimberScreenTracker get() {
    TimberScreenTracker result = new TimberScreenTracker();
    return result;
  }
}
