/*
 * Supplies UriMapper instances to the Dagger graph; having no dependencies, it needs no attach
 * step and builds a new instance on every get.
 */
package com.zaltafen.app.base.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class UriMapper$$InjectAdapter extends Binding<UriMapper>
    implements Provider<UriMapper> {

  /**
   * The false flag here contrasts with the Xiti adapter, which passes true to match its class's
   * Singleton annotation.
   */
  public UriMapper$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.UriMapper", "members/com.zaltafen.app.base.utils.UriMapper", false, UriMapper.class);
  }

  @Override
  public UriMapper get() {
    UriMapper result = new UriMapper();
    return result;
  }
}
