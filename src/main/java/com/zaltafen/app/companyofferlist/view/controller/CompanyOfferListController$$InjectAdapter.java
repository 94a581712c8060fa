/*
 * Dagger binding that builds CompanyOfferListController through its constructor. attach() looks up
 * the bindings for the four constructor dependencies by their fully qualified type keys.
 * getDependencies() reports them to the graph. get() asks each one for an instance and passes them
 * in constructor order. attach() must run before get(); otherwise the binding fields are still
 * null.
 */
package com.zaltafen.app.companyofferlist.view.controller;

import com.zaltafen.app.base.view.formatter.PublicationDateFormatter;
import com.zaltafen.app.base.view.formatter.SalaryFormatter;
import com.zaltafen.app.companyofferlist.domain.usecase.SearchCompanyOffersUseCase;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding <CompanyOfferListController>} implementation that builds the controller
 * through its injectable constructor.
 */
public final class CompanyOfferListController$$InjectAdapter extends Binding<CompanyOfferListController> implements Provider<CompanyOfferListController> {
  /**
   * These stay null until attach() is called by the linker.
   */
  private Binding<SearchCompanyOffersUseCase> searchCompanyOffers;
  private Binding<PublicationDateFormatter> publicationDateFormatter;
  private Binding<SalaryFormatter> salaryFormatter;
  private Binding<OfferDetailLabelCreator> labelCreator;

  public CompanyOfferListController$$InjectAdapter() {
    // The arguments are the provide key, the members key, a singleton flag of false and the class,
    // so every get() call builds a fresh controller.
    super("com.zaltafen.app.companyofferlist.view.controller.CompanyOfferListController", "members/com.zaltafen.app.companyofferlist.view.controller.CompanyOfferListController", false, CompanyOfferListController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
    // Each request uses the controller class as the requester and this adapter's class loader to
    // resolve the key.
    searchCompanyOffers = (Binding<SearchCompanyOffersUseCase>) linker.requestBinding("com.zaltafen.app.companyofferlist.domain.usecase.SearchCompanyOffersUseCase", CompanyOfferListController.class, getClass().getClassLoader());
    publicationDateFormatter = (Binding<PublicationDateFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.PublicationDateFormatter", CompanyOfferListController.class, getClass().getClassLoader());
    salaryFormatter = (Binding<SalaryFormatter>) linker.requestBinding("com.zaltafen.app.base.view.formatter.SalaryFormatter", CompanyOfferListController.class, getClass().getClassLoader());
    labelCreator = (Binding<OfferDetailLabelCreator>) linker.requestBinding("com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator", CompanyOfferListController.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the constructor dependencies are listed; nothing goes into injectMembersBindings
    // because the controller has no injected fields.
    getBindings.add(searchCompanyOffers);
    getBindings.add(publicationDateFormatter);
    getBindings.add(salaryFormatter);
    getBindings.add(labelCreator);
  }

  @Override public CompanyOfferListController get() {
    // The argument order must match the constructor: use case, date formatter, salary formatter,
    // label creator.
    CompanyOfferListController result = new CompanyOfferListController(searchCompanyOffers.get(), publicationDateFormatter.get(), salaryFormatter.get(), labelCreator.get());
    return result;
  }

}
