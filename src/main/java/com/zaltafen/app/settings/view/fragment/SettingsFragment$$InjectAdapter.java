/*
 * Lets the Dagger 1 graph create SettingsFragment and fill its injected fields. The fragment is
 * built with its no-argument constructor, so all four dependencies are field-injected. attach
 * resolves a binding for each field plus the BaseFragment members binding, and getDependencies
 * lists all of them as member-injection dependencies. injectMembers assigns the fields and then
 * delegates to BaseFragment. attach must run first, as every binding field starts null.
 */
package com.zaltafen.app.settings.view.fragment;

import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.logout.view.controller.LogoutController;
import com.zaltafen.app.settings.view.controller.SettingsController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsFragment$$InjectAdapter extends Binding<SettingsFragment> implements MembersInjector<SettingsFragment>, Provider<SettingsFragment> {
  private Binding<SmartLockAssistant> smartLockAssistant;
  private Binding<LogoutController> logoutController;
  private Binding<SettingsController> controller;
  private Binding<Xiti> xiti;
  private Binding<BaseFragment> supertype;

  public SettingsFragment$$InjectAdapter() {
    super("com.zaltafen.app.settings.view.fragment.SettingsFragment", "members/com.zaltafen.app.settings.view.fragment.SettingsFragment", false, SettingsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    smartLockAssistant = (Binding<SmartLockAssistant>) linker.requestBinding("com.zaltafen.app.login.SmartLockAssistant", SettingsFragment.class, getClass().getClassLoader());
    logoutController = (Binding<LogoutController>) linker.requestBinding("com.zaltafen.app.logout.view.controller.LogoutController", SettingsFragment.class, getClass().getClassLoader());
    controller = (Binding<SettingsController>) linker.requestBinding("com.zaltafen.app.settings.view.controller.SettingsController", SettingsFragment.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", SettingsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", SettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because get needs no constructor arguments; every dependency
    // is needed only for member injection.
    injectMembersBindings.add(smartLockAssistant);
    injectMembersBindings.add(logoutController);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsFragment get() {
    SettingsFragment result = new SettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsFragment object) {
    // These direct writes compile only because SettingsFragment declares the fields without
    // private and the adapter is in the same package.
    object.smartLockAssistant = smartLockAssistant.get();
    object.logoutController = logoutController.get();
    object.controller = controller.get();
    object.xiti = xiti.get();
    // The superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
