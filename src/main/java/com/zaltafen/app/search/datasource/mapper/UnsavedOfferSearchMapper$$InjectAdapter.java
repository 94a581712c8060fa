package com.zaltafen.app.search.datasource.mapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<UnsavedOfferSearchMapper>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Injecting the constructor of {@code UnsavedOfferSearchMapper}.
 *     We assume for the binding that it is not a {@code Singleton}.
 * <li>Injecting the parameters of the above.
 * </ul>
 */
public final class UnsavedOfferSearchMapper$$InjectAdapter extends Binding<UnsavedOfferSearchMapper> implements Provider<UnsavedOfferSearchMapper> {
  /**
   * Binding for the SimpleDateFormat named "zulu_with_millis" that the constructor needs.
   */
  private Binding<SimpleDateFormat> simpleDateFormat;

  public UnsavedOfferSearchMapper$$InjectAdapter() {
    super("com.zaltafen.app.search.datasource.mapper.UnsavedOfferSearchMapper", "members/com.zaltafen.app.search.datasource.mapper.UnsavedOfferSearchMapper",
        false, UnsavedOfferSearchMapper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key must match the @Named qualifier on the constructor parameter, or linking fails.
    simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", UnsavedOfferSearchMapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get the dependencies of a binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    // Reported as a get-dependency because it is consumed through the constructor, not through
    // field injection.
    getBindings.add(simpleDateFormat);
  }

  /**
   * Returns a fully injected instance of {@code UnsavedOfferSearchMapper}.
   */
  @Override
  public UnsavedOfferSearchMapper get() {
    // A new mapper is built on each call, since the binding is not a singleton.
    UnsavedOfferSearchMapper result = new UnsavedOfferSearchMapper(simpleDateFormat.get());

    return result;
  }

}
