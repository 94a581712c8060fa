package com.zaltafen.app.offerlist.view.activity.phone;

import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject fields.
 * InjectAdapters for concrete classes are created automatically, but
 * for classes that are not instantiated directly, this holder for
 * the injections' bindings is required.
 * Manually adding this to the graph may be necessary when an object
 * that has inject fields is not loaded in the object graph.
 */
public final class FilterDrawerActivity$$InjectAdapter extends Binding<FilterDrawerActivity> implements MembersInjector<FilterDrawerActivity>, Provider<FilterDrawerActivity> {
  private Binding<Bus> bus;
  private Binding<Xiti> xiti;
  private Binding<ZaltaFenClickTracker> zaltaFenClickTracker;
  /**
   * Holds DrawerActivity's members binding so the superclass's injected fields are filled in as
   * well.
   */
  private Binding<DrawerActivity> supertype;

  public FilterDrawerActivity$$InjectAdapter() {
    super("com.zaltafen.app.offerlist.view.activity.phone.FilterDrawerActivity", "members/com.zaltafen.app.offerlist.view.activity.phone.FilterDrawerActivity", NOT_SINGLETON, FilterDrawerActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterDrawerActivity.class, getClass().getClassLoader());
    xiti = (Binding<Xiti>) linker.requestBinding("com.zaltafen.app.base.utils.Xiti", FilterDrawerActivity.class, getClass().getClassLoader());
    zaltaFenClickTracker = (Binding<ZaltaFenClickTracker>) linker.requestBinding("com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker", FilterDrawerActivity.class, getClass().getClassLoader());
    // The trailing false, true mark this as a members-only request that may be absent, since the
    // superclass might have no injectable fields.
    supertype = (Binding<DrawerActivity>) linker.requestBinding("members/com.zaltafen.app.base.view.activity.DrawerActivity", FilterDrawerActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding for the instance's dependencies.
   * 
   * @param getBindings getDependencies will add bindings to this set.
   * @param injectMembersBindings injectMembersBindings will add bindings to this set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into injectMembersBindings because they fill fields after construction, not
    // constructor arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(xiti);
    injectMembersBindings.add(zaltaFenClickTracker);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects the dependencies of {@code object}.
   */
  @Override
  public void injectMembers(FilterDrawerActivity object) {
    // Fields are package-visible so this adapter in the same package can assign them directly.
    object.bus = bus.get();
    object.xiti = xiti.get();
    object.zaltaFenClickTracker = zaltaFenClickTracker.get();
    // Superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

  @Override
  public FilterDrawerActivity get() {
    // Normally the platform creates activities; this path builds one with the no-argument
    // constructor and then injects it.
    FilterDrawerActivity result = new FilterDrawerActivity();
    injectMembers(result);
    return result;
  }

}
