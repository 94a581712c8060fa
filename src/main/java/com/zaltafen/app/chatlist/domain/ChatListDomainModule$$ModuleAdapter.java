/*
 * Dagger 1 module adapter for ChatListDomainModule. It registers the module with no injectable
 * types, static injections or includes, and newModule returns a new instance each time it is
 * called.
 */
package com.zaltafen.app.chatlist.domain;

import dagger.internal.ModuleAdapter;

public final class ChatListDomainModule$$ModuleAdapter extends ModuleAdapter<ChatListDomainModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChatListDomainModule$$ModuleAdapter() {
    // The three flags mean not overriding, not complete and library, matching the @Module
    // attributes on ChatListDomainModule.
    super(ChatListDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ChatListDomainModule newModule() {
    return new ChatListDomainModule();
  }
}
