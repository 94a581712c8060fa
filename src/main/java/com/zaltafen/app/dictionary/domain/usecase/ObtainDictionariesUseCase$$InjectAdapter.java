/*
 * Dagger binding that builds ObtainDictionariesUseCase and then fills its inherited members.
 * attach() looks up a binding for each of the six constructor dependencies by its type-name key,
 * plus a members binding for UseCaseJob. getDependencies() reports these to the object graph, and
 * get() calls the constructor with them before injecting the superclass members. attach() must run
 * before get() or injectMembers(), because until then every binding field is null.
 */
package com.zaltafen.app.dictionary.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator;
import com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ObtainDictionariesUseCase$$InjectAdapter extends Binding<ObtainDictionariesUseCase> implements MembersInjector<ObtainDictionariesUseCase>, Provider<ObtainDictionariesUseCase> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<DictionaryDataSource> dictionaryDataSource;
  private Binding<DictionaryTypeDataSource> dictionaryTypeDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<SalaryRangeMinMaxCalculator> salaryRangeCalculator;
  /**
   * Members-only binding for the superclass; it injects UseCaseJob fields after construction and
   * does not supply a constructor argument.
   */
  private Binding<UseCaseJob> supertype;

  /**
   * The first key provides new instances and the second injects members into an existing one;
   * false means each get() returns a new use case.
   */
  public ObtainDictionariesUseCase$$InjectAdapter() {
    super("com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase", "members/com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase", false, com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", ObtainDictionariesUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", ObtainDictionariesUseCase.class, getClass().getClassLoader());
    dictionaryDataSource = (Binding<DictionaryDataSource>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", ObtainDictionariesUseCase.class, getClass().getClassLoader());
    dictionaryTypeDataSource = (Binding<DictionaryTypeDataSource>) linker.requestBinding("com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource", ObtainDictionariesUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", ObtainDictionariesUseCase.class, getClass().getClassLoader());
    salaryRangeCalculator = (Binding<SalaryRangeMinMaxCalculator>) linker.requestBinding("com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator", ObtainDictionariesUseCase.class, getClass().getClassLoader());
    // Requested under the members key because only field injection into the superclass is needed
    // here, not an instance of UseCaseJob.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", ObtainDictionariesUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor dependencies go into the get set and the superclass into the members set, matching
   * how get() and injectMembers() use them.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(dictionaryDataSource);
    getBindings.add(dictionaryTypeDataSource);
    getBindings.add(domainErrorHandler);
    getBindings.add(salaryRangeCalculator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ObtainDictionariesUseCase get() {
    // Arguments follow the constructor's order: job manager, main thread, dictionary source,
    // dictionary type source, error handler, salary range calculator.
    ObtainDictionariesUseCase result = new ObtainDictionariesUseCase(jobManager.get(), mainThread.get(), dictionaryDataSource.get(), dictionaryTypeDataSource.get(), domainErrorHandler.get(), salaryRangeCalculator.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ObtainDictionariesUseCase object) {
    supertype.injectMembers(object);
  }

}
