package com.zaltafen.app.base.utils;

import com.zaltafen.app.base.utils.notification.AfternoonNotificationScheduler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a class that can inject its dependencies.
 */
public final class BootReceiver$$InjectAdapter extends Binding<BootReceiver>
    implements MembersInjector<BootReceiver>, Provider<BootReceiver> {
  /**
   * Resolved in attach; null until linking has run.
   */
  private Binding<AfternoonNotificationScheduler> afternoonNotificationScheduler;

  public BootReceiver$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.BootReceiver", "members/com.zaltafen.app.base.utils.BootReceiver", false, BootReceiver.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Key is the scheduler's fully qualified class name, so renaming or moving that class changes
    // the key.
    afternoonNotificationScheduler = (Binding<AfternoonNotificationScheduler>) linker.requestBinding("com.zaltafen.app.base.utils.notification.AfternoonNotificationScheduler", BootReceiver.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added as a members-injection dependency because BootReceiver takes it through a field, not
    // its constructor.
    injectMembersBindings.add(afternoonNotificationScheduler);
  }

  /**
   * Returns the fully provisioned instance with all of it's dependencies
   * injected.
   */
  @Override
  public BootReceiver get() {
    // Built with the no-arg constructor, then its fields are filled in.
    BootReceiver result = new BootReceiver();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}Inject annotated fields in the given instance.
   */
  @Override
  public void injectMembers(BootReceiver object) {
    object.afternoonNotificationScheduler = afternoonNotificationScheduler.get();
  }
}
