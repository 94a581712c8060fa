/*
 * Supplies CompanyDescriptionActivity instances and fills their injected fields for the dependency
 * graph. attach must run first: it asks the Linker for one binding per injected field, plus the
 * member injector of BaseActivity, and stores them in the fields below. getDependencies reports
 * all six as member-injection dependencies and none as constructor dependencies, because the
 * activity is built with its no-arg constructor. get() constructs the activity and then calls
 * injectMembers, which copies each binding's value into the activity's package-private fields and
 * finally lets the supertype binding fill BaseActivity's own fields.
 */
package com.zaltafen.app.company.description.view.activity.phone;

import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.company.description.view.controller.CompanyDescriptionController;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing class injection and member-injection requests for {@link CompanyDescriptionActivity}.
 *
 */
public final class CompanyDescriptionActivity$$InjectAdapter extends Binding<CompanyDescriptionActivity> implements MembersInjector<CompanyDescriptionActivity>, Provider<CompanyDescriptionActivity> {
  /**
   * Each field holds the binding the Linker returned in attach. They stay null until attach has
   * run, so get and injectMembers depend on that call having happened.
   */
  private Binding<CompanyDescriptionController> controller;
  private Binding<Picasso> picasso;
  private Binding<Xiti> xiti;
  private Binding<ZaltaFenScreenTracker> zaltaFenScreenTracker;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  /**
   * Injects BaseActivity's members into the same object rather than providing a new BaseActivity,
   * and is used last in injectMembers.
   */
  private Binding<BaseActivity> supertype;

  public CompanyDescriptionActivity$$InjectAdapter() {
    // The first key is for providing a new activity and the members/ key is for injecting an
    // existing one. The false marks the binding as not a singleton, so each get() builds a new
    // instance.
    super("com.zaltafen.app.company.description.view.activity.phone.CompanyDescriptionActivity", "members/com.zaltafen.app.company.description.view.activity.phone.CompanyDescriptionActivity", false, CompanyDescriptionActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    controller = (Binding<CompanyDescriptionController>) linker.requestBinding("com.zaltafen.app.company.description.view.controller.CompanyDescriptionController", CompanyDescriptionActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", CompanyDescriptionActivity.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", CompanyDescriptionActivity.class, getClass().getClassLoader());
    zaltaFenScreenTracker = (Binding<ZaltaFenScreenTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker", CompanyDescriptionActivity.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", CompanyDescriptionActivity.class, getClass().getClassLoader());
    // The members/ prefix requests BaseActivity's member injector instead of a provider, so the
    // superclass fields are filled on this same activity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.zaltafen.app.base.view.activity.BaseActivity", CompanyDescriptionActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(controller);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(zaltaFenScreenTracker);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CompanyDescriptionActivity get() {
    CompanyDescriptionActivity result = new CompanyDescriptionActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CompanyDescriptionActivity object) {
    object.controller = controller.get();
    object.picasso = picasso.get();
    object.xiti = xiti.get();
    object.zaltaFenScreenTracker = zaltaFenScreenTracker.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    // Runs after this class's own fields, so BaseActivity's injected fields end up set on the same
    // instance.
    supertype.injectMembers(object);
  }

}
