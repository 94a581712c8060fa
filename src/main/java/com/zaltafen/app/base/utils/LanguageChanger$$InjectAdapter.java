package com.zaltafen.app.base.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a class that can inject its dependencies.
 */
public final class LanguageChanger$$InjectAdapter extends Binding<LanguageChanger>
    implements Provider<LanguageChanger> {
  /**
   * Qualified application Context, linked in attach.
   */
  private Binding<Context> context;

  public LanguageChanger$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.LanguageChanger", "members/com.zaltafen.app.base.utils.LanguageChanger", false, LanguageChanger.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier; an unqualified Context binding would not match
    // it.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", LanguageChanger.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Needed by the constructor, so it goes in the get bindings.
    getBindings.add(context);
  }

  /**
   * Returns the fully provisioned instance with all of it's dependencies
   * injected.
   */
  @Override
  public LanguageChanger get() {
    // A new LanguageChanger per call around the application context.
    LanguageChanger result = new LanguageChanger(context.get());
    return result;
  }
}
