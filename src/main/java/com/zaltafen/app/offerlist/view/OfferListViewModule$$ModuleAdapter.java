/*
 * Registers the module's three provider bindings with Dagger's runtime graph and tells it which
 * classes the module can inject. The graph runs in a fixed order: getBindings hands over one
 * adapter per provider method, and the linker then calls attach on each adapter to look up its
 * dependencies by key. getDependencies reports those dependencies for graph validation, and get
 * calls the matching module method with the resolved values. Calling get before attach hits a null
 * binding field. The QueryViewMapper adapter depends on the SeparatorLabelCreator binding
 * contributed by this same adapter.
 */
package com.zaltafen.app.offerlist.view;

import android.content.Context;

import com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper;
import com.zaltafen.app.offerlist.view.mapper.QueryViewMapper;
import com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link OfferListViewModule}.
 */
public final class OfferListViewModule$$ModuleAdapter extends ModuleAdapter<OfferListViewModule> {
  /**
   * The "members/" prefix marks members-injection keys, so the graph can fill the injected fields
   * of these two classes.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.offerlist.view.activity.phone.OfferListActivity", "members/com.zaltafen.app.offerlist.view.fragment.OfferListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OfferListViewModule$$ModuleAdapter() {
    // Not complete because the @ForApplication Context must come from another module. Library
    // means provisions nobody requests are not reported as errors.
    super(OfferListViewModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * Each key is the plain fully qualified type name. A requestBinding string that differs by even
   * one character will not match these entries.
   */
  @Override public void getBindings(BindingsGroup map, OfferListViewModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator", new ProvideSeparatorLabelCreatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.view.mapper.QueryViewMapper", new ProvideQueryViewMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper", new ProvideExtraDataViewMapperProvidesAdapter(module));
  }

  /**
   * Builds the module with its no-argument constructor, which the graph uses when it is not given
   * a module instance.
   */
  @Override public OfferListViewModule newModule() {
    return new OfferListViewModule();
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideSeparatorLabelCreatorProvidesAdapter extends ProvidesBinding<SeparatorLabelCreator> implements Provider<SeparatorLabelCreator> {
    private final OfferListViewModule module;
    /**
     * Null until attach runs.
     */
    private Binding<Context> context;

    public ProvideSeparatorLabelCreatorProvidesAdapter(OfferListViewModule module) {
      // Singleton is false, so every get call builds a new SeparatorLabelCreator. The module class
      // and method names identify where the binding comes from.
      super("com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator", false, "com.zaltafen.app.offerlist.view.OfferListViewModule", "provideSeparatorLabelCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key carries the ForApplication qualifier, so only a Context bound with that qualifier
      // satisfies it, not any plain Context.
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", OfferListViewModule.class, getClass().getClassLoader());
    }

    /**
     * The Context is a method argument, not an injected field, so it goes only into getBindings.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    /**
     * Resolves the Context lazily on each call and passes it to the module method.
     */
    @Override public SeparatorLabelCreator get() {
      return module.provideSeparatorLabelCreator(context.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideQueryViewMapperProvidesAdapter extends ProvidesBinding<QueryViewMapper> implements Provider<QueryViewMapper> {
    private final OfferListViewModule module;
    private Binding<Context> context;
    private Binding<SeparatorLabelCreator> separatorLabelCreator;

    public ProvideQueryViewMapperProvidesAdapter(OfferListViewModule module) {
      super("com.zaltafen.app.offerlist.view.mapper.QueryViewMapper", false, "com.zaltafen.app.offerlist.view.OfferListViewModule", "provideQueryViewMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", OfferListViewModule.class, getClass().getClassLoader());
      // This dependency is served by the sibling adapter above. Because that binding is not
      // singleton, each QueryViewMapper receives a freshly built SeparatorLabelCreator.
      separatorLabelCreator = (Binding<SeparatorLabelCreator>) linker.requestBinding("com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator", OfferListViewModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(separatorLabelCreator);
    }

    @Override public QueryViewMapper get() {
      // The arguments follow the provider method's parameter order: Context first, then the label
      // creator.
      return module.provideQueryViewMapper(context.get(), separatorLabelCreator.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideExtraDataViewMapperProvidesAdapter extends ProvidesBinding<CampaignLogoExtraDataViewMapper> implements Provider<CampaignLogoExtraDataViewMapper> {
    private final OfferListViewModule module;

    /**
     * There are no attach or getDependencies overrides because the provider method takes no
     * parameters.
     */
    public ProvideExtraDataViewMapperProvidesAdapter(OfferListViewModule module) {
      super("com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper", false, "com.zaltafen.app.offerlist.view.OfferListViewModule", "provideExtraDataViewMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public CampaignLogoExtraDataViewMapper get() {
      return module.provideExtraDataViewMapper();
    }
  }
}
