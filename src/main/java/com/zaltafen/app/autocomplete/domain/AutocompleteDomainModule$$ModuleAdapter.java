/*
 * Registers four bindings with a Dagger 1 object graph, one for each autocomplete use-case
 * interface, and routes each to the matching provider method of AutocompleteDomainModule. The
 * graph gets the module from newModule, then getBindings adds one provides adapter per interface
 * under that interface's key. Each adapter asks the linker for its interactor binding in attach
 * and reports it in getDependencies. On get it passes the interactor instance to the module
 * method. Keys are fully qualified class names in plain strings, so moving or renaming a type
 * without updating these strings breaks lookup.
 */
package com.zaltafen.app.autocomplete.domain;

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenter;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterInteractor;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompany;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyInteractor;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfession;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionInteractor;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkill;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillInteractor;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link Module}s.
 */
public final class AutocompleteDomainModule$$ModuleAdapter
    extends ModuleAdapter<AutocompleteDomainModule> {
  /**
   * These arrays are empty: the module names no entry-point types, no classes needing static
   * injection and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * Passes overrides=false, complete=false and library=true, the same settings as the module's
   * annotation. complete=false lets the provider methods take interactor bindings this module does
   * not contribute. library=true stops the graph from reporting bindings that nothing uses.
   */
  public AutocompleteDomainModule$$ModuleAdapter() {
    super(AutocompleteDomainModule.class, INJECTS, STATIC_INJECTIONS,
        false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  /**
   * The module holds no state, so a fresh no-argument instance behaves like any other.
   */
  @Override public AutocompleteDomainModule newModule() {
    return new AutocompleteDomainModule();
  }

  /**
   * All four adapters share the one module instance passed in. A new provider method on the module
   * is only visible to the graph once it has its own adapter class and a line here.
   */
  @Override public void getBindings(BindingsGroup map, AutocompleteDomainModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenter", new ProvideAutocompleteCenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfession", new ProvideAutocompleteProfessionProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompany", new ProvideAutocompleteCompanyProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkill", new ProvideAutocompleteSkillProvidesAdapter(module));
  }

  /**
   * This provides adapter delegates to {@link AutocompleteDomainModule#provideAutocompleteCenter}.
   */
  public static final class ProvideAutocompleteCenterProvidesAdapter extends ProvidesBinding<AutocompleteCenter>
      implements Provider<AutocompleteCenter> {
    /**
     * Module whose provideAutocompleteCenter runs on every get.
     */
    private final AutocompleteDomainModule module;
    /**
     * Null until attach runs, so get must not be called before the linker has linked this binding.
     */
    private Binding<AutocompleteCenterInteractor> autocompleteCenterInteractor;

    public ProvideAutocompleteCenterProvidesAdapter(AutocompleteDomainModule module) {
      // The false argument makes the binding non-singleton, so every get calls the provider method
      // again. The module class and method name identify where the binding comes from.
      super("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenter", false, "com.zaltafen.app.autocomplete.domain.AutocompleteDomainModule", "provideAutocompleteCenter");
      this.module = module;
      // Marks the binding as library so the graph does not flag it when nothing depends on it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks the interactor up by its exact key string, naming the module as the requester and
      // using this adapter's class loader. The cast is unchecked, so the key must name
      // AutocompleteCenterInteractor itself.
      autocompleteCenterInteractor = (Binding<AutocompleteCenterInteractor>) linker.requestBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCenterInteractor", AutocompleteDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the interactor binding lets the graph validate and link it before this binding
      // is used.
      getBindings.add(autocompleteCenterInteractor);
    }

    @Override public AutocompleteCenter get() {
      // The interactor binding builds a new AutocompleteCenterInteractor, and the module hands it
      // back typed as AutocompleteCenter.
      return module.provideAutocompleteCenter(autocompleteCenterInteractor.get());
    }
  }

  /**
   * This provides adapter delegates to {@link AutocompleteDomainModule#provideAutocompleteProfession}.
   */
  public static final class ProvideAutocompleteProfessionProvidesAdapter extends ProvidesBinding<AutocompleteProfession>
      implements Provider<AutocompleteProfession> {
    /**
     * Same layout as the center adapter, bound to provideAutocompleteProfession.
     */
    private final AutocompleteDomainModule module;
    private Binding<AutocompleteProfessionInteractor> autocompleteProfessionInteractor;

    public ProvideAutocompleteProfessionProvidesAdapter(AutocompleteDomainModule module) {
      // Non-singleton, so each request yields a separate use-case object.
      super("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfession", false, "com.zaltafen.app.autocomplete.domain.AutocompleteDomainModule", "provideAutocompleteProfession");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // If this key differs from the key the profession inject adapter registers, linking fails.
      autocompleteProfessionInteractor = (Binding<AutocompleteProfessionInteractor>) linker.requestBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionInteractor", AutocompleteDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the interactor as a direct dependency so the graph checks it when validating.
      getBindings.add(autocompleteProfessionInteractor);
    }

    @Override public AutocompleteProfession get() {
      // A fresh interactor is built on each call and returned as AutocompleteProfession.
      return module.provideAutocompleteProfession(autocompleteProfessionInteractor.get());
    }
  }

  /**
   * This provides adapter delegates to {@link AutocompleteDomainModule#provideAutocompleteCompany}.
   */
  public static final class ProvideAutocompleteCompanyProvidesAdapter extends ProvidesBinding<AutocompleteCompany>
      implements Provider<AutocompleteCompany> {
    /**
     * Same layout as the center adapter, bound to provideAutocompleteCompany.
     */
    private final AutocompleteDomainModule module;
    private Binding<AutocompleteCompanyInteractor> autocompleteCompanyInteractor;

    public ProvideAutocompleteCompanyProvidesAdapter(AutocompleteDomainModule module) {
      // Non-singleton, so each request yields a separate use-case object.
      super("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompany", false, "com.zaltafen.app.autocomplete.domain.AutocompleteDomainModule", "provideAutocompleteCompany");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Must match the key the company inject adapter registers, or linking fails.
      autocompleteCompanyInteractor = (Binding<AutocompleteCompanyInteractor>) linker.requestBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyInteractor", AutocompleteDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the interactor as a direct dependency so the graph checks it when validating.
      getBindings.add(autocompleteCompanyInteractor);
    }

    @Override public AutocompleteCompany get() {
      // A fresh interactor is built on each call and returned as AutocompleteCompany.
      return module.provideAutocompleteCompany(autocompleteCompanyInteractor.get());
    }
  }

  /**
   * This provides adapter delegates to {@link AutocompleteDomainModule#provideAutocompleteSkill}.
   */
  public static final class ProvideAutocompleteSkillProvidesAdapter extends ProvidesBinding<AutocompleteSkill>
      implements Provider<AutocompleteSkill> {
    /**
     * Same layout as the center adapter, bound to provideAutocompleteSkill.
     */
    private final AutocompleteDomainModule module;
    private Binding<AutocompleteSkillInteractor> autocompleteSkillInteractor;

    public ProvideAutocompleteSkillProvidesAdapter(AutocompleteDomainModule module) {
      // Non-singleton, so each request yields a separate use-case object.
      super("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkill", false, "com.zaltafen.app.autocomplete.domain.AutocompleteDomainModule", "provideAutocompleteSkill");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Must match the key the skill inject adapter registers, or linking fails.
      autocompleteSkillInteractor = (Binding<AutocompleteSkillInteractor>) linker.requestBinding("com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillInteractor", AutocompleteDomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the interactor as a direct dependency so the graph checks it when validating.
      getBindings.add(autocompleteSkillInteractor);
    }

    @Override public AutocompleteSkill get() {
      // A fresh interactor is built on each call and returned as AutocompleteSkill.
      return module.provideAutocompleteSkill(autocompleteSkillInteractor.get());
    }
  }
}
