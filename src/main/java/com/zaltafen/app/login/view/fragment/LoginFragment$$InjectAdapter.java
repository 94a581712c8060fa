/*
 * Supplies and fills every injected field of LoginFragment. The linker first calls attach, which
 * looks up one binding per field by its key. getDependencies then reports all of them as
 * members-injection dependencies. get builds a fragment and hands it to injectMembers, which
 * copies each bound value straight into the fragment's fields and finally lets the BaseFragment
 * members binding fill the inherited ones. Every binding field stays null until attach runs, so
 * attach must precede any get or injectMembers call.
 */
package com.zaltafen.app.login.view.fragment;

import android.content.Context;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.GCMComponent;
import com.zaltafen.app.base.view.fragment.BaseFragment;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.login.view.controller.LoginController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class LoginFragment$$InjectAdapter extends Binding<LoginFragment> implements MembersInjector<LoginFragment>, Provider<LoginFragment> {
  private Binding<GCMComponent> gcmComponent;
  private Binding<CountryDataSource> countryDataSource;
  private Binding<Swrve> swrve;
  private Binding<Xiti> xiti;
  private Binding<SmartLockAssistant> smartLockAssistant;
  private Binding<CustomLoginActions> customLoginActions;
  private Binding<Context> context;
  private Binding<LoginController> controller;
  private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  /**
   * Members binding of the superclass, used so BaseFragment's own injected fields are filled on
   * the same object.
   */
  private Binding<BaseFragment> supertype;

  public LoginFragment$$InjectAdapter() {
    // Registers under both the plain key and the "members/" key for LoginFragment; the false
    // argument is Dagger's singleton flag, so each get returns a new instance.
    super("com.zaltafen.app.login.view.fragment.LoginFragment", "members/com.zaltafen.app.login.view.fragment.LoginFragment", false, LoginFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Every lookup names LoginFragment as the requiring class, so a missing binding is reported
    // against it.
    gcmComponent = (Binding<GCMComponent>) linker.requestBinding("com.zaltafen.app.base.view.GCMComponent", LoginFragment.class, getClass().getClassLoader());
    countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", LoginFragment.class, getClass().getClassLoader());
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", LoginFragment.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", LoginFragment.class, getClass().getClassLoader());
    smartLockAssistant = (Binding<SmartLockAssistant>) linker.requestBinding("com.zaltafen.app.login.SmartLockAssistant", LoginFragment.class, getClass().getClassLoader());
    customLoginActions = (Binding<CustomLoginActions>) linker.requestBinding("com.zaltafen.app.login.view.fragment.CustomLoginActions", LoginFragment.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier, so only the Context bound with that qualifier
    // matches, not an unqualified Context binding.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", LoginFragment.class, getClass().getClassLoader());
    controller = (Binding<LoginController>) linker.requestBinding("com.zaltafen.app.login.view.controller.LoginController", LoginFragment.class, getClass().getClassLoader());
    zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", LoginFragment.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", LoginFragment.class, getClass().getClassLoader());
    // Uses the "members/" key, which asks for BaseFragment's field injector rather than a provider
    // of BaseFragment instances.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.zaltafen.app.base.view.fragment.BaseFragment", LoginFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is recorded as a members-injection dependency and none as a get dependency,
    // because the fragment is built with its no-argument constructor and takes nothing through it.
    injectMembersBindings.add(gcmComponent);
    injectMembersBindings.add(countryDataSource);
    injectMembersBindings.add(swrve);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(smartLockAssistant);
    injectMembersBindings.add(customLoginActions);
    injectMembersBindings.add(context);
    injectMembersBindings.add(controller);
    injectMembersBindings.add(zaltaFenScreenTracker);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginFragment get() {
    // The no-argument constructor is used, so all dependencies arrive through field assignment
    // afterwards.
    LoginFragment result = new LoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginFragment object) {
    // The fragment's fields are package-private or protected, and this class is in the same
    // package, so they can be assigned directly.
    object.gcmComponent = gcmComponent.get();
    object.countryDataSource = countryDataSource.get();
    object.swrve = swrve.get();
    object.xiti = xiti.get();
    object.smartLockAssistant = smartLockAssistant.get();
    object.customLoginActions = customLoginActions.get();
    object.context = context.get();
    object.controller = controller.get();
    object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    // Runs after LoginFragment's own fields, so inherited fields are filled last on the same
    // object.
    supertype.injectMembers(object);
  }
}
