package com.zaltafen.app.cv.datasource.sharedPreferences;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link javax.inject.Provider provider} implementation that injects the dependencies of {@code CVAccessSharedPreferences}
 * and invokes its constructor on each request for a new instance.
 */
public final class CVAccessSharedPreferences$$InjectAdapter extends Binding<CVAccessSharedPreferences> implements Provider<CVAccessSharedPreferences> {
  private Binding<SharedPreferences> cvPreferences;

  public CVAccessSharedPreferences$$InjectAdapter() {
    // The first key serves provision and the "members/" key serves member injection of the same
    // class.
    super("com.zaltafen.app.cv.datasource.sharedPreferences.CVAccessSharedPreferences", "members/com.zaltafen.app.cv.datasource.sharedPreferences.CVAccessSharedPreferences", false, CVAccessSharedPreferences.class);
  }

  /**
   * Requests the bindings of the constructor dependencies from the given {@link dagger.internal.Linker linker}.
   */
  @Override
  public void attach(Linker linker) {
    // The key must match the @Named("CV") qualifier on the constructor, or linking finds no
    // binding for these preferences.
    cvPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=CV)/android.content.SharedPreferences", CVAccessSharedPreferences.class, getClass().getClassLoader());
  }

  /**
   * Collects the bindings this adapter depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a constructor dependency is listed, since the class has no injected fields or supertype
    // members.
    getBindings.add(cvPreferences);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public CVAccessSharedPreferences get() {
    // Builds a new instance on every request, because the binding is created with the singleton
    // flag set to false.
    CVAccessSharedPreferences result = new CVAccessSharedPreferences(cvPreferences.get());
    return result;
  }

}
