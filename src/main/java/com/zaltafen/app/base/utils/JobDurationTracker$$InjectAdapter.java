package com.zaltafen.app.base.utils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a class that can inject its dependencies.
 */
public final class JobDurationTracker$$InjectAdapter extends Binding<JobDurationTracker>
    implements Provider<JobDurationTracker> {
  /**
   * Constructor dependency, set in attach.
   */
  private Binding<AnswersWrapper> answersWrapper;

  public JobDurationTracker$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.JobDurationTracker", "members/com.zaltafen.app.base.utils.JobDurationTracker", false, JobDurationTracker.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Key is AnswersWrapper's fully qualified name, requested on behalf of JobDurationTracker.
    answersWrapper = (Binding<AnswersWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.AnswersWrapper", JobDurationTracker.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under get bindings because it is a constructor argument, not a field.
    getBindings.add(answersWrapper);
  }

  /**
   * Returns the fully provisioned instance with all of it's dependencies
   * injected.
   */
  @Override
  public JobDurationTracker get() {
    // Each call builds a new tracker from the linked wrapper.
    JobDurationTracker result = new JobDurationTracker(answersWrapper.get());
    return result;
  }
}
