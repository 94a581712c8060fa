/*
 * Builds and fills a SyncLastSearchesService for the Dagger 1 object graph. The Linker first calls
 * attach, which resolves one binding for each injected field plus the members binding of
 * BaseIntentService. getDependencies then reports all of them as members-injection dependencies so
 * the graph can check and link them. Finally get or injectMembers copies each resolved instance
 * into the service's package-visible fields. attach must run before get or injectMembers, because
 * the binding fields stay null until then.
 */
package com.zaltafen.app.search.service;

import android.content.SharedPreferences;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.service.BaseIntentService;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SyncLastSearchesService$$InjectAdapter extends Binding<SyncLastSearchesService> implements MembersInjector<SyncLastSearchesService>, Provider<SyncLastSearchesService> {
  private Binding<SyncLastSearchesUseCase> syncLastSearches;
  private Binding<Session> session;
  private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;
  private Binding<SearchDataSource> searchDataSource;
  private Binding<Xiti> xiti;
  private Binding<SharedPreferences> horaEmpleoPreferences;
  private Binding<BaseIntentService> supertype;

  public SyncLastSearchesService$$InjectAdapter() {
    // The first key lets the class be provided directly and the second names its members
    // injection. false marks it as not a singleton, so each get call creates a new service.
    super("com.zaltafen.app.search.service.SyncLastSearchesService", "members/com.zaltafen.app.search.service.SyncLastSearchesService", false, SyncLastSearchesService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    syncLastSearches = (Binding<SyncLastSearchesUseCase>) linker.requestBinding("com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase", SyncLastSearchesService.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", SyncLastSearchesService.class, getClass().getClassLoader());
    notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", SyncLastSearchesService.class, getClass().getClassLoader());
    searchDataSource = (Binding<SearchDataSource>) linker.requestBinding("com.zaltafen.app.search.datasource.SearchDataSource", SyncLastSearchesService.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", SyncLastSearchesService.class, getClass().getClassLoader());
    // The key includes the Named qualifier, so only the SharedPreferences bound under the name
    // HoraEmpleo satisfies it, not an unqualified SharedPreferences.
    horaEmpleoPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=HoraEmpleo)/android.content.SharedPreferences", SyncLastSearchesService.class, getClass().getClassLoader());
    // The superclass is requested by its members key with mustHaveInjections false, so a base
    // class without injected fields is still accepted. library true means the link is not reported
    // as unused.
    supertype = (Binding<BaseIntentService>) linker.requestBinding("members/com.zaltafen.app.base.service.BaseIntentService", SyncLastSearchesService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into getBindings, because the service is
    // built with its no-argument constructor and needs nothing at construction time.
    injectMembersBindings.add(syncLastSearches);
    injectMembersBindings.add(session);
    injectMembersBindings.add(notificationsSettingsDataSource);
    injectMembersBindings.add(searchDataSource);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(horaEmpleoPreferences);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SyncLastSearchesService get() {
    SyncLastSearchesService result = new SyncLastSearchesService();
    // get reuses injectMembers, so an instance provided by the graph and one created elsewhere are
    // filled the same way.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SyncLastSearchesService object) {
    object.syncLastSearches = syncLastSearches.get();
    object.session = session.get();
    object.notificationsSettingsDataSource = notificationsSettingsDataSource.get();
    object.searchDataSource = searchDataSource.get();
    object.xiti = xiti.get();
    object.horaEmpleoPreferences = horaEmpleoPreferences.get();
    // Superclass fields are filled last, after this class's own fields are set.
    supertype.injectMembers(object);
  }

}
