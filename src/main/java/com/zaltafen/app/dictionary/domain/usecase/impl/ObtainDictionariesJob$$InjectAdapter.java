/*
 * Supplies ObtainDictionariesJob instances to Dagger's object graph. The Linker first calls
 * attach, which looks up bindings for the six constructor dependencies and a members-only binding
 * for the UseCaseJob superclass. getDependencies then reports those bindings so the graph can link
 * and check them. get builds a job through its constructor and then runs injectMembers, which
 * hands field injection to the superclass binding. attach must run before get or injectMembers,
 * because every binding field stays null until then.
 */
package com.zaltafen.app.dictionary.domain.usecase.impl;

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

public final class ObtainDictionariesJob$$InjectAdapter extends Binding<ObtainDictionariesJob>
    implements MembersInjector<ObtainDictionariesJob>, Provider<ObtainDictionariesJob> {

  /**
   * Each binding field is set once by attach, and get reads the six dependency values in the same
   * order the job constructor declares its parameters.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;

  private Binding<DictionaryDataSource> dictionaryDataSource;

  private Binding<DictionaryTypeDataSource> dictionaryTypeDataSource;

  private Binding<DomainErrorHandler> domainErrorHandler;

  private Binding<SalaryRangeMinMaxCalculator> salaryRangeCalculator;

  private Binding<UseCaseJob> supertype;

  public ObtainDictionariesJob$$InjectAdapter() {
    // The first key is used to provide the job and the second to inject its members; the false
    // argument is the singleton flag, so this binding is not marked as one.
    super("com.zaltafen.app.dictionary.domain.usecase.impl.ObtainDictionariesJob", "members/com.zaltafen.app.dictionary.domain.usecase.impl.ObtainDictionariesJob", false, ObtainDictionariesJob.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", ObtainDictionariesJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", ObtainDictionariesJob.class, getClass().getClassLoader());

    dictionaryDataSource = (Binding<DictionaryDataSource>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", ObtainDictionariesJob.class, getClass().getClassLoader());

    dictionaryTypeDataSource = (Binding<DictionaryTypeDataSource>) linker.requestBinding("com.zaltafen.app.dictionaryType.datasource.DictionaryTypeDataSource", ObtainDictionariesJob.class, getClass().getClassLoader());

    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", ObtainDictionariesJob.class, getClass().getClassLoader());

    salaryRangeCalculator = (Binding<SalaryRangeMinMaxCalculator>) linker.requestBinding("com.zaltafen.app.dictionary.domain.filterer.SalaryRangeMinMaxCalculator", ObtainDictionariesJob.class, getClass().getClassLoader());

    // The members/ prefix asks only for the binding that fills UseCaseJob's injectable fields, so
    // it never builds a UseCaseJob itself.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", ObtainDictionariesJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);

    getBindings.add(dictionaryDataSource);

    getBindings.add(dictionaryTypeDataSource);

    getBindings.add(domainErrorHandler);

    getBindings.add(salaryRangeCalculator);

    // The superclass binding goes in the members set because only injectMembers uses it; get never
    // reads a value from it.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ObtainDictionariesJob get() {
    ObtainDictionariesJob result = new ObtainDictionariesJob(jobManager.get(), mainThread.get(), dictionaryDataSource.get(), dictionaryTypeDataSource.get(), domainErrorHandler.get(), salaryRangeCalculator.get());
    // Runs after the constructor so the superclass fields are filled in on the finished instance
    // before it is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ObtainDictionariesJob object) {
    supertype.injectMembers(object);
  }

}
