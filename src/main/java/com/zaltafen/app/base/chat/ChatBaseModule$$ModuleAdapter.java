/*
 * Makes the four bindings of ChatBaseModule known to Dagger's runtime: LayerClient, ChatManager,
 * ChatsDataSource and AuthenticateUserToLayerApi. getBindings files one adapter per type under its
 * fully qualified name. During linking, each adapter's attach requests the bindings for its module
 * method's parameters, and getDependencies reports them for graph checks. get then resolves each
 * parameter and calls the module method in parameter order. Only the ChatManager adapter is a
 * singleton, so the other three call their module method on every request.
 */
package com.zaltafen.app.base.chat;

import android.content.Context;

import com.zaltafen.app.base.chat.datasource.ChatsDataSource;
import com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource;
import com.zaltafen.app.base.chat.datasource.api.AuthenticateUserToLayerApi;
import com.zaltafen.app.base.chat.datasource.api.retrofit.AuthenticateUserToLayerApiRetrofit;
import com.zaltafen.app.base.chat.datasource.impl.ChatsDataSourceFromApi;
import com.zaltafen.app.base.chat.mapper.ChatConversationMapper;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.LayerClientWrapper;
import com.layer.sdk.LayerClient;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and a factory for method bindings.
 *
 * @see ChatBaseModule
 */
public final class ChatBaseModule$$ModuleAdapter extends ModuleAdapter<ChatBaseModule> {
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class[] {
  };
  private static final Class<?>[] INCLUDES = new Class[] {
  };

  public ChatBaseModule$$ModuleAdapter() {
    // The trailing flags match the module annotation: not an override module, not complete, and a
    // library. The empty arrays reflect that there are no entry points, static injections or
    // includes.
    super(ChatBaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true
    );
  }

  @Override public ChatBaseModule newModule() {
    return new ChatBaseModule();
  }

