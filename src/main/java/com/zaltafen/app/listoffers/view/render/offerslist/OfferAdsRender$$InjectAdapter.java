/*
 * Fills the injected fields of an OfferAdsRender for Dagger's object graph. attach asks the Linker
 * for the UrlParser binding and for the members binding of the Renderer superclass.
 * getDependencies reports both as members-injection dependencies. injectMembers sets urlParser and
 * then lets the superclass binding inject its own members, so attach must run before
 * injectMembers, since both binding fields start null.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import com.zaltafen.app.base.utils.UrlParser;
import com.pedrogomez.renderers.Renderer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OfferAdsRender$$InjectAdapter extends Binding<OfferAdsRender> implements MembersInjector<OfferAdsRender> {
  private Binding<UrlParser> urlParser;
  private Binding<Renderer> supertype;

  public OfferAdsRender$$InjectAdapter() {
    // The null provide key makes this a members-only binding: it injects fields into an existing
    // renderer and never constructs one.
    super(null, "members/com.zaltafen.app.listoffers.view.render.offerslist.OfferAdsRender", false, OfferAdsRender.class);
  }

  @Override
  public void attach(Linker linker) {
    urlParser = (Binding<UrlParser>) linker.requestBinding("com.zaltafen.app.base.utils.UrlParser", OfferAdsRender.class, getClass().getClassLoader());
    supertype = (Binding<Renderer>) linker.requestBinding("members/com.pedrogomez.renderers.Renderer", OfferAdsRender.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(urlParser);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(OfferAdsRender object) {
    object.urlParser = urlParser.get();
    supertype.injectMembers(object);
  }

}
