/*
 * Dagger 1 adapter that exposes ChooseCountryModule to the object graph. The constructor declares
 * the two classes the module injects, and getBindings registers one provides binding keyed by
 * ChooseCountryController. That nested binding must be attached first, obtaining the
 * CountryDataSource binding from the linker; its get() then calls the module's provider method
 * with the resolved data source, so each call produces a new controller.
 */
package com.zaltafen.app.choosecountry.view;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.choosecountry.view.controller.ChooseCountryController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class ChooseCountryModule$$ModuleAdapter extends ModuleAdapter<ChooseCountryModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.choosecountry.view.activity.phone.ChooseCountryActivity", "members/com.zaltafen.app.choosecountry.view.fragment.ChooseCountryFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public ChooseCountryModule$$ModuleAdapter() {
    // The flags after INCLUDES match the module annotation: overrides false, complete false,
    // library true.
    super(ChooseCountryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ChooseCountryModule newModule() {
    return new ChooseCountryModule();
  }

  @Override public void getBindings(BindingsGroup map, ChooseCountryModule module) {
    // The key string must equal the one injection sites request for ChooseCountryController, or
    // this provider is never used.
    map.contributeProvidesBinding("com.zaltafen.app.choosecountry.view.controller.ChooseCountryController", new ProvideStartControllerProvidesAdapter(module));
  }

  public static final class ProvideStartControllerProvidesAdapter extends ProvidesBinding<ChooseCountryController> implements Provider<ChooseCountryController> {
    private final ChooseCountryModule module;
    private Binding<CountryDataSource> countryDataSource;

    public ProvideStartControllerProvidesAdapter(ChooseCountryModule module) {
      // False marks the binding as not a singleton; the last two arguments identify the module
      // class and its provider method.
      super("com.zaltafen.app.choosecountry.view.controller.ChooseCountryController", false, "com.zaltafen.app.choosecountry.view.ChooseCountryModule", "provideStartController");
      this.module = module;
      // Marked as library to match the module's library = true, so an unused binding is not
      // reported as an error.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", ChooseCountryModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(countryDataSource);
    }

    @Override public ChooseCountryController get() {
      return module.provideStartController(countryDataSource.get());
    }
  }
}
