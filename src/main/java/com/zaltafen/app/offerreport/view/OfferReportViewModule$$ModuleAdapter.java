/*
 * Registers OfferReportViewModule's single provider method with the Dagger 1 runtime as the
 * binding for OfferReportController. It also declares OfferReportActivity and OfferReportFragment
 * as the classes whose members this graph injects. The nested adapter requests the two use cases
 * and the validator from the linker in attach and reports them in getDependencies. On each get it
 * reads all three and passes them to the module method in that order. Because the binding fields
 * are set only in attach, calling get before attach would dereference null bindings.
 */
package com.zaltafen.app.offerreport.view;

import com.zaltafen.app.offerreport.domain.ReportOfferValidator;
import com.zaltafen.app.offerreport.domain.usecase.ObtainOfferReportReasonsUseCase;
import com.zaltafen.app.offerreport.domain.usecase.ReportOfferUseCase;
import com.zaltafen.app.offerreport.view.controller.OfferReportController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OfferReportViewModule$$ModuleAdapter extends ModuleAdapter<OfferReportViewModule> {
  /**
   * The members/ prefix marks these as members-injection keys, the graph's entry points, rather
   * than keys of provided types; each names a class listed in the module's injects.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.offerreport.view.activity.phone.OfferReportActivity", "members/com.zaltafen.app.offerreport.view.fragment.OfferReportFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public OfferReportViewModule$$ModuleAdapter() {
    super(OfferReportViewModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override
  public OfferReportViewModule newModule() {
    return new OfferReportViewModule();
  }

  @Override
  public void getBindings(BindingsGroup map, OfferReportViewModule module) {
    // Lookups match only this key string, so the provider method's name plays no part in resolving
    // OfferReportController.
    map.contributeProvidesBinding("com.zaltafen.app.offerreport.view.controller.OfferReportController", new ProvideOfferDetailControllerProvidesAdapter(module));
  }

  /**
   * A plugin for the {@link dagger.internal.Binding} that provides {@link OfferReportViewModule#provideOfferDetailController(ObtainOfferReportReasonsUseCase, ReportOfferUseCase, ReportOfferValidator)}.
   */
  public static final class ProvideOfferDetailControllerProvidesAdapter extends ProvidesBinding<OfferReportController> implements Provider<OfferReportController> {
    private final OfferReportViewModule module;

    private Binding<ObtainOfferReportReasonsUseCase> obtainOfferReportReasons;
    private Binding<ReportOfferUseCase> reportOffer;
    private Binding<ReportOfferValidator> validator;

    public ProvideOfferDetailControllerProvidesAdapter(OfferReportViewModule module) {
      // false makes the binding unscoped, so each get builds a new controller; the last two
      // strings identify the module and method behind this binding.
      super("com.zaltafen.app.offerreport.view.controller.OfferReportController", false, "com.zaltafen.app.offerreport.view.OfferReportViewModule", "provideOfferDetailController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // All three dependencies are requested from the linker, so each must be provided by some
      // module in the same graph.
      obtainOfferReportReasons = (Binding<ObtainOfferReportReasonsUseCase>) linker.requestBinding("com.zaltafen.app.offerreport.domain.usecase.ObtainOfferReportReasonsUseCase", OfferReportViewModule.class, getClass().getClassLoader());
      reportOffer = (Binding<ReportOfferUseCase>) linker.requestBinding("com.zaltafen.app.offerreport.domain.usecase.ReportOfferUseCase", OfferReportViewModule.class, getClass().getClassLoader());
      validator = (Binding<ReportOfferValidator>) linker.requestBinding("com.zaltafen.app.offerreport.domain.ReportOfferValidator", OfferReportViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Every requested binding must also be listed here so graph validation sees all three edges.
      getBindings.add(obtainOfferReportReasons);
      getBindings.add(reportOffer);
      getBindings.add(validator);
    }

    @Override
    public OfferReportController get() {
      // The argument order must match the module method's parameters: reasons use case, report use
      // case, validator. Each get call reads all three anew.
      return module.provideOfferDetailController(obtainOfferReportReasons.get(), reportOffer.get(), validator.get());
    }
  }
}
