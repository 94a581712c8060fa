package com.zaltafen.app.listoffers.view.render.offerslist;

import com.zaltafen.app.base.domain.mapper.TraceMapper;
import com.zaltafen.app.base.domain.usercase.SendTrace;
import com.zaltafen.app.base.utils.UrlParser;
import com.pedrogomez.renderers.Renderer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the UrlParser, SendTrace and TraceMapper fields of an OfferBrandAdRenderer for Dagger's
 * object graph. attach resolves each dependency by key through the Linker, along with the members
 * binding of the Renderer superclass. getDependencies lists all four so the graph can link them.
 * injectMembers copies the current values into the renderer's package-visible fields and then lets
 * the superclass binding inject its own members; nothing here constructs the renderer.
 */
public final class OfferBrandAdRenderer$$InjectAdapter extends Binding<OfferBrandAdRenderer> implements MembersInjector<OfferBrandAdRenderer> {
  private Binding<UrlParser> urlParser;
  private Binding<SendTrace> sendTrace;
  private Binding<TraceMapper> traceMapper;
  private Binding<Renderer> supertype;

  public OfferBrandAdRenderer$$InjectAdapter() {
    super(null, "members/com.zaltafen.app.listoffers.view.render.offerslist.OfferBrandAdRenderer", false, OfferBrandAdRenderer.class);
  }

  @Override
  public void attach(Linker linker) {
    urlParser = (Binding<UrlParser>) linker.requestBinding("com.zaltafen.app.base.utils.UrlParser", OfferBrandAdRenderer.class, getClass().getClassLoader());
    sendTrace = (Binding<SendTrace>) linker.requestBinding("com.zaltafen.app.base.domain.usercase.SendTrace", OfferBrandAdRenderer.class, getClass().getClassLoader());
    traceMapper = (Binding<TraceMapper>) linker.requestBinding("com.zaltafen.app.base.domain.mapper.TraceMapper", OfferBrandAdRenderer.class, getClass().getClassLoader());
    // The two extra flags request a members binding that may have no injections, so a superclass
    // without injectable fields still links.
    supertype = (Binding<Renderer>) linker.requestBinding("members/com.pedrogomez.renderers.Renderer", OfferBrandAdRenderer.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(urlParser);
    injectMembersBindings.add(sendTrace);
    injectMembersBindings.add(traceMapper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(OfferBrandAdRenderer object) {
    object.urlParser = urlParser.get();
    object.sendTrace = sendTrace.get();
    object.traceMapper = traceMapper.get();
    supertype.injectMembers(object);
  }

}
