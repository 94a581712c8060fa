/*
 * Dagger binding that builds FilterDrawerActivity instances and fills their injected fields.
 * attach resolves two bindings through the Linker: Bus, and the members-only binding of
 * DrawerActivity. getDependencies reports both as member-injection dependencies. get creates a new
 * activity and runs injectMembers, which sets the bus field and then lets the DrawerActivity
 * binding fill the inherited fields. attach must run before get or injectMembers, because both
 * binding fields start as null.
 */
package com.zaltafen.app.listoffers.view.activity.phone;

import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FilterDrawerActivity$$InjectAdapter extends Binding<FilterDrawerActivity> implements Provider<FilterDrawerActivity>, MembersInjector<FilterDrawerActivity> {
  private Binding<Bus> bus;
  private Binding<DrawerActivity> supertype;

  public FilterDrawerActivity$$InjectAdapter() {
    // The first key is used to provide instances and the "members/" key is used for field
    // injection only; false marks the binding as not a singleton.
    super("com.zaltafen.app.listoffers.view.activity.phone.FilterDrawerActivity", "members/com.zaltafen.app.listoffers.view.activity.phone.FilterDrawerActivity", false, FilterDrawerActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterDrawerActivity.class, getClass().getClassLoader());
    supertype = (Binding<DrawerActivity>) linker.requestBinding("members/com.zaltafen.app.base.view.activity.DrawerActivity", FilterDrawerActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FilterDrawerActivity get() {
    FilterDrawerActivity result = new FilterDrawerActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FilterDrawerActivity object) {
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
