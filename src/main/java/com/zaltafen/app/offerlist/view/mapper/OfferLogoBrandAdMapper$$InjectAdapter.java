/*
 * Lets Dagger supply OfferLogoBrandAdMapper by registering its binding keys and building a fresh
 * mapper on demand.
 */
package com.zaltafen.app.offerlist.view.mapper;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@code OfferLogoBrandAdMapper} instances.
 */
public final class OfferLogoBrandAdMapper$$InjectAdapter extends Binding<OfferLogoBrandAdMapper> implements Provider<OfferLogoBrandAdMapper> {

  /**
   * The false flag marks the binding as not a singleton, so each get builds a new instance.
   */
  public OfferLogoBrandAdMapper$$InjectAdapter() {
    super("com.zaltafen.app.offerlist.view.mapper.OfferLogoBrandAdMapper", "members/com.zaltafen.app.offerlist.view.mapper.OfferLogoBrandAdMapper", false, OfferLogoBrandAdMapper.class);
  }

  /**
   * Returns a new instance of OfferLogoBrandAdMapper.
   */
  @Override
  public OfferLogoBrandAdMapper get() {
    // Nothing to inject, so the constructor is called directly.
    OfferLogoBrandAdMapper result = new OfferLogoBrandAdMapper();
    return result;
  }

}
