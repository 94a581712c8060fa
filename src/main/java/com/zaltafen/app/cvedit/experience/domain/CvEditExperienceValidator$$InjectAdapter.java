package com.zaltafen.app.cvedit.experience.domain;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link CvEditExperienceValidator} instances
 * built through its @{@link javax.inject.Inject} annotated constructor.
 */
public final class CvEditExperienceValidator$$InjectAdapter extends Binding<CvEditExperienceValidator>
    implements Provider<CvEditExperienceValidator> {

  /**
   * Resolved in attach(); it is null until the linker has run, so get() must not be called before
   * linking.
   */
  private Binding<Bus> bus;

  /**
   * Creates a new binding to {@link CvEditExperienceValidator}.
   */
  public CvEditExperienceValidator$$InjectAdapter() {
    // The provider key is the class name, and the members key uses the "members/" prefix. The
    // false flag marks the binding as not singleton, so every get() builds a new validator.
    super("com.zaltafen.app.cvedit.experience.domain.CvEditExperienceValidator",
        "members/com.zaltafen.app.cvedit.experience.domain.CvEditExperienceValidator", false,
        CvEditExperienceValidator.class);
  }

  /**
   * Links this binding with its bindings during the "link" phase.
   */
  @Override
  public void attach(Linker linker) {
      // The Bus is looked up by its fully qualified name. If the graph has no Bus binding, linking
      // fails instead of get().
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
      CvEditExperienceValidator.class, getClass().getClassLoader());
  }

  /**
   * Adds the publicly accessible dependencies of this binding to the set.
   *
   * @param getBindings    the static jit dependencies to add to.
   * @param injectMembers  the injectable dependencies to add to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembers) {
    // Only the Bus is a dependency, because the validator has no injected fields.
    getBindings.add(bus);
  }

  /**
   * Returns a new {@link CvEditExperienceValidator} created with the injected {@link Bus}.
   *
   * @return              a new {@link CvEditExperienceValidator} instance.
   */
  @Override
  public CvEditExperienceValidator get() {
      // A new validator is created on each call, but all instances share the static KNOWN_ERRORS
      // list.
      CvEditExperienceValidator result = new CvEditExperienceValidator(bus.get());
    return result;
  }
}
