package com.zaltafen.app.swrve.view.activity.phone;

import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.base.view.activity.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an activity field injection.
 */
public final class SwrveAdminActivity$$InjectAdapter extends Binding<SwrveAdminActivity>
    implements MembersInjector<SwrveAdminActivity>, Provider<SwrveAdminActivity> {
  private Binding<Swrve> swrve;
  private Binding<BaseActivity> supertype;

  public SwrveAdminActivity$$InjectAdapter() {
    // The first key is the provider key and the second is the "members/" key; false marks the
    // binding as not a singleton.
    super("com.zaltafen.app.swrve.view.activity.phone.SwrveAdminActivity", "members/com.zaltafen.app.swrve.view.activity.phone.SwrveAdminActivity", false, SwrveAdminActivity.class);
  }

  /**
   * Requests the bindings for the {@code @Inject}-annotated fields and the supertype.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    swrve = (Binding<Swrve>) linker.requestBinding("com.zaltafen.app.base.utils.swrve.Swrve", SwrveAdminActivity.class, getClass().getClassLoader());
    // Only BaseActivity's members injection is requested, so it needs no @Inject fields and is not
    // reported as unused.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.zaltafen.app.base.view.activity.BaseActivity", SwrveAdminActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members-injection set because the activity's fields are filled after
    // Android constructs it.
    injectMembersBindings.add(swrve);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-populated instance of the class. That is, all
   * {@code @Inject}-annotated fields have been populated.
   */
  @Override
  public SwrveAdminActivity get() {
    SwrveAdminActivity result = new SwrveAdminActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields annotated by {@code Inject}.
   */
  @Override
  public void injectMembers(SwrveAdminActivity object) {
    object.swrve = swrve.get();
    // The own field is set before BaseActivity's members; update this together with
    // SwrveAdminActivity's @Inject fields.
    supertype.injectMembers(object);
  }
}
