/*
 * Builds and fills a SyncServerSearchesService for the Dagger 1 object graph. attach resolves
 * bindings for the use case, the candidate data source, AnswersWrapper and the members of
 * GcmTaskService. getDependencies reports them as members-injection dependencies. injectMembers
 * copies the resolved instances into the service's fields. attach must run first, since the
 * binding fields are null until it does.
 */
package com.zaltafen.app.search.service;

import com.google.android.gms.gcm.GcmTaskService;
import com.zaltafen.app.base.utils.AnswersWrapper;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SyncServerSearchesService$$InjectAdapter extends Binding<SyncServerSearchesService> implements MembersInjector<SyncServerSearchesService>, Provider<SyncServerSearchesService> {
  private Binding<SyncLastSearchesUseCase> syncLastSearches;
  private Binding<CandidateDataSource> candidateDataSource;
  private Binding<AnswersWrapper> answersWrapper;
  private Binding<GcmTaskService> supertype;

  public SyncServerSearchesService$$InjectAdapter() {
    super("com.zaltafen.app.search.service.SyncServerSearchesService", "members/com.zaltafen.app.search.service.SyncServerSearchesService", false, SyncServerSearchesService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    syncLastSearches = (Binding<SyncLastSearchesUseCase>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase", SyncServerSearchesService.class, getClass().getClassLoader());
    candidateDataSource = (Binding<CandidateDataSource>) linker.requestBinding("com.zaltafen.app.candidate.datasource.CandidateDataSource", SyncServerSearchesService.class, getClass().getClassLoader());
    answersWrapper = (Binding<AnswersWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.AnswersWrapper", SyncServerSearchesService.class, getClass().getClassLoader());
    // mustHaveInjections false accepts GcmTaskService even if it declares no injected fields of
    // its own, and library true keeps the link from being reported as unused.
    supertype = (Binding<GcmTaskService>) linker.requestBinding("members/com.google.android.gms.gcm.GcmTaskService", SyncServerSearchesService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members dependencies are listed, because construction uses the no-argument constructor.
    injectMembersBindings.add(syncLastSearches);
    injectMembersBindings.add(candidateDataSource);
    injectMembersBindings.add(answersWrapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SyncServerSearchesService get() {
    // The graph creates a new instance on each call, since the binding is not a singleton.
    SyncServerSearchesService result = new SyncServerSearchesService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SyncServerSearchesService object) {
    object.syncLastSearches = syncLastSearches.get();
    object.candidateDataSource = candidateDataSource.get();
    object.answersWrapper = answersWrapper.get();
    // The superclass members binding runs after this class's fields are set.
    supertype.injectMembers(object);
  }

}
