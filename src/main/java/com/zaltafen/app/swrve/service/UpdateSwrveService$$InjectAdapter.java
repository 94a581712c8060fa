package com.zaltafen.app.swrve.service;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.service.BaseIntentService;
import com.zaltafen.app.swrve.domain.UpdateSwrvePropertiesUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a service field injection.
 */
public final class UpdateSwrveService$$InjectAdapter extends Binding<UpdateSwrveService>
    implements MembersInjector<UpdateSwrveService>, Provider<UpdateSwrveService> {
  private Binding<UpdateSwrvePropertiesUseCase> updateSwrveProperties;
  private Binding<Session> session;
  private Binding<BaseIntentService> supertype;

  public UpdateSwrveService$$InjectAdapter() {
    // The first key is the provider key and the second is the "members/" key; false marks the
    // binding as not a singleton.
    super("com.zaltafen.app.swrve.service.UpdateSwrveService", "members/com.zaltafen.app.swrve.service.UpdateSwrveService", false, UpdateSwrveService.class);
  }

  /**
   * Requests the bindings for the {@code @Inject}-annotated fields and the supertype.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    updateSwrveProperties = (Binding<UpdateSwrvePropertiesUseCase>) linker.requestBinding("com.zaltafen.app.swrve.domain.UpdateSwrvePropertiesUseCase", UpdateSwrveService.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", UpdateSwrveService.class, getClass().getClassLoader());
    // Only members injection of BaseIntentService is requested. The trailing false and true mean
    // it needs no @Inject fields of its own and is not reported as unused.
    supertype = (Binding<BaseIntentService>) linker.requestBinding("members/com.zaltafen.app.base.service.BaseIntentService", UpdateSwrveService.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members-injection set because they fill fields after construction
    // rather than feeding a constructor.
    injectMembersBindings.add(updateSwrveProperties);
    injectMembersBindings.add(session);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-populated instance of the class. That is, all
   * {@code @Inject}-annotated fields have been populated.
   */
  @Override
  public UpdateSwrveService get() {
    // Uses the no-argument constructor, which Android also uses for services, so field injection
    // happens only through injectMembers.
    UpdateSwrveService result = new UpdateSwrveService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields annotated by {@code Inject}.
   */
  @Override
  public void injectMembers(UpdateSwrveService object) {
    // This class's fields are set before the supertype's members. Keep these assignments in step
    // with the @Inject fields of UpdateSwrveService.
    object.updateSwrveProperties = updateSwrveProperties.get();
    object.session = session.get();
    supertype.injectMembers(object);
  }
}
