/*
 * Builds ObtainProvinceFromLocationUseCase for a Dagger object graph, wiring in a
 * GeocoderDataSource where the other use cases take a search data source. attach resolves each
 * Binding by its class-name key. getDependencies hands the graph the four constructor bindings and
 * the inherited members binding. get constructs the use case, then injects the UseCaseJob fields
 * through supertype. The Binding fields stay null until attach has run.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.GeocoderDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ObtainProvinceFromLocationUseCase$$InjectAdapter extends Binding<ObtainProvinceFromLocationUseCase> implements MembersInjector<ObtainProvinceFromLocationUseCase>, Provider<ObtainProvinceFromLocationUseCase> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<GeocoderDataSource> geocoderDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UseCaseJob> supertype;

  public ObtainProvinceFromLocationUseCase$$InjectAdapter() {
    // The first key requests the constructed object and the members key requests field injection
    // alone. false means no instance is cached.
    super("com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocationUseCase", "members/com.zaltafen.app.search.domain.usecase.ObtainProvinceFromLocationUseCase", false, ObtainProvinceFromLocationUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", ObtainProvinceFromLocationUseCase.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", ObtainProvinceFromLocationUseCase.class, getClass().getClassLoader());
    geocoderDataSource = (Binding<GeocoderDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.GeocoderDataSource", ObtainProvinceFromLocationUseCase.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", ObtainProvinceFromLocationUseCase.class, getClass().getClassLoader());
    // Requested by members key because this adapter only field-injects UseCaseJob and never
    // constructs it.
    supertype = (Binding<UseCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UseCaseJob", ObtainProvinceFromLocationUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(geocoderDataSource);
    getBindings.add(domainErrorHandler);
    // Split by use: get needs the first four, while injectMembers needs only supertype.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ObtainProvinceFromLocationUseCase get() {
    // A fresh instance per call keeps the location and callback that obtainProvince stores
    // separate for each caller.
    ObtainProvinceFromLocationUseCase result = new ObtainProvinceFromLocationUseCase(jobManager.get(), mainThread.get(), geocoderDataSource.get(), domainErrorHandler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ObtainProvinceFromLocationUseCase object) {
    supertype.injectMembers(object);
  }

}
