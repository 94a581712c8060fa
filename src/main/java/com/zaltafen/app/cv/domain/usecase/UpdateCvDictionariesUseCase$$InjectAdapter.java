/*
 * Builds UpdateCvDictionariesUseCase instances for the Dagger object graph. attach must run first,
 * since it asks the linker for five constructor bindings and one members binding for the
 * UseCaseJob supertype. getDependencies reports those bindings to the graph. get asks each
 * constructor binding for a value, builds the use case, then injects the supertype's fields.
 * injectMembers does only that last step on an existing instance.
 */
package com.zaltafen.app.cv.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link javax.inject.Provider provider} implementation that injects the dependencies of {@code UpdateCvDictionariesUseCase}
 * and invokes its constructor on each request for a new instance.
 */
public final class UpdateCvDictionariesUseCase$$InjectAdapter extends Binding<UpdateCvDictionariesUseCase> implements MembersInjector<UpdateCvDictionariesUseCase>, Provider<UpdateCvDictionariesUseCase> {
  /**
   * These fields stay null until attach runs, and get dereferences them, so get must not be called
   * before attach.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DictionaryDataSource> dictionaryDataSource;
  private Binding<DictionaryTypeDataSource> dictionaryTypeDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public UpdateCvDictionariesUseCase$$InjectAdapter() {
    super("com.zaltafen.app.cv.domain.usecase.UpdateCvDictionariesUseCase", "members/com.zaltafen.app.cv.domain.usecase.UpdateCvDictionariesUseCase", false, UpdateCvDictionariesUseCase.class);
  }

  /**
   * Requests the bindings of the constructor dependencies and of the supertype members
   * from the given {@link dagger.internal.Linker linker}.
   */
  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", UpdateCvDictionariesUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", UpdateCvDictionariesUseCase.class, getClass().getClassLoader());
    dictionaryDataSource = (Binding<DictionaryDataSource>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", UpdateCvDictionariesUseCase.class, getClass().getClassLoader());
    dictionaryTypeDataSource = (Binding<DictionaryTypeDataSource>) linker.requestBinding("com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource", UpdateCvDictionariesUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", UpdateCvDictionariesUseCase.class, getClass().getClassLoader());
    // The members/ key asks for the injector of UseCaseJob's fields rather than a provider of new
    // instances.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", UpdateCvDictionariesUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings this adapter depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The five constructor bindings go into getBindings and the supertype into
    // injectMembersBindings, which keeps what construction needs apart from what field injection
    // needs.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(dictionaryDataSource);
    getBindings.add(dictionaryTypeDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public UpdateCvDictionariesUseCase get() {
    // Argument order must match the constructor's parameter order: job manager, main thread,
    // dictionary source, dictionary type source, error handler.
    UpdateCvDictionariesUseCase result = new UpdateCvDictionariesUseCase(jobManager.get(), mainThread.get(), dictionaryDataSource.get(), dictionaryTypeDataSource.get(), domainErrorHandler.get());
    // This runs after construction, so the supertype's injected fields are not yet set while the
    // constructor runs.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members declared by the supertype into the given instance.
   */
  @Override
  public void injectMembers(UpdateCvDictionariesUseCase object) {
    // Delegates entirely to the supertype binding, since UpdateCvDictionariesUseCase declares no
    // injected fields of its own.
    supertype.injectMembers(object);
  }

}
