/*
 * Fills JobDurationTracker's static instance field from the dependency graph.
 */
package com.zaltafen.app.base.utils;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

/**
 * Injects any {@literal @}Inject static fields.
 */
public final class JobDurationTracker$$StaticInjection extends StaticInjection {
  private Binding<JobDurationTracker> instance;

  @Override
  public void attach(Linker linker) {
    instance = (Binding<JobDurationTracker>) linker.requestBinding(
        "com.zaltafen.app.base.utils.JobDurationTracker", JobDurationTracker.class,
        getClass().getClassLoader());
  }

  @Override
  public void inject() {
    JobDurationTracker.instance = instance.get();
  }
}
