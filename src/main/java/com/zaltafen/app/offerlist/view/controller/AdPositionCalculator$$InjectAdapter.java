package com.zaltafen.app.offerlist.view.controller;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link Binding} representation of an object with {@code @Inject}-annotated members. This class
 * has counterparts that are <strong>code generated</strong> by the <em>dagger-compiler</em> from
 * classes that have constructor injectable fields.
 * 
 * Can be used to obtain an instance of {@link com.zaltafen.app.offerlist.view.controller.AdPositionCalculator AdPositionCalculator} with dagger in a 
 * readable and concise way. Uses {@link javax.inject.Inject @Inject} annotated constructor when
 * applicable.
 * 
 * @see com.zaltafen.app.offerlist.view.controller.AdPositionCalculator
 */
public final class AdPositionCalculator$$InjectAdapter extends Binding<AdPositionCalculator>
    implements Provider<AdPositionCalculator> {

  /**
   * The last constructor argument marks the binding as non-singleton, so each get returns a new
   * instance.
   */
  public AdPositionCalculator$$InjectAdapter() {
    super("com.zaltafen.app.offerlist.view.controller.AdPositionCalculator", "members/com.zaltafen.app.offerlist.view.controller.AdPositionCalculator", false, AdPositionCalculator.class);
  }

  /** {@inheritDoc} */
  @Override
  public AdPositionCalculator get() {
    // The no-argument constructor is used because AdPositionCalculator has no dependencies or
    // injected fields.
    final AdPositionCalculator result = new AdPositionCalculator();

    return result;
  }
}
