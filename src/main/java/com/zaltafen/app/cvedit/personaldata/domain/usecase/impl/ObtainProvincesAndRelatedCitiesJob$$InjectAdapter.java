/*
 * Supplies ObtainProvincesAndRelatedCitiesJob instances to Dagger's object graph. attach resolves
 * one binding per constructor argument, plus a members binding for the UseCaseJob superclass.
 * getDependencies reports those bindings so the graph can link and check them. get builds a job
 * from the argument bindings and then runs superclass member injection on it. attach must run
 * before get or injectMembers, because every binding field stays null until linking fills it.
 */
package com.zaltafen.app.cvedit.personaldata.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource;
import com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource;
import com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * @see ObtainProvincesAndRelatedCitiesJob
 */
public final class ObtainProvincesAndRelatedCitiesJob$$InjectAdapter extends Binding<ObtainProvincesAndRelatedCitiesJob> implements Provider<ObtainProvincesAndRelatedCitiesJob>, MembersInjector<ObtainProvincesAndRelatedCitiesJob> {
  /**
   * Bindings for the seven constructor arguments, assigned in attach and read in get; they are
   * null before linking.
   */
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<CountryDataSource> countryDataSource;
  private Binding<ProvincesDataSource> provinceDataSource;
  private Binding<CityDataSource> citiesDataSource;
  private Binding<CityMapper> cityMapper;
  private Binding<DomainErrorHandler> domainErrorHandler;
  /**
   * Members-injection binding for UseCaseJob, used only to set the superclass's injected fields
   * after construction.
   */
  private Binding<UseCaseJob> supertype;

  public ObtainProvincesAndRelatedCitiesJob$$InjectAdapter() {
    // Passes the provide key (the class name), the members key (the "members/" prefix),
    // NOT_SINGLETON so each get call builds a new job, and the class itself.
    super("com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainProvincesAndRelatedCitiesJob", "members/com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainProvincesAndRelatedCitiesJob", NOT_SINGLETON, ObtainProvincesAndRelatedCitiesJob.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader());
    countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader());
    provinceDataSource = (Binding<ProvincesDataSource>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.ProvincesDataSource", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader());
    citiesDataSource = (Binding<CityDataSource>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.datasource.CityDataSource", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader());
    cityMapper = (Binding<CityMapper>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.domain.mapper.CityMapper", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader());
    // The "members/" key asks for field injection rather than a provider of UseCaseJob; the
    // trailing false means the superclass is not required to declare injectable members.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", ObtainProvincesAndRelatedCitiesJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather the object graph of bindings in order to
   * properly inject it. Not used by application code.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings, while the superclass binding goes into
    // injectMembersBindings, because only its field injection is used.
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(countryDataSource);
    getBindings.add(provinceDataSource);
    getBindings.add(citiesDataSource);
    getBindings.add(cityMapper);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override public ObtainProvincesAndRelatedCitiesJob get() {
    // The argument order here must match the constructor's parameter order exactly, since several
    // arguments would be mismatched otherwise.
    ObtainProvincesAndRelatedCitiesJob result = new ObtainProvincesAndRelatedCitiesJob(jobManager.get(), mainThread.get(), countryDataSource.get(), provinceDataSource.get(), citiesDataSource.get(), cityMapper.get(), domainErrorHandler.get());
    // Member injection runs before the job is returned, so superclass fields are already set when
    // a caller first uses it.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ObtainProvincesAndRelatedCitiesJob object) {
    // Only superclass members are injected, because this class receives all of its own
    // dependencies through the constructor.
    supertype.injectMembers(object);
  }

}
