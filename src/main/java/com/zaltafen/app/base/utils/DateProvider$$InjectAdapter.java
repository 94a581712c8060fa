package com.zaltafen.app.base.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding representing a class that can inject its dependencies.
 */
public final class DateProvider$$InjectAdapter extends Binding<DateProvider> implements Provider<DateProvider> {
  public DateProvider$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.DateProvider", "members/com.zaltafen.app.base.utils.DateProvider", false, DateProvider.class);
  }

  /**
   * Returns the fully provisioned instance with all of it's dependencies
   * injected.
   */
  @Override
  public DateProvider get() {
    // No dependencies, so nothing is linked or injected.
    DateProvider result = new DateProvider();
    return result;
  }
}
