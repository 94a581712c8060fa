package com.zaltafen.app.applicationslist.view.mapper;

import com.zaltafen.base.date.publication.PublicationDateFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type that can be injected.
 */
public final class ApplicationsListViewMapper$$InjectAdapter extends Binding<ApplicationsListViewMapper> implements Provider<ApplicationsListViewMapper> {
  /**
   * The formatter is a constructor argument, so this is a get binding, not a members binding.
   */
  private Binding<PublicationDateFormatter> publicationDateFormatter;

  public ApplicationsListViewMapper$$InjectAdapter() {
    super("com.zaltafen.app.applicationslist.view.mapper.ApplicationsListViewMapper", "members/com.zaltafen.app.applicationslist.view.mapper.ApplicationsListViewMapper", false, ApplicationsListViewMapper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Resolves the formatter binding by type name at link time; it must be bound somewhere in the
    // graph.
    publicationDateFormatter = (Binding<PublicationDateFormatter>) linker.requestBinding("com.zaltafen.base.date.publication.PublicationDateFormatter", ApplicationsListViewMapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to retrieve bindings for a type's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // It goes in the get set because the value is needed to construct the instance.
    getBindings.add(publicationDateFormatter);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public ApplicationsListViewMapper get() {
    // There are no injected fields, so building through the constructor provides everything.
    ApplicationsListViewMapper result = new ApplicationsListViewMapper(publicationDateFormatter.get());
    return result;
  }

}
