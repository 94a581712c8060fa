/*
 * Makes RatingViewModule's provider method available to the Dagger 1 runtime as the binding for
 * RatingController. It also lists RatingActivity and RatingFragment as members-injection entry
 * points. The nested adapter looks up the rate-later and rate-never use cases in attach and
 * reports both in getDependencies. On each get it reads them and passes them to
 * provideRatingController, so it must be attached before use.
 */
package com.zaltafen.app.rating.view;

import com.zaltafen.app.offerlist.domain.usecase.RateLaterUseCase;
import com.zaltafen.app.offerlist.domain.usecase.RateNeverUseCase;
import com.zaltafen.app.rating.controller.RatingController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RatingViewModule$$ModuleAdapter extends ModuleAdapter<RatingViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.rating.view.activity.phone.RatingActivity", "members/com.zaltafen.app.rating.view.fragment.RatingFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public RatingViewModule$$ModuleAdapter() {
    // Incomplete because both use cases come from elsewhere in the graph; as a library module, an
    // unused RatingController binding is not an error.
    super(RatingViewModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override
  public RatingViewModule newModule() {
    return new RatingViewModule();
  }

  @Override
  public void getBindings(BindingsGroup map, RatingViewModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.rating.controller.RatingController", new ProvideRatingControllerProvidesAdapter(module));
  }

  /**
   * A plugin for the {@link dagger.internal.Binding} that provides {@link RatingViewModule#provideRatingController(RateLaterUseCase, RateNeverUseCase)}.
   */
  public static final class ProvideRatingControllerProvidesAdapter extends ProvidesBinding<RatingController> implements Provider<RatingController> {
    private final RatingViewModule module;

    private Binding<RateLaterUseCase> rateLaterUseCase;
    private Binding<RateNeverUseCase> rateNeverUseCase;

    public ProvideRatingControllerProvidesAdapter(RatingViewModule module) {
      super("com.zaltafen.app.rating.controller.RatingController", false, "com.zaltafen.app.rating.view.RatingViewModule", "provideRatingController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both keys are in the offer list package, so whatever binds them must be resolvable in the
      // same graph as this module.
      rateLaterUseCase = (Binding<RateLaterUseCase>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.RateLaterUseCase", RatingViewModule.class, getClass().getClassLoader());
      rateNeverUseCase = (Binding<RateNeverUseCase>) linker.requestBinding("com.zaltafen.app.offerlist.domain.usecase.RateNeverUseCase", RatingViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rateLaterUseCase);
      getBindings.add(rateNeverUseCase);
    }

    @Override
    public RatingController get() {
      // Reads the rate-later use case before the rate-never one, matching the parameter order;
      // because the binding is unscoped, every call produces a new controller.
      return module.provideRatingController(rateLaterUseCase.get(), rateNeverUseCase.get());
    }
  }
}
