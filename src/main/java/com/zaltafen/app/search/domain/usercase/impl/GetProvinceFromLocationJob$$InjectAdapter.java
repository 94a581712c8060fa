/*
 * Dagger 1 binding that builds GetProvinceFromLocationJob. attach() requests bindings for the job
 * manager, main thread, geocoder data source and error handler. It also requests a members binding
 * for the UserCaseJob superclass. getDependencies() lists the first four as constructor
 * dependencies and the superclass binding as a members dependency. get() calls the constructor
 * with the four resolved values, then calls injectMembers(), which hands the object to the
 * superclass binding so UserCaseJob's injected fields are filled. attach() must run before get()
 * or injectMembers().
 */
package com.zaltafen.app.search.domain.usercase.impl;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.search.datasource.GeocoderDataSource;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetProvinceFromLocationJob$$InjectAdapter extends Binding<GetProvinceFromLocationJob> implements Provider<GetProvinceFromLocationJob>, MembersInjector<GetProvinceFromLocationJob> {
  private Binding<JobManager> jobManager;
  private Binding<MainThread> mainThread;
  private Binding<GeocoderDataSource> geocoderDataSource;
  private Binding<DomainErrorHandler> domainErrorHandler;
  private Binding<UserCaseJob> supertype;

  public GetProvinceFromLocationJob$$InjectAdapter() {
    // False marks it as not a singleton, so every get() returns a fresh job with its own location
    // and callback fields.
    super("com.zaltafen.app.search.domain.usercase.impl.GetProvinceFromLocationJob", "members/com.zaltafen.app.search.domain.usercase.impl.GetProvinceFromLocationJob", false, GetProvinceFromLocationJob.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", GetProvinceFromLocationJob.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.zaltafen.app.base.domain.interactor.MainThread", GetProvinceFromLocationJob.class, getClass().getClassLoader());
    geocoderDataSource = (Binding<GeocoderDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.GeocoderDataSource", GetProvinceFromLocationJob.class, getClass().getClassLoader());
    domainErrorHandler = (Binding<DomainErrorHandler>) linker.requestBinding("com.zaltafen.app.base.domain.DomainErrorHandler", GetProvinceFromLocationJob.class, getClass().getClassLoader());
    // The trailing false and true flags request the superclass members binding without requiring
    // it to declare injections, and look it up as a library binding.
    supertype = (Binding<UserCaseJob>) linker.requestBinding("members/com.zaltafen.app.base.domain.interactor.imp.UserCaseJob", GetProvinceFromLocationJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(jobManager);
    getBindings.add(mainThread);
    getBindings.add(geocoderDataSource);
    getBindings.add(domainErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetProvinceFromLocationJob get() {
    GetProvinceFromLocationJob result = new GetProvinceFromLocationJob(jobManager.get(), mainThread.get(), geocoderDataSource.get(), domainErrorHandler.get());
    // Constructor injection alone would leave the superclass fields unset, so members injection
    // runs right after construction.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetProvinceFromLocationJob object) {
    supertype.injectMembers(object);
  }

}