  @Override public void getBindings(BindingsGroup map, ChatBaseModule module) {
    // LayerClient is keyed by its library class name. Any other module binding the same key would
    // clash with this one.
    map.contributeProvidesBinding("com.layer.sdk.LayerClient", new ProvideLayerClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.chat.ChatManager", new ProvideChatManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.chat.datasource.ChatsDataSource", new ProvideChatsDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.base.chat.datasource.api.AuthenticateUserToLayerApi", new ProvidesAuthenticateUserToLayerApiProvidesAdapter(module));
  }

  /**
   * A factory for {@code @Provides} bindings.
   *
   * @see ChatBaseModule#provideChatsDataSource(com.zaltafen.app.base.chat.datasource.impl.ChatsDataSourceFromApi)
   */
  public static final class ProvideChatsDataSourceProvidesAdapter extends ProvidesBinding<ChatsDataSource> implements Provider<ChatsDataSource> {
    private final ChatBaseModule module;
    private Binding<ChatsDataSourceFromApi> chatsDataSource;

    public ProvideChatsDataSourceProvidesAdapter(ChatBaseModule module) {
      super("com.zaltafen.app.base.chat.datasource.ChatsDataSource", false, "com.zaltafen.app.base.chat.ChatBaseModule", "provideChatsDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      chatsDataSource = (Binding<ChatsDataSourceFromApi>) linker.requestBinding("com.zaltafen.app.base.chat.datasource.impl.ChatsDataSourceFromApi", ChatBaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(chatsDataSource);
    }

    @Override public ChatsDataSource get() {
      return module.provideChatsDataSource(chatsDataSource.get());
    }
  }

  /**
   * A factory for {@code @Provides} bindings.
   *
   * @see ChatBaseModule#provideLayerClient(android.content.Context, com.zaltafen.app.base.datasource.api.oauth.CountryDataSource)
   */
  public static final class ProvideLayerClientProvidesAdapter extends ProvidesBinding<LayerClient> implements Provider<LayerClient> {
    private final ChatBaseModule module;
    /**
     * Keyed with the ForApplication qualifier, so only a Context bound under that qualifier
     * satisfies it.
     */
    private Binding<Context> context;
    private Binding<CountryDataSource> countryDataSource;

    public ProvideLayerClientProvidesAdapter(ChatBaseModule module) {
      super("com.layer.sdk.LayerClient", false, "com.zaltafen.app.base.chat.ChatBaseModule", "provideLayerClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The qualifier is part of the key string, so an unqualified Context binding does not match.
      context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ChatBaseModule.class, getClass().getClassLoader());
      countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", ChatBaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(countryDataSource);
    }

    @Override public LayerClient get() {
      // Arguments must keep the module method's parameter order: context first, then the country
      // source.
      return module.provideLayerClient(context.get(), countryDataSource.get());
    }
  }

  /**
   * A factory for {@code @Provides @Singleton} bindings.
   *
   * @see ChatBaseModule#provideChatManager(com.zaltafen.app.base.utils.LayerClientWrapper, com.zaltafen.app.base.chat.mapper.ChatConversationMapper, com.zaltafen.app.base.chat.datasource.api.AuthenticateUserToLayerApi, com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource)
   */
  public static final class ProvideChatManagerProvidesAdapter extends ProvidesBinding<ChatManager> implements Provider<ChatManager> {
    private final ChatBaseModule module;
    /**
     * These four bindings are resolved in attach and read only in get, in the order of
     * provideChatManager's parameters.
     */
    private Binding<LayerClientWrapper> layerClient;
    private Binding<ChatConversationMapper> mapper;
    private Binding<AuthenticateUserToLayerApi> api;
    private Binding<ChatsUserIdDataSource> userIdDataSource;

    public ProvideChatManagerProvidesAdapter(ChatBaseModule module) {
      // The true argument makes ChatManager a singleton: the constructor runs once per graph, and
      // later requests get the same instance.
      super("com.zaltafen.app.base.chat.ChatManager", true, "com.zaltafen.app.base.chat.ChatBaseModule", "provideChatManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      layerClient = (Binding<LayerClientWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.LayerClientWrapper", ChatBaseModule.class, getClass().getClassLoader());
      mapper = (Binding<ChatConversationMapper>) linker.requestBinding("com.zaltafen.app.base.chat.mapper.ChatConversationMapper", ChatBaseModule.class, getClass().getClassLoader());
      api = (Binding<AuthenticateUserToLayerApi>) linker.requestBinding("com.zaltafen.app.base.chat.datasource.api.AuthenticateUserToLayerApi", ChatBaseModule.class, getClass().getClassLoader());
      userIdDataSource = (Binding<ChatsUserIdDataSource>) linker.requestBinding("com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource", ChatBaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(layerClient);
      getBindings.add(mapper);
      getBindings.add(api);
      getBindings.add(userIdDataSource);
    }

    @Override public ChatManager get() {
      // A singleton binding means this runs only for the first request. The four dependencies are
      // resolved at that moment.
      return module.provideChatManager(layerClient.get(), mapper.get(), api.get(), userIdDataSource.get());
    }
  }

  /**
   * A factory for {@code @Provides} bindings.
   *
   * @see ChatBaseModule#providesAuthenticateUserToLayerApi(com.zaltafen.app.base.chat.datasource.api.retrofit.AuthenticateUserToLayerApiRetrofit)
   */
  public static final class ProvidesAuthenticateUserToLayerApiProvidesAdapter extends ProvidesBinding<AuthenticateUserToLayerApi> implements Provider<AuthenticateUserToLayerApi> {
    private final ChatBaseModule module;
    /**
     * Set in attach to the AuthenticateUserToLayerApiRetrofit binding, which get returns through
     * the module as the interface type.
     */
    private Binding<AuthenticateUserToLayerApiRetrofit> api;

    public ProvidesAuthenticateUserToLayerApiProvidesAdapter(ChatBaseModule module) {
      // The method name providesAuthenticateUserToLayerApi here must match the module's spelling,
      // including the extra s, because it identifies the provider method.
      super("com.zaltafen.app.base.chat.datasource.api.AuthenticateUserToLayerApi", false, "com.zaltafen.app.base.chat.ChatBaseModule", "providesAuthenticateUserToLayerApi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      api = (Binding<AuthenticateUserToLayerApiRetrofit>) linker.requestBinding("com.zaltafen.app.base.chat.datasource.api.retrofit.AuthenticateUserToLayerApiRetrofit", ChatBaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
    }

    @Override public AuthenticateUserToLayerApi get() {
      return module.providesAuthenticateUserToLayerApi(api.get());
    }
  }
}
